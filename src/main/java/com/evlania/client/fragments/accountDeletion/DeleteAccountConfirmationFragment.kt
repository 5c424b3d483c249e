/*
 * Reads the deletion reason from the fragment arguments, wires a DeleteAccountHelper whose
 * LiveData answer decides the outcome, and hosts an inflated DeleteExpandView inside a Compose
 * box. The view gets two callbacks: one hides the back button and texts, the other shows a
 * progress dialog and asks the helper to delete the account. A SUCCESS answer swaps the Compose
 * area for a Lottie animation, and the end of that animation posts Event_Logout. Any other status
 * shows the error and pops this screen.
 */
package com.evlania.client.fragments.accountDeletion

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Observer

import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.DeleteAccountConfirmationFragmentBinding
import com.evlania.client.event_bus.backstack.Event_Logout
import com.evlania.client.event_bus.backstack.Event_PopBackStack
import com.evlania.client.networking.helpers.ServiceResponse
import com.evlania.client.networking.helpers.deleteAccount.DeleteAccountHelper
import com.evlania.client.utilities.GlobalConstants

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * Last step of account deletion: the user holds the red circle (DeleteExpandView) for three
 * seconds; when it has filled the screen the account is deleted with the reason chosen on the
 * previous screen, a goodbye animation plays and the user is logged out.
 */
class DeleteAccountConfirmationFragment() : BaseFragment() {

    /**
     * Use this constructor to open the screen; the no-argument one leaves arguments unset, and
     * requireArguments in onViewCreated then throws.
     */
    constructor(reasonIndex: Int, reasonId: Int) : this() {
        // Kept in the arguments so a re-created fragment still knows the reason
        arguments = Bundle().apply {
            putInt("reasonIndex", reasonIndex)
            putInt("reasonId", reasonId)
        }
    }

    private var _binding: DeleteAccountConfirmationFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading binding outside that span throws.
     */
    private val binding get() = _binding!!

    @Inject
    @JvmField
    var mDeleteAccountHelper: DeleteAccountHelper? = null

    /**
     * The progress dialog is dismissed first in both branches, so no spinner stays over the
     * goodbye animation or the error dialog.
     */
    private val mDeleteAccountObs: Observer<ServiceResponse> = Observer {
        dismissProgressDialog()
        when (it.status) {
            GlobalConstants.LiveDataMapperStatus.SUCCESS -> showGoodbye()
            else -> {
                createErrorDialog(it.error?.errorTitle, it.error?.errorMessage)
                // The hold has to be done again
                EventBus.getDefault().post(Event_PopBackStack())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DeleteAccountConfirmationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)
        // A missing key reads as -1, and that value is passed on to deleteAccount unchanged.
        val reasonIndex = requireArguments().getInt("reasonIndex", -1)
        val reasonId = requireArguments().getInt("reasonId", -1)

        // The callback is set here, before the hold can ever reach deleteAccount.
        mDeleteAccountHelper?.setCallback(requireActivity(), mDeleteAccountHelper?.DeleteAccountCallback(), false)
        // Observed with the view's lifecycle, so an answer that arrives after onDestroyView is not
        // delivered to mDeleteAccountObs, which reads binding.
        mDeleteAccountHelper?.getDeleteAccountResponse()?.observe(viewLifecycleOwner, mDeleteAccountObs)

        // The goodbye container stays hidden until showGoodbye makes it visible.
        binding.deleteAccountFinalLottieAnimContainer.visibility = View.GONE
        binding.deleteAccountConfirmationBackbtn.setOnClickListener {
            EventBus.getDefault().post(Event_PopBackStack())
        }
        binding.deleteAccountView.setContent {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                AndroidView(modifier = Modifier.fillMaxSize(), factory = { context ->
                    (LayoutInflater.from(context).inflate(R.layout.view_delete_expand, null) as DeleteExpandView).apply {
                        setDeleteCallback({
                            // The circle covers the screen: the texts and the back button go
                            binding.deleteAccountConfirmationBackbtn.visibility = View.GONE
                            binding.deleteAccountConfirmationTitle.visibility = View.GONE
                            binding.deleteAccountDesc.visibility = View.GONE
                        }, {
                            showProgressDialog()
                            // reasonId goes first and reasonIndex second, the reverse of the
                            // constructor's parameter order.
                            mDeleteAccountHelper?.deleteAccount(reasonId, reasonIndex)
                        })
                    }
                })
                // Declared after the AndroidView in the Box, so the hint is drawn centred on top
                // of the circle.
                Text(text = stringResource(R.string_2.account_deletion_hold_to_delete), color = Color.White)
            }
        }
    }

    private fun showGoodbye() {
        // The hold area is removed so the animation container, shown next, takes its place.
        binding.deleteAccountView.visibility = View.GONE
        binding.deleteAccountFinalLottieAnimContainer.visibility = View.VISIBLE
        binding.deleteAccountLottie.setAnimation(R.raw.waving_hand)
        binding.deleteAccountLottie.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The account is gone: the session is cleared and sign-in is shown
                EventBus.getDefault().post(Event_Logout())
            }
        })
        binding.deleteAccountLottie.playAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment keeps no views after its view is destroyed.
        _binding = null
    }
}
