/*
 * Shows a thank-you screen built from MainActivity.reviewCartProducts, with up to two therapist
 * photos. If that list is null, the fragment pops itself before any setup. Opening the screen
 * posts EventBus refreshes for the home screen and the appointment details. Closing it posts a
 * refresh of the past appointments list and pops back. A stored flag, consumed on first use, can
 * also show a dialog asking for a store review or push the ReviewApp fragment instead.
 */
package com.evlania.client.deprecated

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentReviewtipThankyouBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.fragments.tip_and_review.ReviewApp
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MessageCallback
import org.greenrobot.eventbus.EventBus

class ThankYou : BaseFragment(), FragmentHelperInterface {
    private var _binding: FragmentReviewtipThankyouBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentReviewtipThankyouBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This guard protects the non-null assertions on reviewCartProducts in setupUI. Returning
        // early skips every setup step.
        if (MainActivity.reviewCartProducts == null) {
            popBackStack()
            return
        }
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
        view.setOnClickListener {
            hideSoftKeyboard(requireActivity())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun setupVariables(view: View) {
    }

    override fun setupUI(view: View) {

        // Show each therapist's photo, hiding it when no profile picture is set
        if (MainActivity.reviewCartProducts?.size!! > 0) {
            if (MainActivity.reviewCartProducts!![0].pro != null && MainActivity.reviewCartProducts!![0].pro.avatarURL != null) {
                binding.simpledraweeviewThankyouTherapistOnePhoto.setImageURI(MainActivity.reviewCartProducts!![0].pro.avatarURL)
            } else {
                binding.simpledraweeviewThankyouTherapistOnePhoto.visibility = View.GONE
            }

            // The second photo shows only when there are at least two products and their pro ids
            // differ. Two products with the same pro, or with no pro on either (both ids null),
            // hide it so the same face does not appear twice.
            if (MainActivity.reviewCartProducts?.size!! > 1
                && MainActivity.reviewCartProducts!![0].pro?.id != MainActivity.reviewCartProducts!![1].pro?.id) {
                if (MainActivity.reviewCartProducts!![1].pro != null && MainActivity.reviewCartProducts!![1].pro.avatarURL != null) {
                    binding.simpledraweeviewThankyouTherapistTwoPhoto.visibility = View.VISIBLE
                    binding.simpledraweeviewThankyouTherapistTwoPhoto.setImageURI(MainActivity.reviewCartProducts!![1].pro.avatarURL)
                } else {
                    binding.simpledraweeviewThankyouTherapistTwoPhoto.visibility = View.GONE
                }
            } else {
                binding.simpledraweeviewThankyouTherapistTwoPhoto.visibility = View.GONE
            }

        }

        // This is posted each time the view is set up, not only on first display.
        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREEN_WITH_BLOCK))

    }

    override fun setupLogic(view: View) {

        binding.textviewThankyouClosebutton.setOnClickListener {

            // Posted before popping back so that the past appointments list reloads with its
            // progress dialog.
            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_PAST_APPOINTMENTS_LIST))

            popBackStack()
        }

        // The Google review flag is checked first, so at most one of the two prompts runs. Each
        // flag is deleted before its action so the prompt appears only once.
        if (SootheApplication.hasKey(MainActivity.SOOTHE_SHOW_GOOGLE_REVIEW_SCREEN)
            && SootheApplication.getBoolean(MainActivity.SOOTHE_SHOW_GOOGLE_REVIEW_SCREEN)
        ) {
            SootheApplication.deleteValue(MainActivity.SOOTHE_SHOW_GOOGLE_REVIEW_SCREEN)
            displayReviewMessage()
        } else if (SootheApplication.hasKey(MainActivity.SOOTHE_SHOW_APP_REVIEW_SCREEN)
            && SootheApplication.getBoolean(MainActivity.SOOTHE_SHOW_APP_REVIEW_SCREEN)
        ) {
            SootheApplication.deleteValue(MainActivity.SOOTHE_SHOW_APP_REVIEW_SCREEN)
            pushToBackStackImmediate(
                R.id.framelayout_mainactivity_maincontainer,
                ReviewApp(),
                "review_app"
            )
        }

        // Posted whichever branch ran, after any ReviewApp push.
        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_APPOINTMENT_DETAILS))

    }

    private fun displayReviewMessage() {

        // Choosing cancel leaves this screen by popping back.
        val cancelCallback: MessageCallback = object : MessageCallback {

            override fun onConfirm() {
                popBackStack()
            }
        }

        val reviewCallback: MessageCallback = object : MessageCallback {

            // First tries to open the store app's listing. If no activity handles that intent, the
            // exception is reported to Crashlytics and the web listing is opened instead. Both
            // paths then pop back.
            override fun onConfirm() {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.evlania.client")))
                    popBackStack()
                } catch (e: ActivityNotFoundException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.evlania.client")))
                    popBackStack()
                }

            }
        }

        // The four string resources supply the dialog's title and message and the labels for its
        // cancel and review buttons.
        val messageDialog = CustomAlertDialog(requireActivity(),
            cancelCallback, reviewCallback)
        messageDialog.displayDoubleAlert(resources.getString(R.string.mainactivity_postareview),
            resources.getString(R.string.lovesoothe_leavereview),
            resources.getString(R.string.button_cancel),
            resources.getString(R.string.button_review)
        )
    }
}
