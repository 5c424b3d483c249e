package com.evlania.client.fragments.appointments

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.appointmentsandcarts.newCarts.Tracker
import com.evlania.client.networking.helpers.ServiceResponse
import com.evlania.client.networking.helpers.appointmentDetails.AppointmentDetailsHelper
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible
import javax.inject.Inject

class AppointmentDetailsFragment : BaseFragment(), FragmentHelperInterface {
    @Inject
    @JvmField
    var mAppointmentDetailsHelper: AppointmentDetailsHelper? = null

    /**
     * Assigned elsewhere; it must be set before fetchCancellationReasonsAndOpenToaster runs, or
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var mCancellationReasonsObs: Observer<ServiceResponse>

//region UI Setters
    private fun setPizzaTracker(tracker: Tracker?) {
        // Set pizza tracker
        if (tracker?.state == PizzaTrackerState.PARTIALLY_CONFIRMED) {
            // Warning
            binding.imageviewAppointmentdetailsConfirmedwarning.visible()
            // mContext!! throws if the fragment is no longer attached when this runs.
            binding.imageviewAppointmentdetailsConfirmedempty.alpha = 1f
            binding.textviewAppointmentdetailsConfirmed.alpha = 1f
            binding.textviewAppointmentdetailsConfirmed.setTextColor(
                ContextCompat.getColor(mContext!!, R.color.backgroundStateWarning)
            )
            // The warning state tints the confirmed step yellow instead of white, matching the
            // warning icon shown above.
            binding.imageviewAppointmentdetailsConfirmedempty.imageTintList= ContextCompat.getColorStateList(mContext!!, R.color.yellow300)
        } else if (tracker?.state == PizzaTrackerState.CONFIRMED) {
            binding.imageviewAppointmentdetailsConfirmedempty.alpha = 1f
            binding.textviewAppointmentdetailsConfirmed.alpha = 1f
            binding.textviewAppointmentdetailsConfirmed.setTextColor(ContextCompat.getColor(mContext!!, R.color.trueWhite))
            binding.imageviewAppointmentdetailsConfirmedempty.imageTintList= ContextCompat.getColorStateList(mContext!!, R.color.trueWhite)
        } else if (tracker?.state == PizzaTrackerState.OTW) {
            binding.imageviewAppointmentdetailsOnthewayempty.alpha = 1f
            binding.textviewAppointmentdetailsOtw.alpha = 1f
            binding.imageviewAppointmentdetailsConfirmedempty.alpha = 1f
            binding.textviewAppointmentdetailsConfirmed.alpha = 1f
            binding.textviewAppointmentdetailsConfirmed.setTextColor(ContextCompat.getColor(mContext!!, R.color.trueWhite))
            binding.imageviewAppointmentdetailsConfirmedempty.imageTintList= ContextCompat.getColorStateList(mContext!!, R.color.trueWhite)
        } else if (tracker?.state == PizzaTrackerState.COMPLETE) {
            binding.imageviewAppointmentdetailsCompleteempty.alpha = 1f
            binding.textviewAppointmentdetailsComplete.alpha = 1f
            binding.imageviewAppointmentdetailsOnthewayempty.alpha = 1f
            binding.textviewAppointmentdetailsOtw.alpha = 1f
            binding.imageviewAppointmentdetailsConfirmedempty.alpha = 1f
            binding.textviewAppointmentdetailsConfirmed.alpha = 1f
            binding.textviewAppointmentdetailsConfirmed.setTextColor(ContextCompat.getColor(mContext!!, R.color.trueWhite))
            binding.imageviewAppointmentdetailsConfirmedempty.imageTintList= ContextCompat.getColorStateList(mContext!!, R.color.trueWhite)
        }

        // A null tracker or any unknown code falls to the else branch, which hides the icon and
        // resets the colours to white. This also clears a tint left from an earlier call.
        when (tracker?.pendingResponse) {
            "pending_client_response", "pro_reschedule_response_required" -> {
                binding.appointmentdetailsRequestedIcon.visible()
                binding.textviewAppointmentdetailsRequested.setTextColor(ContextCompat.getColor(mContext!!, R.color.yellow300))
                binding.imageviewAppointmentdetailsRequested.imageTintList= ContextCompat.getColorStateList(mContext!!, R.color.yellow300)
            }
            "pending_client_response_rebook" -> {
                binding.appointmentdetailsRequestedIcon.visible()
                binding.textviewAppointmentdetailsRequested.setTextColor(ContextCompat.getColor(mContext!!, R.color.red300))
                binding.imageviewAppointmentdetailsRequested.imageTintList= ContextCompat.getColorStateList(mContext!!, R.color.red300)
            }
            else -> {
                binding.appointmentdetailsRequestedIcon.gone()
                binding.textviewAppointmentdetailsRequested.setTextColor(ContextCompat.getColor(mContext!!, R.color.trueWhite))
                binding.imageviewAppointmentdetailsRequested.imageTintList= ContextCompat.getColorStateList(mContext!!, R.color.trueWhite)
            }
        }
    }
//endregion

//region Utility Methods
    private fun fetchCancellationReasonsAndOpenToaster() {
        (activity as MainActivity).showProgressDialog()
        // The callback is set before the fetch so the response goes to the cancellation-reasons
        // handler. The observer is tied to viewLifecycleOwner and is removed when the view is
        // destroyed.
        mAppointmentDetailsHelper?.setCallback(mContext, mAppointmentDetailsHelper?.GetCancellationReasonsRequestCallback() as CallbackInterface?, false)
        mAppointmentDetailsHelper?.fetchCancellationReasons()
        mAppointmentDetailsHelper?.getCancellationReasonsResponse()?.observe(viewLifecycleOwner, mCancellationReasonsObs)
    }

    private fun showVeil() {
        // Fades in over 500 ms. The veil is made visible only when the fade starts.
        val aniFade = AlphaAnimation(0f, 1f)
        aniFade.duration = 500
        aniFade.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {
                binding.viewAppointmentdetailsVeil.visible()
            }
            override fun onAnimationEnd(animation: Animation) {

            }
            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        binding.viewAppointmentdetailsVeil.startAnimation(aniFade)
    }

    private fun hideVeil() {
        val aniFade = AlphaAnimation(1f, 0f)
        aniFade.duration = 500
        aniFade.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // The veil is hidden only after the fade ends. Hiding it earlier would cut the
                // fade-out short.
                binding.viewAppointmentdetailsVeil.gone()
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        binding.viewAppointmentdetailsVeil.startAnimation(aniFade)
    }
//endregion
}
