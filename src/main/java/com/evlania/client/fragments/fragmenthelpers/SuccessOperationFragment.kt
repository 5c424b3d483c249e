package com.evlania.client.fragments.fragmenthelpers

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.evlania.client.R
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentSuccessOperationBinding
import com.evlania.client.utilities.GlobalConstants
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible

class SuccessOperationFragment() : BaseFragment() {

    // A fragment the system recreates has no callback, so continuing then only leaves this screen
    // (its back stack entry is named as its tag).
    private var mContinueFn: () -> Unit = { openSpecificFragByStackName(tag!!) }
    private val mCtaDesc get() = arguments?.getString("cta_desc")
    private val mOperationType get() = arguments?.getSerializable("operation_type") as GlobalConstants.OperationScreenState
    private lateinit var mbinding: FragmentSuccessOperationBinding
    private val mMessage get() = arguments?.getString("message")
    private val mDescription get() = arguments?.getString("description")
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * The texts and type go into the arguments, so a fragment the system recreates through the
     * no-argument constructor keeps them; only the callback lives in a field.
     */
    constructor(
        operationType: GlobalConstants.OperationScreenState,//if type is confirmed operation or calendar error operation
        message: String,
        description: String? = null,
        ctaDesc: String? = null,//if ctaDesc is null, continueFunction is called after 3 seconds
        continueFunction: () -> Unit
    ) : this() {
        this.mContinueFn = continueFunction
        arguments = bundleOf(
            "operation_type" to operationType,
            "message" to message,
            "description" to description,
            "cta_desc" to ctaDesc
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_success_operation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mbinding = FragmentSuccessOperationBinding.bind(view)
        mbinding.run {
            successOperationMessage.text = mMessage
            // With a CTA text, continueFunction runs on each tap, so it can fire more than once.
            if (mCtaDesc != null) {
                successOperationCta.visible()
                successOperationCta.text = mCtaDesc
                successOperationCta.setOnClickListener {
                    mContinueFn()
                }
            } else {
                successOperationCta.gone()
                // Posted on the main looper, so continueFunction runs once on the UI thread after
                // 3000 ms, with no user action.
                mHandler.postDelayed({
                    mContinueFn()
                }, 3000)
            }

            // The description view is removed from layout when there is no text, instead of
            // showing an empty line.
            if (mDescription != null) {
                successOperationDesc.visible()
                successOperationDesc.text = mDescription
            } else {
                successOperationDesc.gone()
            }

            successOperationLottie.setAnimation(
                when (mOperationType) {
                    GlobalConstants.OperationScreenState.CONFIRMED_OPERATION_DEEPBLUE -> {
                        R.raw.lottie_confirmation_deepblue
                    }
                    GlobalConstants.OperationScreenState.CONFIRMED_OPERATION_LIGHTESTBLUE -> {
                        R.raw.lottie_confirmation_lightestblue
                    }
                    GlobalConstants.OperationScreenState.CALENDAR_FAILURE -> {
                        R.raw.lottie_calendar_failure
                    }
                }
            )
        }
    }

    override fun onDestroyView() {
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
