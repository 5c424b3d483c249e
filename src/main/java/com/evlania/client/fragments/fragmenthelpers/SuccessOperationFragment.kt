package com.evlania.client.fragments.fragmenthelpers

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evlania.client.R
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentSuccessOperationBinding
import com.evlania.client.utilities.GlobalConstants
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible

class SuccessOperationFragment() : BaseFragment() {

    private lateinit var mContinueFn: () -> Unit
    private var mCtaDesc: String? = null
    private lateinit var mOperationType: GlobalConstants.OperationScreenState
    private lateinit var mbinding: FragmentSuccessOperationBinding
    private lateinit var mMessage: String
    private var mDescription: String? = null
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Arguments live only in fields, and the no-argument constructor leaves the lateinit ones
     * unset, so onViewCreated relies on this constructor having run.
     */
    constructor(
        operationType: GlobalConstants.OperationScreenState,//if type is confirmed operation or calendar error operation
        message: String,
        description: String? = null,
        ctaDesc: String? = null,//if ctaDesc is null, continueFunction is called after 3 seconds
        continueFunction: () -> Unit
    ) : this() {
        this.mContinueFn = continueFunction
        this.mCtaDesc = ctaDesc
        this.mOperationType = operationType
        this.mDescription = description
        this.mMessage = message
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
