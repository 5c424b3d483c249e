/*
 * Shows a pending reschedule request for the cart passed in the fragment arguments: the original
 * and proposed start times, the provider's first name and message, and buttons to call, text or
 * chat with them. onViewCreated injects dependencies, then runs setupVariables, setupUI and
 * setupLogic in that order, because the UI reads the cart loaded from the arguments and the click
 * handlers use the dialogs created there. Call and text both post to the same phone-bridge
 * endpoint through the injected helper, after first installing a call- or text-specific callback.
 * Chat opens an inbox screen through the event bus, passing a list of participant ids.
 */
package com.evlania.client.fragments.cancellationandreschedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.callbacks.PhoneBridgeCallbacks
import com.evlania.client.customclasses.CustomProgressDialog
import com.evlania.client.databinding.FragmentReschedulePendingBinding
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.inbox.InboxContainer
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.ErrorDialog

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.joda.time.format.DateTimeFormat

class ReschedulePendingScreen : BaseFragment(), FragmentHelperInterface {
    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws
     * on the !! assertion.
     */
    private var _binding: FragmentReschedulePendingBinding? = null
    private val binding get() = _binding!!

    private var mNewCart: NewCart? = null

    private var mErrorDialog: ErrorDialog? = null
    @Inject
    lateinit var mAuthProcessorPhoneBridge: GeneralAPIHelper
    private var progressDialog: CustomProgressDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentReschedulePendingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before any click handler fires, because mAuthProcessorPhoneBridge is lateinit
        // and throws if it is read before injection.
        requireActivity().application.let { (it as SootheApplication).sootheComponent }.inject(this)

        setupVariables(view)
        setupUI(view)
        setupLogic(view)

        showInvisibleProgressDialogTimed(500)

        view.setOnClickListener {
            BaseFragment.hideSoftKeyboard(mActivity!!)
        }
    }

    override fun setupVariables(view: View) {
        // requireArguments throws if the fragment has no arguments. A missing "newCart" key leaves
        // mNewCart null, and the null-safe chains below then yield nulls.
        mNewCart = requireArguments().getParcelable("newCart")

        mErrorDialog = ErrorDialog(mContext!!)
        progressDialog = CustomProgressDialog(mContext)
    }

    override fun setupUI(view: View) {
        // Only the first booking option is shown. get(0) throws on an empty list, although a null
        // list gives null.
        val parsedRescheduleStartTime = mNewCart?.infoFields?.tracker?.pendingResponseDetails?.reschedule?.bookingOptions?.get(0)?.startTimeDate
        val parsedStartTime = mNewCart?.displayHelpers?.v0?.time?.getParsedStartTime()
        binding.textviewPendingrescheduleOriginalday.text =
            DateTimeFormat.forPattern("MMM dd").print(parsedStartTime)
        binding.textviewPendingrescheduleOriginaltime.text =
            DateTimeFormat.forPattern("hh:mm a").print(parsedStartTime)

        binding.textviewPendingrescheduleNewday.text =
            DateTimeFormat.forPattern("MMM dd").print(parsedRescheduleStartTime)
        binding.textviewPendingrescheduleNewtime.text =
            DateTimeFormat.forPattern("hh:mm a").print(parsedRescheduleStartTime)

        // Every name comes from the first cart product's pro. A missing name is interpolated as
        // the text "null", for example "Call null".
        binding.textviewPendingrescheduleTitle.text = "Waiting for ${mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pro?.firstName} to respond"
        binding.textviewPendingrescheduleMessagefromtitle.text = "Message to ${mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pro?.firstName}"
        binding.textviewPendingrescheduleMessagefromdescription.text = mNewCart?.infoFields?.tracker?.pendingResponseDetails?.reschedule?.message
        binding.textviewPendingrescheduleContacttherapist.text = "Contact ${mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pro?.firstName}"
        binding.textviewPendingrescheduleCalltherapist.text = "Call ${mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pro?.firstName}"
        binding.textviewPendingrescheduleTexttherapist.text = "Text ${mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pro?.firstName}"
    }

    override fun setupLogic(view: View) {
        // Hides the curtain, this button and the phone-bridge container together; nothing in this
        // screen shows them again.
        binding.textviewPendingrescheduleCancelphonebridge.setOnClickListener {
            binding.viewPendingrescheduleCurtain.visibility = View.GONE
            binding.textviewPendingrescheduleCancelphonebridge.visibility = View.GONE
            binding.constraintlayoutPendingreschedulePhonebridgecontainer.visibility = View.GONE
        }

        binding.textviewPendingrescheduleCalltherapist.setOnClickListener {
            // When the cart id or the first product id is absent, -1 is passed and ends up in the
            // URL, for example "api/carts/-1/cart_products/-1/phone_bridge".
            makePhoneBridgeConnection(call = true, mNewCart?.id ?: -1, mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.id ?: -1)
        }

        binding.textviewPendingrescheduleTexttherapist.setOnClickListener {
            makePhoneBridgeConnection(call = false, mNewCart?.id ?: -1, mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.id ?: -1)
        }

        binding.textviewPendingrescheduleContacttherapist.setOnClickListener {
            // The list starts with the current user, then adds each product's pro id. Products
            // with no pro are skipped, and a pro with a null id adds -1. Repeats are kept: user 7
            // with two products by pro 12 gives [7, 12, 12].
            val participantIds = arrayListOf(User.getCurrentUserId())

            mNewCart?.displayHelpers?.v0?.cartProducts?.forEach {
                if (it?.pro != null)
                    participantIds.add(it.pro?.id ?: -1)
            }
            val args = Bundle()
            args.putIntegerArrayList("participantsList", participantIds )
            // Stored before the inbox is pushed, so it is already set when the inbox screen is
            // created.
            SootheApplication.putValue("click_source", "client_reschedule_request")
            EventBus.getDefault().post(
                Event_PushToBackStackBundle(
                    R.id.framelayout_mainactivity_maincontainer,
                    InboxContainer(),
                    "inboxContainer",
                    R.anim.enter_from_right,
                    R.anim.exit_to_right,
                    args
                )
            )
        }
    }

    /**
     * The callback must be installed before the post so the response reaches the call or text
     * handler chosen here. The !! on the dialogs relies on setupVariables having already created
     * them.
     */
    private fun makePhoneBridgeConnection(call: Boolean, cartId: Int, cartProductId: Int) {

        if (call) {
            mAuthProcessorPhoneBridge.setCallback(
                mContext,
                PhoneBridgeCallbacks.PhoneBridgeCallback(
                    "",
                    mContext!!,
                    mErrorDialog!!,
                    progressDialog!!
                ),
                false
            )
        } else {
            mAuthProcessorPhoneBridge.setCallback(
                mContext,
                PhoneBridgeCallbacks.PhoneBridgeTextCallback(
                    "",
                    mContext!!,
                    mErrorDialog!!,
                    progressDialog!!
                ),
                false
            )
        }

        // The request is sent without parameters; only the path carries the cart and cart-product
        // ids.
        mAuthProcessorPhoneBridge.postWebNoParamsAPIString("api/carts/$cartId/cart_products/$cartProductId/phone_bridge")
    }
}
