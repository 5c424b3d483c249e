/*
 * Collects an optional comment for blocking a therapist, sends the block request and reacts to the
 * outcome. The therapist name, id and chosen reason live in the fragment arguments and are read
 * through getters on each use. A tap on the confirm button logs a tracking event and sets the
 * helper's callback. It then sends a payload built from the arguments and the comment, and
 * observes the helper's LiveData for the response. On success it posts an event to refresh blocked
 * providers on the home page and clears the back stack to open RestrictedProvidersFragment; on
 * failure it shows a styled red snackbar.
 */
package com.evlania.client.fragments.blockProvider

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.SnackBarHelper
import com.evlania.client.databinding.FragmentBlockProMoredetailsBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_ClearBackStackOpenFragment
import com.evlania.client.event_bus.backstack.Event_PopBackStack
import com.evlania.client.model.blockProvider.BlockingReason
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.ServiceResponse
import com.evlania.client.networking.helpers.therapistProfile.TherapistProfileHelper
import com.evlania.client.utilities.GlobalConstants
import com.evlania.client.utilities.Tracking
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class BlockProviderMoreDetailsFragment() : BaseFragment() {

    private lateinit var mBinding: FragmentBlockProMoredetailsBinding

    /**
     * Therapist helper object
     */
    @JvmField
    @Inject
    var mTherapistProfileHelper: TherapistProfileHelper? = null

    /**
     * The name of the therapist that is going to be blocked, read from the arguments.
     */
    private val mTherapistName get() = arguments?.getString("therapist_name")

    /**
     * The id of the therapist that is going to be blocked, read from the arguments.
     */
    private val mTherapistId get() = arguments?.get("therapist_id") as Int?

    /**
     * The blocking reason of the therapist that is going to be set, read from the arguments.
     */
    private val mBlockReasonSelected get() = arguments?.getParcelable<BlockingReason>("blocking_reason")!!

    /**
     * Kept in a field so the failure branch can create, style and show a single snackbar instance
     * across several steps.
     */
    private var snackBar: Snackbar? = null

    /**
     * The therapist and reason go into the arguments, so a fragment the system recreates through
     * the no-argument constructor keeps them.
     */
    constructor(therapistName: String?, therapistId: Int?, blockingReason: BlockingReason) : this() {
        arguments = bundleOf(
            "therapist_name" to therapistName,
            "therapist_id" to therapistId,
            "blocking_reason" to blockingReason
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_block_pro_moredetails, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding and injection both happen before any listener is wired, so the confirm handler
        // can rely on them.
        mBinding = FragmentBlockProMoredetailsBinding.bind(view)

        (requireActivity().application as SootheApplication)
            .sootheComponent.inject(this)


        mBinding.blockProMoredetailsBackbtn.setOnClickListener {
            EventBus.getDefault().post(Event_PopBackStack())
        }

        // The label is the confirmation string formatted with the therapist name; a missing name
        // argument is formatted as null.
        mBinding.blockProMoredetailsCta.text = getString(
            R.string.block_pro_confirmation_title,
            mTherapistName
        )

        mBinding.blockProMoredetailsCta.setOnClickListener {

            val comment = mBinding.blockProMoredetailsComments.text.toString()
            // Sends the literal layout name as the screen label, along with the comment and
            // whether one was entered.
            Tracking.BlockProvider.blockProComplete(
                "R.layout.fragment_block_pro_moredetails",
                comment,
                comment.isNotEmpty()
            )
            // If injection left the helper null, this block and the ?. calls below do nothing, so
            // no request is sent and nothing is observed.
            mTherapistProfileHelper?.let { helper ->
                helper.setCallback(
                    requireActivity(),
                    helper.GenericTherapistProfileCallback(helper.mBlockProData),
                    false
                )
            }

            /**
             * It's important to call the helper after the callback of the helper has been set
             */
            showProgressDialog()
            // For example, therapist 12, comment "late" and reason id 3 give
            // {"blockings":{"therapist_id":12,"description":"late","blocking_reason_id":3}}; an
            // empty comment is sent as an empty string.
            val payload = JsonObject().apply {
                this.add(
                    "blockings",
                    JsonObject().apply {
                        // A missing therapist_id argument is added as JSON null by Gson's
                        // addProperty.
                        this.addProperty("therapist_id", mTherapistId)
                        this.addProperty("description", comment)
                        // Reading the reason throws if the blocking_reason argument is absent, so
                        // every instance must carry that argument.
                        this.addProperty(
                            "blocking_reason_id",
                            mBlockReasonSelected.id
                        )
                    }
                )
            }
            mTherapistProfileHelper?.blockPro(User.getCurrentUserId(), payload.toString())

            // Observation is tied to the view lifecycle, so updates stop once the view is
            // destroyed.
            mTherapistProfileHelper?.let { helper ->
                helper.getBlockProResponse()?.observe(viewLifecycleOwner, mBlockProObs)
            }

        }

    }


    // -- Observer callback from Helper

    private val mBlockProObs = Observer<ServiceResponse> { response ->
        dismissProgressDialog()
        // Only SUCCESS and FAILURE trigger further action; any other status only dismisses the
        // progress dialog above.
        when (response.status) {
            GlobalConstants.LiveDataMapperStatus.SUCCESS -> {
                EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_BLOCKEDPROS_IN_HOMEPAGE))
                // Clearing the back stack removes this flow's screens, and the therapist name and
                // id are passed on to the restricted providers list.
                EventBus.getDefault().post(
                               Event_ClearBackStackOpenFragment(
                                   R.id.framelayout_mainactivity_maincontainer,
                                   RestrictedProvidersFragment(mTherapistName, mTherapistId),
                                   "restricted_providers_fragment",
                                   R.anim.enter_from_right,
                                   R.anim.exit_to_right
                               )
                           )
            }

            GlobalConstants.LiveDataMapperStatus.FAILURE -> {
                // Anchored to the activity's content view so it shows over the whole screen, and
                // LENGTH_INDEFINITE keeps it up until it is dismissed.
                snackBar = Snackbar.make(
                    requireContext(),
                    requireActivity().findViewById(android.R.id.content),
                    "Your message could not be sent. Please try again",
                    Snackbar.LENGTH_INDEFINITE
                ).setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)
                    .setAction(R.string.button_retry) { }
                snackBar?.view?.apply {
                    val textView =
                        findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                    // Styles the snackbar's inner text view, found by the Material library id, to
                    // 13dp text with up to three lines and the Poppins medium font.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                    textView.maxLines = 3
                    textView.typeface =
                        ResourcesCompat.getFont(requireContext(), R.font.new_poppins_medium)
                }

                // The shared helper styling runs after the local text changes and adds the red
                // background and close icon.
                snackBar?.let {
                    SnackBarHelper.configSnackBarMainInfo(
                        requireContext(),
                        it
                    )
                    SnackBarHelper.configSnackbarAppearance(
                        context = requireContext(),
                        backgroundColor = R.color.red400,
                        rightIcon = R.drawable.close_view_icon,
                        snack = it
                    )
                }
                snackBar?.show()
            }
            else -> {}
        }
    }


}
