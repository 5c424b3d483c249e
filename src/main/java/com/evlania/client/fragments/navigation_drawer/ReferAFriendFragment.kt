/*
 * Shows the current user's referral stats and invite code, and lets them copy the code, share an
 * invite message, go back or open the referral terms. onViewCreated binds the inflated view and
 * only then calls setupUI, which fills the text views and attaches every click handler; binding is
 * lateinit, so nothing may touch it before that call. Back and terms navigation are not done here
 * but posted as EventBus events for a listener to handle. Sharing goes through a system chooser
 * and falls back to an error dialog.
 */
package com.evlania.client.fragments.navigation_drawer

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evlania.client.R
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentReferAFriendBinding
import com.evlania.client.event_bus.backstack.Event_PopBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.webviews.FragmentWebView
import com.evlania.client.model.usermodels.User
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.views.makeLinks

import org.greenrobot.eventbus.EventBus

class ReferAFriendFragment : BaseFragment() {

    /**
     * Read once when the fragment is constructed, so the stats and code shown are those of the
     * user at that moment.
     */
    private val user = User.getCurrentUser()

    lateinit var binding: FragmentReferAFriendBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = layoutInflater.inflate(R.layout.fragment_refer_a_friend, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentReferAFriendBinding.bind(view)

        setupUI()
    }

    private fun setupUI() {
        binding.referralsAmountValue.text = user.referrals?.totalClientsInvited.toString()
        binding.referralsRewardValue.text = user.referrals?.totalCreditsEarned
        binding.referralCode.text = user.inviteCode
        binding.referralCodeCopybtn.setOnClickListener {
            // Copies only the invite code, not the share message, to the system clipboard as plain
            // text.
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val inviteCodeClip = ClipData.newPlainText("Send Text", user.inviteCode)
            clipboard.setPrimaryClip(inviteCodeClip)
        }
        binding.referAFriendInvitebtn.setOnClickListener {
            // The share is tracked before the chooser opens, so it is recorded even if no app then
            // handles it.
            Tracking.Referral.referralShare("R.layout.activity_main_activity", "text")
            actionInvite()
        }
        binding.referAFriendBackbtn.setOnClickListener {
            EventBus.getDefault().post(Event_PopBackStack())
        }

        val terms = "Terms apply."
        val mainColor: Int = ContextCompat.getColor(requireActivity(), R.color.cactusFlower)
        binding.referAFriendDesc.makeLinks(arrayOf(
            Pair(terms, View.OnClickListener {

                val bundles = Bundle()
                // The terms link pushes a web view fragment into the main container, with the
                // referral terms URL passed under the WebURL key.
                bundles.putString("WebURL", "https://www.evlania.com/legal/terms/referral-rewards")
                EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer,
                    FragmentWebView(), "webviewTermsOfService", R.anim.enter_from_bottom,
                    R.anim.exit_to_bottom, bundles))
            })
        ), false, mainColor)
    }

    //event for invite action
    private fun actionInvite() {
        val sendMessage = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareMessage())

        }
        try {
            // If no app can take the ACTION_SEND text, startActivity throws; the exception is
            // recorded in Crashlytics and an error dialog is shown instead.
            startActivity(Intent.createChooser(sendMessage, "Invite a Friend"))
        } catch (e: ActivityNotFoundException) {
            //Firebase Crash
            FirebaseCrashlytics.getInstance().recordException(e)
            smsErrorMessage()
        }
    }

    private fun shareMessage(): String {
        // The invite code fills both format arguments of the share string.
        return requireActivity().getString(R.string.share_referral_code, user.inviteCode, user.inviteCode)
    }

    private fun smsErrorMessage() {
        createErrorDialog(resources.getString(R.string.no_sms_available_title), resources.getString(R.string.no_sms_available_message))
    }


}
