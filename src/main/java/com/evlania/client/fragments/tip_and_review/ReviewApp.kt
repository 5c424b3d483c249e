/*
 * Lets the user rate the app from one to five stars with an optional comment, and posts the rating
 * as JSON to "api/app_review" through the injected GeneralAPIHelper. The reply comes back through
 * the inner ReviewAppCallback, which hides the progress dialog and shows a success or error alert.
 * Star taps and the save button share the review field: taps set it, and save reads it. Injection
 * in onViewCreated must come before setupVariables, which registers the callback on the helper.
 * When the arguments carry mode "cancelled", the header text changes, and a confirmed success also
 * posts three event bus actions.
 */
package com.evlania.client.fragments.tip_and_review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentAppReviewBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.ErrorUtil
import java.util.Objects
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class ReviewApp : BaseFragment(), FragmentHelperInterface
{
    private var _binding: FragmentAppReviewBinding? = null
    // Non-null view of _binding; reading it while _binding is null throws a NullPointerException.
    private val binding get() = _binding!!

    // Filled by the inject call in onViewCreated; any use before that throws
    // UninitializedPropertyAccessException.
    @Inject lateinit var appReviewsAPIHelper : GeneralAPIHelper
    // One callback instance, handed to the helper in setupVariables, receives the result of every
    // post from this fragment.
    private val appReviewCallBack = ReviewAppCallback()

    // Number of stars chosen, from 1 to 5 once a star is tapped; 0 means none yet, and the save
    // button refuses to post it.
    var review : Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        _binding = FragmentAppReviewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity().application as SootheApplication).sootheComponent.inject(this)

        // These three setup steps run after the inject call above, because setupVariables already
        // calls appReviewsAPIHelper.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun onDestroy() {
        super.onDestroy()

        _binding = null
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Setup logic
    ///////////////////////////////////////////////////////////////////////////////////////////////

    override fun setupVariables(view: View)
    {
        // Sets callback
        appReviewsAPIHelper.setCallback(context, appReviewCallBack, false)

        // The comparison is false when "mode" is absent, because getString then returns null, so
        // the default header text stays.
        if(arguments != null && requireArguments().getString("mode") == "cancelled")
            binding.textviewAppreviewsReviewdescription.text = getString(R.string.reviews_cancellationheader)
    }

    override fun setupUI(view: View)
    {

    }

    override fun setupLogic(view: View)
    {
        destination = "mainActivity"

        // The empty and the filled image at each position call setStars with the same number, so
        // tapping either one gives the same rating.
        binding.imageviewAppreviewsTherapistStarEmpty1.setOnClickListener {
            setStars(1)
        }

        binding.imageviewAppreviewsTherapistStarEmpty2.setOnClickListener {
            setStars(2)
        }

        binding.imageviewAppreviewsTherapistStarEmpty3.setOnClickListener {
            setStars(3)
        }

        binding.imageviewAppreviewsTherapistStarEmpty4.setOnClickListener {
            setStars(4)
        }

        binding.imageviewAppreviewsTherapistStarEmpty5.setOnClickListener {
            setStars(5)
        }

        binding.imageviewAppreviewsTherapistStar1.setOnClickListener {
            setStars(1)
        }

        binding.imageviewAppreviewsTherapistStar2.setOnClickListener {
            setStars(2)
        }

        binding.imageviewAppreviewsTherapistStar3.setOnClickListener {
            setStars(3)
        }

        binding.imageviewAppreviewsTherapistStar4.setOnClickListener {
            setStars(4)
        }

        binding.imageviewAppreviewsTherapistStar5.setOnClickListener {
            setStars(5)
        }

        binding.textviewAppreviewsSavebutton.setOnClickListener {
            if(review == 0)
            {
                CustomAlertDialog(requireContext(), null).displayAlert(
                    Objects.requireNonNull(SootheApplication.getAppContext()).getString(R.string.title_sorry), "Please do not leave a non starred review")
            }
            else
            {
                val params = JsonObject()
                // For example, three stars with the comment "ok" produce the body
                // {"value":3,"body":"ok"}.
                params.addProperty("value", review)
                params.addProperty("body", binding.edittextAppreviewsComments.text.toString())

                // The progress dialog stays up until one of the two callback methods dismisses it.
                showProgressDialog()
                appReviewsAPIHelper.postURLAPI(params.toString(), "review", "api/app_review")
            }
        }

        binding.textviewAppreviewsCancelbutton.setOnClickListener {
            clearBackStack()
        }
    }

    // A filled star is visible at each position up to the rating, and hidden at each position
    // after it. For example, 3 shows stars 1 to 3 and hides stars 4 and 5. A rating of 3 or more
    // shows the great-review text, and 1 or 2 shows the bad-review text.
    private fun setStars(review : Int)
    {
        this.review = review

        binding.imageviewAppreviewsTherapistStar1.visibility = if(review > 0) View.VISIBLE else View.INVISIBLE
        binding.imageviewAppreviewsTherapistStar2.visibility = if(review > 1) View.VISIBLE else View.INVISIBLE
        binding.imageviewAppreviewsTherapistStar3.visibility = if(review > 2) View.VISIBLE else View.INVISIBLE
        binding.imageviewAppreviewsTherapistStar4.visibility = if(review > 3) View.VISIBLE else View.INVISIBLE
        binding.imageviewAppreviewsTherapistStar5.visibility = if(review > 4) View.VISIBLE else View.INVISIBLE

        binding.textviewAppreviewsReviewdescription.text = if(review > 2)  getString(R.string.reviews_greatreview) else getString(R.string.reviews_badreview)
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Call backs from the API
    ///////////////////////////////////////////////////////////////////////////////////////////////

    // App review api
    inner class ReviewAppCallback : CallbackInterface<JsonObject>
    {
        /**
         * Network or server failures arrive here, and the message from the helper is shown
         * unchanged.
         */
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            CustomAlertDialog(context!!, null).displayAlert(
                Objects.requireNonNull(SootheApplication.getAppContext()).getString(R.string.title_sorry), message)
        }

        override fun onOperationComplete(response: JsonObject?)
        {
            dismissProgressDialog()

            //If we have result
            if(response!!.has("result") && response["result"].asBoolean)
            {
                // Success needs a "result" key whose value is true; any other body falls through
                // to the error branch below.
                CustomAlertDialog(context!!, object : MessageCallback
                {
                    override fun onConfirm()
                    {
                        clearBackStack()

                        // The back stack is cleared first. Only a review opened in "cancelled"
                        // mode then asks listeners to refresh appointments and home data and to
                        // open the appointment list.
                        if(arguments != null && requireArguments().containsKey("mode") && requireArguments().getString("mode") == "cancelled")
                        {
                            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_UPCOMING_APPOINTMENTS))
                            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREENDATA))
                            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_POPSTACK_OPEN_NAV, "appointmentList"))
                        }
                    }
                }).displayAlert(getString(R.string.title_success),
                    getString(R.string.reviewapp_successful), getString(R.string.button_ok))
            }
            else
            {
                // ErrorUtil turns the response body into the message shown to the user.
                val errorMsg = ErrorUtil.parseError(response as JsonElement?)
                CustomAlertDialog(context!!, null).displayAlert(getString(R.string.title_sorry), errorMsg)
            }
        }
    }
}
