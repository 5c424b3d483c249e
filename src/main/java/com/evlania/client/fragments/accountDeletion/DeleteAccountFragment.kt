/*
 * Fetches the account-deletion reasons, shows one radio button per reason, and opens the
 * confirmation screen for the chosen reason. onViewCreated injects the helper, sets its callback,
 * shows a progress dialog, starts the request and observes the response. The observer closes the
 * dialog and, on success, parses the JSON and hands the reasons to setupUI. setupUI builds the
 * buttons and styles the positive button as active once a reason is checked. Moving forward or
 * cancelling is done by posting back-stack events on the default EventBus.
 */
package com.evlania.client.fragments.accountDeletion

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.DeleteAccountFragmentBinding
import com.evlania.client.event_bus.backstack.Event_PopBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.model.accountDeletion.AccountDeleteReason
import com.evlania.client.model.accountDeletion.AccountDeleteReasonsResponse
import com.evlania.client.networking.helpers.ServiceResponse
import com.evlania.client.networking.helpers.deleteAccount.DeleteAccountHelper
import com.evlania.client.utilities.Fonts
import com.evlania.client.utilities.GlobalConstants

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class DeleteAccountFragment : BaseFragment(){
    lateinit var binding : DeleteAccountFragmentBinding
    /**
     * Stays null until the inject call in onViewCreated; every use goes through ?., so a null
     * helper means no request and the progress dialog stays up.
     */
    @Inject
    @JvmField
    var mDeleteAccountHelper : DeleteAccountHelper? = null
    /**
     * The dialog is dismissed for every status, but only SUCCESS builds the list; any other status
     * leaves the screen without reasons. The response must be a JsonObject or the cast throws.
     */
    private var mGetDeleteReasonsObs : Observer<ServiceResponse> = Observer {
        dismissProgressDialog()
        when (it.status) {
            GlobalConstants.LiveDataMapperStatus.SUCCESS -> {
                setupUI(Gson().fromJson(it.response as JsonObject, AccountDeleteReasonsResponse::class.java).accountDeletionReasons)
            }
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.delete_account_fragment,container,false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DeleteAccountFragmentBinding.bind(view)

        (requireActivity().application as SootheApplication).sootheComponent.inject(this)
        // The callback is set before the request starts. The observer is added after the request,
        // and LiveData hands a newly added observer its latest value, so a response that arrives
        // in between is still delivered.
        mDeleteAccountHelper?.setCallback(requireActivity(),mDeleteAccountHelper?.GetDeleteAccountReasonsCallback(),false)
        showProgressDialog()
        mDeleteAccountHelper?.getDeleteAccountReasons()
        mDeleteAccountHelper?.getDeleteAccountReasonsResponse()?.observe(viewLifecycleOwner,mGetDeleteReasonsObs)
    }

    private fun setupUI(reasonList: ArrayList<AccountDeleteReason>) {
        // Reasons are shown highest id first, so ids 1, 3, 2 are listed as 3, 2, 1.
        reasonList.sortByDescending {
            it.id
        }
        //setup positive button state
        binding.deleteAccountPositivebtn.apply {
            // Until a reason is checked, the button is styled gray.
            isClickable = false
            isFocusable = false
            backgroundTintList = ContextCompat.getColorStateList(
                requireActivity(),
                R.color.gray50_lightestGrey
            )
            setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.gray400_grey
                )
            )
            setOnClickListener {

            }
        }
        //create radio buttons
        for (i in reasonList.indices) {
            val rb = AppCompatRadioButton(mContext)
            // The reason id becomes the view id, so checkedRadioButtonId in the listener is the
            // reason id itself.
            rb.id = reasonList[i].id
            rb.text = reasonList[i].reason
            rb.setTextColor(sootheTextColor)
            rb.typeface = Fonts.LIGHT()
            // Checked and unchecked states get the same tint, so only the button mark shows the
            // selection.
            rb.supportButtonTintList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)
                ),
                intArrayOf(
                    sootheTextColor, sootheTextColor
                )
            )
            binding.deleteAccountReasons.addView(rb)
        }
        binding.deleteAccountReasons.setOnCheckedChangeListener { _, radioGroupIndex ->
            val text = binding.deleteAccountPositivebtn
            // The id is read from the group rather than taken from the listener argument.
            val deleteReasonID = binding.deleteAccountReasons.checkedRadioButtonId
            // indexOfChild of this view gives its place in the sorted list: with ids 3, 2, 1,
            // checking id 2 passes index 1 and id 2.
            val deleteReasonIndex = binding.deleteAccountReasons.findViewById<View>(deleteReasonID)
            text.apply {
                isClickable = true
                isFocusable = true
                backgroundTintList = ContextCompat.getColorStateList(
                    requireActivity(),
                    R.color.cactusFlower
                )
                setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.trueWhite
                    )
                )
                // The click listener is replaced on every check, so it always captures the latest
                // selection.
                binding.deleteAccountPositivebtn.setOnClickListener {
                    EventBus.getDefault().post(Event_PushToBackStack(
                        R.id.framelayout_mainactivity_maincontainer,
                        DeleteAccountConfirmationFragment(binding.deleteAccountReasons.indexOfChild(deleteReasonIndex),deleteReasonID),
                        "deleteAccountConfirmationFragment",
                        R.anim.enter_from_right,
                        R.anim.exit_to_right)
                    )
                }
            }
        }
        binding.deleteAccountCancelbtn.setOnClickListener {
            // Cancelling only posts a pop event; no state in this fragment changes.
            EventBus.getDefault().post(Event_PopBackStack(
            ))
        }
    }
}
