/*
 * Runs the forgot-password screen: the user enters an email, reset() checks it and asks the
 * injected authentication helper to send a reset email, and a progress dialog stays up until the
 * helper answers through ForgetPasswordCallback. onViewCreated must inject the helper before
 * setupVariables registers the callback with it, because both that step and reset() dereference
 * the helper with !!. On success the callback swaps the form for a sent state and rebinds the main
 * button to go back. On failure it only closes the dialog and shows the error.
 */
package com.evlania.client.fragments.login_signup

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentForgotPasswordBinding
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.authentication.SessionUser
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.AuthenticationAPIHelper
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.Util
import javax.inject.Inject

class ForgotPassword : BaseFragment(), FragmentHelperInterface {

    // view binding
    private var _binding: FragmentForgotPasswordBinding? = null

    /**
     * Valid only between onCreateView and onDestroy; reading it outside that span, for example
     * from a callback that arrives late, throws NullPointerException.
     */
    private val binding get() = _binding!!

    // Inject API helper
    @Inject
    @JvmField
    var mAuthProcessor: AuthenticationAPIHelper? = null

    // Callback
    inner class ForgetPasswordCallback : CallbackInterface<SessionUser> {
        /**
         * Closes the dialog opened by reset() and shows the helper's title and message; the form
         * is left as it was so the user can correct the address and try again.
         */
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            createErrorDialog(title, message)

            Log.i(TAG, "onOperationFail")
        }

        override fun onOperationComplete(response: SessionUser?) {
            dismissProgressDialog()

            // Tracking
            Tracking.ResetPassword.resetPasswordEmailSent("r.layout.fragment_forgot_password", "Log In", User.isAuthenticated())

            //set the result to -1
            activity?.setResult(Activity.RESULT_OK)

            // Update the UI when complete
            activity?.runOnUiThread {
                // The email field below is only hidden, not cleared, so the resend link calls
                // reset() again with the address it still holds.
                binding.textviewForgotpasswordPasswordsent.visibility = View.VISIBLE
                binding.textviewForgotpasswordPasswordsentdisclaimer.visibility = View.VISIBLE
                binding.textviewForgotpasswordResendlink.visibility = View.VISIBLE
                binding.textviewForgotpasswordForgotpassword.visibility = View.INVISIBLE
                binding.edittextForgotpasswordEmail.visibility = View.GONE
                binding.imageviewForgotpasswordSentimage.visibility = View.VISIBLE
                // The main button gets a new label here and a new listener below, so after success
                // it navigates back instead of sending another request.
                binding.textviewForgotpasswordResetbutton.setText(R.string.button_backtosignin)

                // Setup listeners
                // Text view to resend to another email
                binding.textviewForgotpasswordResendlink.setOnClickListener {
                    reset()
                }

                // Button to go back
                binding.textviewForgotpasswordResetbutton.setOnClickListener {
                    findNavController().popBackStack()
                }
            }
        }
    }

    // Associated Methods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Dependency inject
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)


        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun setupVariables(view: View) {
        // Inject the call back to the authentication processor
        mAuthProcessor!!.setCallBack(activity, ForgetPasswordCallback(), false)
    }

    override fun setupUI(view: View) {

    }

    override fun setupLogic(view: View) {
        // Clicking on the background view
        requireView().setOnClickListener {
            hideSoftKeyboard(requireActivity())
        }

        // Keyboard listener
        binding.edittextForgotpasswordEmail.setOnKeyListener { _: View, keyCode: Int, event: KeyEvent ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                // Only the key-down of Enter submits and is consumed; every other key event
                // returns false so normal typing still reaches the field.
                reset()
                return@setOnKeyListener true
            } else
                return@setOnKeyListener false
        }

        // Clicking reset
        binding.textviewForgotpasswordResetbutton.setOnClickListener {
            reset()
        }

        // Clicking on the backbutton
        binding.imageviewForgotpasswordBackbutton.setOnClickListener {
            // Go back
            findNavController().popBackStack()
        }
    }

    private fun reset() {
        // Hide soft keyboard
        hideSoftKeyboard(requireActivity())

        // Check if the input is valid
        val email: String = binding.edittextForgotpasswordEmail.text.toString()

        // Both checks must pass; the trim drops every character up to and including space, so
        // input made only of blanks or control characters fails the second test.
        if (Util.isValidEmailAddress(email) && email.trim { it <= ' ' }.isNotEmpty()) {
            // Request the password reset email
            mAuthProcessor!!.forgetPasswordWithEmail(email)

            // Stays open until one of the callback methods dismisses it.
            showProgressDialog()
        } else {
            // Show error
            createErrorDialog(resources.getString(R.string.title_invalidemail))
        }
    }

    companion object {
        private val TAG = ForgetPasswordCallback::class.java.name
    }
}
