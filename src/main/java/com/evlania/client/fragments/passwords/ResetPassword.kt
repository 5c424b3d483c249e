/*
 * Shows a password-reset screen that works in two modes: one driven by a reset token passed in the
 * fragment arguments, and one where a signed-in user enters their current password. onViewCreated
 * injects the two API helpers and then runs setupVariables, setupUI and setupLogic in that order.
 * Text watchers validate the new and confirm fields after a pause and call setValidity, which sets
 * the passwordValid flag and changes the reset button's look. The reset and resend buttons send
 * requests through the helpers, and the two inner callback classes turn each response into an
 * overlay, a field error or an error dialog.
 */
package com.evlania.client.fragments.passwords

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentResetPasswordBinding
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.Util
import java.util.Calendar
import javax.inject.Inject
import org.joda.time.format.DateTimeFormat

/**
 * Reads its setup from the fragment arguments "reset_password_token", "token_expiry" and
 * "click_source", and uses User.isAuthenticated() to pick the back navigation.
 */
class ResetPassword : BaseFragment(), FragmentHelperInterface {

    /**
     * Set in onCreateView and cleared in onDestroy. The non-null getter below throws while this is
     * null, so code that runs late must check _binding itself.
     */
    private var _binding: FragmentResetPasswordBinding? = null
    private val binding: FragmentResetPasswordBinding get() = _binding!!

    /**
     * Both helpers share one type but get separate callbacks in setupVariables, so link responses
     * and reset responses are handled apart.
     */
    @Inject
    lateinit var mSendResetLink: GeneralAPIHelper

    @Inject
    lateinit var mSendResetPassword: GeneralAPIHelper

    /**
     * An empty string means no reset token was passed. It then picks the email and
     * current-password branches in sendResetPasswordLink and resetPassword.
     */
    private var token: String = ""
    /**
     * Only setValidity writes this flag, and the reset button does nothing while it is false.
     */
    private var passwordValid: Boolean = false
    private var clickSource: String = ""
    /**
     * An empty string skips the expiry check at the end of setupLogic.
     */
    private var timeStamp: String = ""

    companion object {
        private val TAG: String = ResetPassword::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).getSootheComponent().inject(this)

        // Must run after the inject call above, because setupVariables uses the injected helpers
        // and setupLogic needs the arguments that setupVariables reads.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)

        // Logged after setup so that clickSource has already been read from the arguments.
        Tracking.ResetPassword.resetPasswordInitiate(
            "r.layout.fragment_reset_password",
            clickSource,
            User.isAuthenticated()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending debounced checks test _binding for null before they touch any view, so a check
        // that fires after this point does nothing.
        _binding = null
    }

    /**
     * Attaches each helper's callback before any request can be sent, then copies the arguments
     * into fields.
     */
    override fun setupVariables(view: View) {
        mSendResetLink.setCallback(activity, ResetLinkCallback(), false)
        mSendResetPassword.setCallback(activity, ResetPasswordCallback(), false)

        token = requireArguments().getString("reset_password_token", "")

        // "click_source" must be in the arguments: a missing value makes the !! throw. The other
        // two keys fall back to "".
        clickSource = requireArguments().getString("click_source")!!

        timeStamp = requireArguments().getString("token_expiry", "")
    }

    /**
     * Handles the reply to a resend-link request. On success it shows the "reset sent" overlay; on
     * failure it shows the server's title and message in a dialog.
     */
    inner class ResetLinkCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            createErrorDialog(title, message)
            Log.i(TAG, "onOperationFail")
        }

        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()

            binding.constraintlayoutResetpasswordResetsent.visibility = View.VISIBLE
        }
    }

    /**
     * Handles the reply to a reset request. The failure title acts as an error key and chooses
     * between an overlay, an inline field error and a generic dialog.
     */
    inner class ResetPasswordCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()


            // The nullable String equals extension returns false for a null title, so a null title
            // passes every check and ends in createErrorDialog.
            if (title.equals("reset_password_token_has_expired")) {
                binding.constraintlayoutResetpasswordLinkexpired.visibility = View.VISIBLE
            } else if (title.equals("invalid_credentials")) {
                binding.textinputlayoutResetpasswordCurrentpassword.setError("Incorrect password, please try again")
                binding.textinputedittextResetpasswordCurrentpassword.setBackgroundResource(
                    editTextOrangeBackground
                )
            } else
                if (title.equals("password_must_be_different")) {
                    binding.textinputlayoutResetpasswordNewpassword.setError("Your new password must be different from current password.")
                    binding.textinputedittextResetpasswordNewpassword.setBackgroundResource(
                        editTextOrangeBackground
                    )

                } else {
                    createErrorDialog(title, message)
                }
            Log.i(TAG, "onOperationFail")
        }

        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()

            binding.constraintlayoutResetpasswordSuccessfullyreset.visibility = View.VISIBLE

            binding.lottieResetpasswordSucceeded.setAnimation(R.raw.lottie_confirmation_deepblue)
            binding.lottieResetpasswordSucceeded.playAnimation()

            // Only a MainActivity host gets hideForceUpdatePassword; under any other activity this
            // step is skipped.
            if (activity is MainActivity) {
                (activity as MainActivity).hideForceUpdatePassword()
            }

            Tracking.ResetPassword.resetPasswordComplete(
                "r.layout.fragment_reset_password",
                clickSource,
                User.isAuthenticated()
            )
        }
    }

    /**
     * With a token, or when reached from "Log In", the current-password input is hidden and a
     * blank spacer takes its place. Otherwise the input stays visible for the authenticated change
     * flow.
     */
    override fun setupUI(view: View) {

        if (token != "" || clickSource == "Log In") {
            binding.textviewResetpasswordCurrentpassword.visibility = View.GONE
            binding.textinputlayoutResetpasswordCurrentpassword.visibility = View.GONE
            binding.viewResetpasswordPasswordblankview.visibility = View.VISIBLE

            Tracking.ResetPassword.resetPasswordFinalScreen(
                "r.layout.fragment_reset_password",
                clickSource,
                User.isAuthenticated()
            )
        }

    }

    override fun setupLogic(view: View) {

        // A tap on empty space in the fragment's root view closes the keyboard.
        requireView().setOnClickListener {
            hideSoftKeyboard(requireActivity())
        }

        binding.textinputedittextResetpasswordNewpassword.addTextChangedListener(object :
            TextWatcher {

            val handler = Handler()
            var runnable: Runnable? = null

            override fun afterTextChanged(s: Editable) {
                runnable?.let { handler.removeCallbacks(it) }
                runnable = Runnable {
                    if (_binding == null) return@Runnable
                    if (Util.validatePassword(s.toString())) {
                        binding.textinputlayoutResetpasswordNewpassword.error = null
                        binding.textinputedittextResetpasswordNewpassword.setBackgroundResource(
                            editTextBackgroundLessRounded
                        )
                        setValidity()
                    } else {
                        binding.textinputlayoutResetpasswordNewpassword.error =
                            Util.getPasswordErrorState(s.toString())
                        binding.textinputedittextResetpasswordNewpassword.setBackgroundResource(
                            editTextOrangeBackground
                        )
                        setValidity()
                    }
                }
                // Each edit replaces any pending check with one 500 ms later. The check reads the live
                // Editable, so it sees the text as it is when it runs, not as it was when it was
                // queued.
                runnable.let { handler.postDelayed(it!!, 500) }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }


        })

        // Works like the new-password watcher, but it only runs when the confirm field changes. An
        // edit to the new-password field alone is checked against the confirm text through
        // setValidity.
        binding.textinputedittextResetpasswordConfirmpassword.addTextChangedListener(object :
            TextWatcher {

            val handler = Handler()
            var runnable: Runnable? = null

            override fun afterTextChanged(s: Editable) {
                runnable?.let { handler.removeCallbacks(it) }
                runnable = Runnable {
                    if (_binding == null) return@Runnable
                    // Reads the new-password text when the delayed check runs, not when the edit
                    // happened.
                    if (binding.textinputedittextResetpasswordNewpassword.text.toString() == s.toString()) {
                        binding.textinputlayoutResetpasswordConfirmpassword.error = null
                        setValidity()
                    } else {
                        binding.textinputlayoutResetpasswordConfirmpassword.error =
                            ("Passwords must match, please try again")
                        setValidity()
                    }
                }
                runnable.let { handler.postDelayed(it!!, 500) }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }


        })

        binding.textviewResetpasswordExpiredresendlink.setOnClickListener {
            sendResetPasswordLink()
        }

        binding.textviewResetpasswordForgotpasswordbutton.setOnClickListener {
            sendResetPasswordLink()
        }

        binding.textviewResetpasswordResendlink.setOnClickListener {
            sendResetPasswordLink()
        }

        // While passwordValid is false a tap does nothing, and no message is shown.
        binding.textviewResetpasswordResetbutton.setOnClickListener {
            if (passwordValid) {
                resetPassword()
            }
        }

        binding.textviewResetpasswordExpiredbacktosettingsbutton.setOnClickListener {
            determineWhichPopBackStack()
        }

        binding.textviewResetpasswordBacktosettingsbutton.setOnClickListener {
            determineWhichPopBackStack()
        }

        binding.imageviewResetpasswordBackbutton.setOnClickListener {
            determineWhichPopBackStack()
        }

        binding.textviewResetpasswordContinue.setOnClickListener {
            determineWhichPopBackStack()
        }

        // Joda parseDateTime throws IllegalArgumentException when the string does not match this
        // pattern, which expects milliseconds and a numeric zone offset.
        if (timeStamp != "") {
            val dateTimeFormatter = DateTimeFormat.forPattern(
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
            )
            var dateStamp = dateTimeFormatter.parseDateTime(timeStamp)
            val currentTime = Calendar.getInstance().time
            // An expired link shows the expired overlay right away. Its resend button still lets
            // the user ask for a new link.
            if (currentTime.after(dateStamp.toDate())) {
                binding.constraintlayoutResetpasswordLinkexpired.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Signed-in users go back through BaseFragment's popBackStack; everyone else goes back through
     * the Navigation component's controller.
     */
    private fun determineWhichPopBackStack(){
        if(User.isAuthenticated()){
            popBackStack()
        }
        else{
            findNavController().popBackStack()
        }
    }

    /**
     * Recomputes passwordValid from both fields every time either watcher fires, and updates the
     * button style and check icons to match.
     */
    private fun setValidity() {

        var firstPasswordTextValid = binding.textinputedittextResetpasswordNewpassword.text.toString()
        var confirmPasswordTextValid = binding.textinputedittextResetpasswordConfirmpassword.text.toString()

        // Both tests must pass. For example, new "abc" with confirm "abc" fails here if
        // validatePassword rejects "abc": the button stays gray, but no mismatch error appears
        // because the two texts are equal.
        if (Util.validatePassword(firstPasswordTextValid) && firstPasswordTextValid == confirmPasswordTextValid) {
            passwordValid = true
            binding.textinputlayoutResetpasswordConfirmpassword.error = null

            binding.textviewResetpasswordResetbutton.setBackgroundResource(R.drawable.roundest_primarycolor_rectangle_with_padding)
            binding.textviewResetpasswordResetbutton.setTextColor(
                Util.getColorByAttributeId(
                    requireContext(),
                    R.attr.sootheLightTextColor
                )
            )

            binding.textinputlayoutResetpasswordNewpassword.startIconDrawable =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.icon_check
                )
            binding.textinputlayoutResetpasswordConfirmpassword.startIconDrawable =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.icon_check
                )

            binding.textinputlayoutResetpasswordNewpassword.setStartIconTintList(
                ContextCompat.getColorStateList(
                    requireActivity(),
                    R.color.green300
                )
            )
            binding.textinputlayoutResetpasswordConfirmpassword.setStartIconTintList(
                ContextCompat.getColorStateList(
                    requireActivity(),
                    R.color.green300
                )
            )
        } else {
            passwordValid = false
            binding.textviewResetpasswordResetbutton.setBackgroundResource(R.drawable.roundest_gray_rectangle_with_padding)

            binding.textviewResetpasswordResetbutton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray_400
                )
            )

            binding.textinputlayoutResetpasswordNewpassword.startIconDrawable = null
            binding.textinputlayoutResetpasswordConfirmpassword.startIconDrawable = null
            // Shows the mismatch error only when the texts differ. A valid new password with an
            // empty confirm field therefore shows the error, while equal texts that fail
            // validatePassword do not.
            binding.textinputlayoutResetpasswordConfirmpassword.error =
                if (firstPasswordTextValid != confirmPasswordTextValid) ("Passwords must match, please try again") else null
        }
    }

    /**
     * Each tap logs the email-sent event and shows the progress dialog before the request;
     * ResetLinkCallback dismisses the dialog.
     */
    private fun sendResetPasswordLink() {
        hideSoftKeyboard(requireActivity())

        Tracking.ResetPassword.resetPasswordEmailSent(
            "r.layout.fragment_reset_password",
            clickSource,
            User.isAuthenticated()
        )

        showProgressDialog()

        // With a token, the request identifies the user by that token; without one, it uses the
        // signed-in user's email. Both branches post to the same send_reset_token endpoint.
        if (token != "") {
            var user: JsonObject = JsonObject()
            user.addProperty("reset_password_token", token)
            var params: JsonObject = JsonObject()
            params.add("user", user)
            mSendResetLink.postWebAPI(
                user.toString(),
                "user",
                "api/users/password/send_reset_token"
            )
        } else {
            var user: JsonObject = JsonObject()
            user.addProperty("email", User.getCurrentUser().email)
            var params: JsonObject = JsonObject()
            params.add("user", user)
            mSendResetLink.postWebAPI(
                user.toString(),
                "user",
                "api/users/password/send_reset_token"
            )
        }
    }

    /**
     * Reached only when passwordValid is true. The progress dialog stays up until
     * ResetPasswordCallback receives a response.
     */
    private fun resetPassword() {
        hideSoftKeyboard(requireActivity())
        showProgressDialog()

        // The token branch sends only the token and the new password. The other branch also sends
        // the email and the current-password field text, which lets the server return
        // "invalid_credentials".
        if (token != "") {
            var user = JsonObject()
            user.addProperty("reset_password_token", token)
            user.addProperty("password", binding.textinputedittextResetpasswordNewpassword.text.toString())
            mSendResetPassword.putWebAPI(user.toString(), "user", "api/users/password")
        } else {
            var user = JsonObject()
            user.addProperty("email", User.getCurrentUser().email)
            user.addProperty(
                "current_password",
                binding.textinputedittextResetpasswordCurrentpassword.text.toString()
            )
            user.addProperty("password", binding.textinputedittextResetpasswordNewpassword.text.toString())
            mSendResetPassword.putWebAPI(user.toString(), "user", "api/users/password")
        }

    }

}
