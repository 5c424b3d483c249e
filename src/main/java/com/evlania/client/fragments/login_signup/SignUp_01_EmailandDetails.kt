/*
 * Runs the first sign-up screen: it collects email, password, names and a phone number, checks
 * each field as the user types, and registers the account. The email and phone fields wait for a
 * pause in typing, then ask the server through verifyEmailExists and verifyPhoneExists, whose
 * callbacks set emailIsOkay and mobileNumberValid; the password is checked on the device and sets
 * passwordValid. The continue button needs emailIsOkay and passwordValid, then signUp checks the
 * names and mobileNumberValid before calling registerEmail, whose result arrives in
 * RegisterCallBack. A country chosen on the picker screen is read back from this back stack
 * entry's saved state on resume and sets the phone prefix and which consent checkbox is shown.
 * Dependencies are injected in onViewCreated before setupVariables, setupUI and setupLogic run, in
 * that order.
 */
package com.evlania.client.fragments.login_signup

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.SignInAndRegistration
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentSignUpV3Binding
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.authentication.SessionUser
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.AuthenticationAPIHelper
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.CountryToPhonePrefix
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.Util

import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

/**
 * The form state lives in fields shared by the text watchers, the server callbacks and the button
 * handlers, so a change in one field's rules can affect whether the continue button and signUp go
 * through.
 */
class SignUp_01_EmailandDetails : BaseFragment(), FragmentHelperInterface {

    /**
     * Filled from the fragment arguments in setupVariables; email stays the argument value and is
     * used for tracking, while signUp sends the text in the email field.
     */
    private var email: String? = null
    private var password: String? = null
    private var provider: String? = null
    /**
     * Rebuilt by the phone watcher from the prefix label and the typed number; signUp registers
     * this value, not the raw field text.
     */
    var mobile: String? = null
    private var firstName: String? = null
    private var lastName: String? = null
    /**
     * Set true only when verifyEmailExists hears the address is free; a bad format or a failed or
     * negative check sets it false.
     */
    private var emailIsOkay = false
    /**
     * Set by the password watcher after its delayed check; the continue button ignores taps while
     * it is false.
     */
    private var passwordValid = false
    private var token: String? = null
    /**
     * Set true only when the phone lookup reports the number is not in use; signUp stops before
     * registering while it is false.
     */
    private var mobileNumberValid: Boolean = false
    private var countryToPhonePrefix: CountryToPhonePrefix? = null
    /**
     * Last country code applied from the picker; it starts null, so the first code received always
     * counts as a change.
     */
    private var appliedCode: String? = null

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws.
     */
    private var _binding: FragmentSignUpV3Binding? = null
    /**
     * The !! throws once _binding is cleared, which is why every delayed callback below checks
     * _binding first.
     */
    val binding: FragmentSignUpV3Binding
        get() = _binding!!

    /**
     * Set by the inject call in onViewCreated and null until then; verifyEmailExists and signUp
     * dereference it with !!.
     */
    @JvmField
    @Inject
    var mAuthProcessor: AuthenticationAPIHelper? = null
    /**
     * Used only for the phone-number lookup in verifyPhoneExists.
     */
    @JvmField
    @Inject
    var validateFormExists: GeneralAPIHelper? = null
    /**
     * Created in setupVariables and handed to mAuthProcessor in signUp just before the register
     * request.
     */
    private var mRegisterCallBack: RegisterCallBack? = null

    /**
     * Receives the outcome of registerEmail: a failure shows the server's title and message in a
     * dialog, and a success stores the session, sends analytics and passes the user to the hosting
     * activity.
     */
    protected inner class RegisterCallBack : CallbackInterface<SessionUser> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            createErrorDialog(title, message)
            Log.i(TAG, "onOperationFail")
        }

        override fun onOperationComplete(response: SessionUser?) {
            dismissProgressDialog()
            mActivity!!.setResult(Activity.RESULT_OK)
            // The user id and session token are kept under fixed keys in the application store,
            // and the SessionUser becomes the current user.
            SootheApplication.putValue("UserAuthKey", response!!.id.toString())
            SessionUser.setCurrentUser(response)
            SootheApplication.putValue("UserSessionToken", response.sessionToken)

            // Bundle.getString with a default never returns null, so provider is "email" whenever
            // the caller gave none.
            Tracking.SignUp.signupComplete("R.layout.fragment_sign_up", User.getCurrentUserId(), provider!!)

            SootheApplication.sendAnalytics.sendBasicFacebookTrackingEvent("registration")

            // The completed-registration events carry a zero value.
            val params = bundleOf("currency" to "$", "value" to 0)
            SootheApplication.sendAnalytics.sendFacebookTrackingEvent("fb_mobile_complete_registration", params)
            SootheApplication.sendAnalytics.googleAnalyticsLogEvent("CompleteRegistration", Bundle())

            (activity as SignInAndRegistration).signInCompleteCheckPersona(response, "sign_up")
        }
    }

    /**
     * Clearing _binding here is what the pending timers, handlers and server callbacks test before
     * touching views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The view is inflated without attaching; the fragment framework attaches the returned root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSignUpV3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity().application as SootheApplication).sootheComponent.inject(this)

        // setupVariables must run first, since setupUI copies its fields into the form and
        // setupLogic needs countryToPhonePrefix and the injected helpers.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
        // Tapping empty space on the screen hides the soft keyboard.
        view.setOnClickListener { hideSoftKeyboard(mActivity!!)}
    }

    /**
     * arguments must be set or the !! throws; a missing key becomes an empty string, except
     * provider, which falls back to "email".
     */
    override fun setupVariables(view: View) {
        with(arguments!!) {
            email = getString("email", "")
            mobile = getString("mobile", "")
            password = getString("password", "")
            firstName = getString("firstName", "")
            lastName = getString("lastName", "")
            provider = getString("provider", "email")
            token = getString("token", "")
        }
        mRegisterCallBack = RegisterCallBack()
        countryToPhonePrefix = CountryToPhonePrefix()
    }

    /**
     * Prefills the form before any watcher is attached, so these setText calls trigger no checks.
     */
    override fun setupUI(view: View) {
        with(binding) {
            textinputedittextLoginEmail.setText(email)
            textinputedittextLoginFirstname.setText(firstName)
            textinputedittextLoginLastname.setText(lastName)

            if (!firstName.isNullOrEmpty()) {
                textinputlayoutLoginFirstnamelayout.setEndIconDrawable(R.drawable.icon_cancel_filled)
            }

            if(!lastName.isNullOrEmpty()) {
                // Otherwise the last-name layout keeps the visibility given in the layout file.
                textinputlayoutLoginLastnamelayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Attaches the debounced email and phone checks, the password check, the name watchers, the
     * navigation links and the country-result observer.
     */
    override fun setupLogic(view: View) {
        binding.textinputedittextLoginEmail.addTextChangedListener(object : TextWatcher {
            private var timer = Timer()
            private val DELAY: Long = 1000 // Milliseconds

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Each keystroke cancels the pending check and starts a new Timer, because a
                // cancelled Timer cannot take new tasks; the check runs only once typing pauses
                // for DELAY ms.
                timer.cancel()
                timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the Timer's own thread and views may be touched only
                        // on the main thread; activity is null once the fragment is detached, and
                        // then nothing runs.
                        activity?.runOnUiThread {
                            if (_binding == null) return@runOnUiThread
                            // Only a well-formed address is sent to the server; anything else
                            // fails at once without a request.
                            if (Util.isValidEmailAddress(s.toString())) {
                                verifyEmailExists()
                            } else {
                                emailIsOkay = false
                                with(binding) {
                                    textinputlayoutLoginEmaillayout.setStartIconDrawable(null)
                                    textinputedittextLoginEmail.setBackgroundResource(editTextOrangeBackground)
                                    // An empty field gets the "cannot be empty" error and no clear
                                    // icon; non-empty bad text keeps the clear icon and says
                                    // "Invalid email".
                                    if(textinputedittextLoginEmail.text.toString().isEmpty()) {
                                        textinputlayoutLoginEmaillayout.setEndIconDrawable(null)
                                        textinputlayoutLoginEmaillayout.error = "This field cannot be empty"
                                    } else {
                                        textinputlayoutLoginEmaillayout.setEndIconDrawable(R.drawable.icon_cancel_filled)
                                        textinputlayoutLoginEmaillayout.error = "Invalid email"
                                    }
                                }
                            }
                        }
                    }
                }, DELAY)
            }
        })

        // Handler() binds to the looper of the thread creating it, here the main thread, so the
        // delayed runnable may touch views directly.
        binding.edittextLoginPassword.addTextChangedListener(object : TextWatcher {
            // handler and runnable for delay of text check
            val handler = Handler()
            var runnable: Runnable? = null

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // s is the live Editable, so s.toString() inside the runnable reads the text as it
                // is when the runnable runs, 500 ms after this change.
                runnable = Runnable {
                    // check password requirements met
                    if (Util.validatePassword(s.toString())) {
                        binding.textinputlayoutLoginPasswordlayout.error = null
                        // The button only looks active here; a tap still needs emailIsOkay as
                        // well.
                        binding.textviewSignupContinuebutton.setBackgroundResource(R.drawable.roundest_primarycolor_rectangle_with_padding)
                        binding.textviewSignupContinuebutton.setTextColor(Util.getColorByAttributeId(requireContext(), R.attr.sootheLightTextColor))
                        binding.textinputlayoutLoginPasswordlayout.startIconDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.icon_check)
                        passwordValid = true
                    } else {
                        binding.textinputlayoutLoginPasswordlayout.error = Util.getPasswordErrorState(s.toString())
                        binding.textviewSignupContinuebutton.setBackgroundResource(R.drawable.roundest_gray_rectangle_with_padding)
                        binding.textviewSignupContinuebutton.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_400))
                        binding.textinputlayoutLoginPasswordlayout.startIconDrawable = null
                        passwordValid = false
                    }
                }
                handler.postDelayed(runnable!!, 500)
            }
        })

        binding.textviewSignupContinuebutton.setOnClickListener {
            // A tap with an unchecked email or password is ignored without any message.
            if(!emailIsOkay || !passwordValid) return@setOnClickListener
            // trim with it <= ' ' strips spaces and control characters from both ends of the names
            // before tracking.
            Tracking.SignUp.signupAccountDetails("R.layout.fragment_sign_up_1", email!!, binding.textinputedittextLoginFirstname.text.toString().trim { it <= ' ' }, binding.textinputedittextLoginLastname.text.toString().trim { it <= ' ' }, mobile!!)
            val bundle = Bundle().apply {
                putString("email", email)
                putString("password", binding.edittextLoginPassword.text.toString())
            }

            // Create new account
            signUp()
        }

        // Goes to the login screen through the navigation graph action.
        binding.textviewLoginLogin.setOnClickListener {
            //navigate to LoginFragment
            findNavController().navigate(R.id.nav_signUp01_to_login)
        }
        // Checks the prefilled email right away, since the email watcher fires only on later
        // edits.
        verifyEmailExists()

        // Terms and privacy links open the in-app web view, which reads its address from the
        // "WebURL" argument.
        binding.textviewSignupTermsandconditions.setOnClickListener {
            val bundle = Bundle().apply {
                hideSoftKeyboard(mActivity!!)
                putString("WebURL", getString(R.string.app_terms_and_conditions_url))
            }
            findNavController().navigate(
                    R.id.nav_signUp01_to_webview,
                    bundle
            )
        }

        binding.textviewSignupPrivacypolicy.setOnClickListener {
            val bundle = Bundle().apply {
                hideSoftKeyboard(mActivity!!)
                putString("WebURL", "https://www.app.example/legal/privacy/us")
            }
            findNavController().navigate(
                    R.id.nav_signUp01_to_webview,
                    bundle
            )
        }

        // The picker returns its choice through this entry's saved state, read by the observer
        // below.
        binding.imageviewSignupCountryspinner.setOnClickListener{
            hideSoftKeyboard(mActivity!!)
            findNavController().navigate(R.id.nav_signUp01_to_countryPicker)
        }

        // This watcher inserts separators as the user types; the other phone watcher strips them
        // when it builds mobile.
        binding.edittextSignupPhonenumber.addTextChangedListener(PhoneNumberFormattingTextWatcher())

        // Receive country code
        val navBackStackEntry = findNavController().getBackStackEntry(R.id.signUp01)
        // The country picker returns its result through this entry's savedStateHandle under
        // "code". The entry resumes when the picker is popped, so the value is read on ON_RESUME.
        // The key is not removed, so every later resume applies it again; the checkboxes are
        // cleared only when the code changes.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME
                    && navBackStackEntry.savedStateHandle.contains("code")
            ) {
                // contains was checked just above, so get returns the stored code.
                val countryCode = navBackStackEntry.savedStateHandle.get<String>("code")!!
                // Locale.ENGLISH keeps lowercasing independent of the device language, so "US"
                // always becomes "flag_us" and the flag lookup finds the same name.
                val flagName = "flag_" + countryCode.lowercase(Locale.ENGLISH)
                binding.imageviewSignupCountryspinner.setImageResource(getResId(flagName))
                // The label shows the dialling prefix for the code, and the phone watcher reads
                // that label to build mobile.
                binding.textviewSignupCountrycode.text = countryToPhonePrefix!!.prefixFor(countryCode)

                // Reset GDPR and TCPA checkboxes
                if (countryCode != appliedCode) {
                    appliedCode = countryCode
                    binding.checkboxSignupGdprcheckbox.isChecked = false
                    binding.checkboxSignupTcpacheckbox.isChecked = false
                    // A number checked under the old prefix is not the one to register: it is
                    // invalid until the phone watcher below checks it anew with the new prefix.
                    mobileNumberValid = false
                    // setText with the unchanged text still fires every attached TextWatcher,
                    // which is what restarts the phone check.
                    binding.edittextSignupPhonenumber.setText(binding.edittextSignupPhonenumber.text.toString())
                }

                // Show/hide promotional GDPR or TCPA viewgroup and links
                if(flagName == "flag_us") {
                    // country is USA
                    binding.checkboxSignupGdprcheckbox.visibility = View.GONE
                    binding.textviewSignupPromotionalemails.visibility = View.GONE
                    binding.textviewSignupTcpashortdisclosure.visibility = View.VISIBLE
                    binding.checkboxSignupTcpacheckbox.visibility = View.VISIBLE
                } else {
                    // Every other country shows the GDPR checkbox and promotional-emails text and
                    // hides the TCPA pair; signUp sends both checkbox states whichever is visible.
                    binding.checkboxSignupGdprcheckbox.visibility = View.VISIBLE
                    binding.textviewSignupPromotionalemails.visibility = View.VISIBLE
                    binding.textviewSignupTcpashortdisclosure.visibility = View.GONE
                    binding.checkboxSignupTcpacheckbox.visibility = View.GONE
                }
            }
        }

        // The observer sits on the back stack entry, not the view, because the picker's result is
        // ready when this entry resumes after the picker is popped.
        navBackStackEntry.lifecycle.addObserver(observer)

        // Removing the observer when the view is destroyed stops it from reaching binding after
        // onDestroyView, and stops a recreated view from adding a second observer beside it.
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    navBackStackEntry.lifecycle.removeObserver(observer)
                }
            }
        )

        // Watchers for firstname and lastname for removal of error UI when typed.
        binding.textinputedittextLoginFirstname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A non-empty first name gets the check icon, normal background and clear icon; an
                // empty one gets the orange background and an error.
                if (binding.textinputedittextLoginFirstname.text.toString().isNotEmpty()) {
                    with(binding) {
                        textinputlayoutLoginFirstnamelayout.run {
                            startIconDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.icon_check)
                            textinputedittextLoginFirstname.setBackgroundResource(editTextBackgroundLessRounded)
                            setEndIconDrawable(R.drawable.icon_cancel_filled)
                            error = null
                        }
                    }
                }
                else {
                    with(binding) {
                        textinputlayoutLoginFirstnamelayout.startIconDrawable = null
                        textinputedittextLoginFirstname.setBackgroundResource(editTextOrangeBackground)
                        textinputlayoutLoginFirstnamelayout.setEndIconDrawable(null)
                        textinputlayoutLoginFirstnamelayout.error = "This field cannot be empty."
                    }
                }
            }

        })

        binding.textinputedittextLoginLastname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Same rules as the first-name watcher, applied to the last name.
                if(binding.textinputedittextLoginLastname.text.toString().isNotEmpty()) {
                    with(binding) {
                        textinputlayoutLoginLastnamelayout.run {
                            startIconDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.icon_check)
                            textinputedittextLoginLastname.setBackgroundResource(editTextBackgroundLessRounded)
                            setEndIconDrawable(R.drawable.icon_cancel_filled)
                            error = null
                        }
                    }
                } else {
                    with(binding) {
                        textinputlayoutLoginLastnamelayout.startIconDrawable = null
                        textinputedittextLoginLastname.setBackgroundResource(editTextOrangeBackground)
                        textinputlayoutLoginLastnamelayout.setEndIconDrawable(null)
                        textinputlayoutLoginLastnamelayout.error = "This field cannot be empty."
                    }
                }
            }
        })

        // Same cancel-and-restart Timer debounce as the email field, so one lookup runs per pause
        // in typing.
        binding.edittextSignupPhonenumber.addTextChangedListener(object : TextWatcher {
            private var timer = Timer()
            private val DELAY: Long = 1000 // Milliseconds

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                timer.cancel()
                timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        activity?.runOnUiThread {
                            if (_binding == null) return@runOnUiThread
                            // With a label of "44" and text "(20) 7946-0000", this gives "+44(20)
                            // 7946-0000", and the replacements below reduce it to "+442079460000".
                            mobile = "+" + binding.textviewSignupCountrycode.text + binding.edittextSignupPhonenumber.text
                            mobile = mobile!!.replace("-", "")
                            mobile = mobile!!.replace("(", "")
                            mobile = mobile!!.replace("(", "")
                            mobile = mobile!!.replace(")", "")
                            mobile = mobile!!.replace(" ", "")

                            // The length counts the "+" and the prefix too, so with prefix "44"
                            // three typed digits ("+44123", 6 characters) already trigger a
                            // lookup.
                            if(mobile!!.length > 5) {
                                // minimum size for valid mobile number
                                verifyPhoneExists(mobile!!)
                            } else {
                                // Short input clears the valid flag and check icon and restores
                                // the 72-unit left padding; the valid state in verifyPhoneExists
                                // uses 100.
                                mobileNumberValid = false
                                binding.imageviewSignupPhonecheck.visibility = View.GONE
                                binding.edittextSignupPhonenumber.setBackgroundResource(editTextBackgroundLessRounded)
                                binding.edittextSignupPhonenumber.setPadding(Util.convertToDp(requireContext(), 72), 0, 0, 0)
                            }
                        }
                    }
                }, DELAY)
            }
        })
    }

    /**
     * Sends the current email text to the server; the callbacks set emailIsOkay and style the
     * field, and return early if the view is gone.
     */
    fun verifyEmailExists() {
        val handler = mAuthProcessor!!
        handler.verifyEmail(binding.textinputedittextLoginEmail.text.toString(), object : CallbackInterface<JsonObject> {
            override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
                // Both callbacks dismiss the progress dialog before the binding check, so it is
                // closed even when the view is gone.
                dismissProgressDialog()
                if (_binding == null) return
                with(binding) {
                    textinputlayoutLoginEmaillayout.startIconDrawable = null
                    textinputedittextLoginEmail.setBackgroundResource(editTextOrangeBackground)
                    textinputlayoutLoginEmaillayout.setEndIconDrawable(null)
                    // On failure the field shows the server's message as its error.
                    textinputlayoutLoginEmaillayout.error = message
                }
                emailIsOkay = false
            }

            // success true with result false means the address is free; any other response,
            // including a missing key, is treated as taken.
            override fun onOperationComplete(response: JsonObject?) {
                dismissProgressDialog()
                if (_binding == null) return
                // Email is okay, as server will return true if email address exists.
                if (response!!.has("success") && response["success"].asBoolean
                        && response.has("result") && !response["result"].asBoolean) {
                    with(binding) {
                        textinputlayoutLoginEmaillayout.startIconDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.icon_check)
                        textinputedittextLoginEmail.setBackgroundResource(editTextBackgroundLessRounded)
                        textinputlayoutLoginEmaillayout.setEndIconDrawable(R.drawable.icon_cancel_filled)
                        textinputlayoutLoginEmaillayout.error = null
                    }
                    emailIsOkay = true
                } else {
                    with(binding) {
                        textinputlayoutLoginEmaillayout.startIconDrawable = null
                        textinputedittextLoginEmail.setBackgroundResource(editTextOrangeBackground)
                        textinputlayoutLoginEmaillayout.setEndIconDrawable(null)
                        textinputlayoutLoginEmaillayout.error = "Sorry, this email address is already in use."
                    }
                    emailIsOkay = false
                }

                // The clear icon follows whether the field has text, whatever the outcome above,
                // so a taken address that is not empty still shows it.
                if(binding.textinputedittextLoginEmail.text.toString().isNotEmpty()) {
                    binding.textinputlayoutLoginEmaillayout.setEndIconDrawable(R.drawable.icon_cancel_filled)
                } else {
                    binding.textinputlayoutLoginEmaillayout.setEndIconDrawable(null)
                }
            }
        })
    }

    /**
     * Looks up the static field of that name in R.drawable by reflection and returns its id, or -1
     * when there is no such field, recording and logging the exception.
     */
    private fun getResId(drawableName: String): Int {
        var res = -1
        try {
            val field = R.drawable::class.java.getField(drawableName)
            res = field.getInt(null)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("COUNTRYPICKER", "Failure to get drawable id.", e)
        }

        return res
    }

    /**
     * Checks run in order (first name, last name, phone) and the first failure marks its field and
     * stops; only when all pass is the register request sent.
     */
    private fun signUp()
    {
        hideSoftKeyboard(mActivity!!)
        val firstName = binding.textinputedittextLoginFirstname.text.toString()
        val lastName = binding.textinputedittextLoginLastname.text.toString()

        // Only a truly empty name fails here; a name of only spaces passes.
        if(firstName == "") {
            binding.textinputlayoutLoginFirstnamelayout.startIconDrawable = null
            binding.textinputedittextLoginFirstname.setBackgroundResource(editTextNegativeBackground)
            return
        }

        if(lastName == "") {
            binding.textinputlayoutLoginLastnamelayout.startIconDrawable = null
            binding.textinputedittextLoginLastname.setBackgroundResource(editTextNegativeBackground)
            return
        }

        // mobileNumberValid is set only by a successful lookup, so a number still waiting on its
        // debounce or request blocks sign-up.
        if(!mobileNumberValid) {
            binding.edittextSignupPhonenumber.setBackgroundResource(editTextNegativeBackground)
            binding.imageviewSignupPhonenegative.visibility = View.VISIBLE
            return
        }

        // The callback must be set before registerEmail so the result reaches RegisterCallBack,
        // which closes the progress dialog shown below.
        mAuthProcessor!!.setCallBack(activity, mRegisterCallBack, false)
        mAuthProcessor!!.registerEmail(binding.textinputedittextLoginEmail.text.toString(), binding.edittextLoginPassword.text.toString(),
                binding.textinputedittextLoginFirstname.text.toString(), binding.textinputedittextLoginLastname.text.toString(),
                mobile!!,
                binding.checkboxSignupGdprcheckbox.isChecked,
                binding.checkboxSignupTcpacheckbox.isChecked)

        // Sends the full name as an onboarding analytics event.
        val params = Bundle()
        params.putString("name", "${binding.textinputedittextLoginFirstname.text} ${binding.textinputedittextLoginLastname.text}")
        SootheApplication.sendAnalytics.sendFacebookTrackingEvent("pii_onboarding", params)
        showProgressDialog()
    }

    /**
     * Sets the callback, then sends a GET to the mobile-number lookup; the callback sets
     * mobileNumberValid and styles the phone field.
     */
    fun verifyPhoneExists(mobile: String) {
        validateFormExists!!.setCallback(context, object: CallbackInterface<JsonObject> {
            // A failed request only shows a dialog; mobileNumberValid keeps its previous value.
            override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
                createErrorDialog(title, message)
            }

            override fun onOperationComplete(response: JsonObject?) {
                if (_binding == null) return
                val response = response!!
                // If success is missing or false, nothing is changed and mobileNumberValid keeps
                // its previous value.
                if (response.has("success")) {
                    val success = response["success"].asBoolean
                    if (success) {
                        // If response is false, the number does not exist. Else, number exists and false is default
                        if (response.has("result") && !(response["result"].asBoolean)) {
                            mobileNumberValid = true
                            with(binding) {
                                edittextSignupPhonenumber.setBackgroundResource(editTextBackgroundLessRounded)
                                imageviewSignupPhonecheck.visibility = View.VISIBLE
                                textviewSignupAccountwithnumberexists.visibility = View.GONE
                                textviewSignupSupport.visibility = View.GONE
                                edittextSignupPhonenumber.setPadding(Util.convertToDp(requireContext(), 100), 0, 0, 0)
                            }
                        } else {
                            // The number is already in use: the field turns negative and the
                            // account-exists text and support link appear.
                            mobileNumberValid = false
                            with(binding) {
                                edittextSignupPhonenumber.setBackgroundResource(editTextNegativeBackground)
                                imageviewSignupPhonecheck.visibility = View.GONE
                                imageviewSignupPhonenegative.visibility = View.GONE
                                textviewSignupAccountwithnumberexists.visibility = View.VISIBLE
                                textviewSignupSupport.visibility = View.VISIBLE
                                edittextSignupPhonenumber.setPadding(Util.convertToDp(requireContext(), 72), 0, 0, 0)

                                // ACTION_SENDTO with a mailto URI offers only apps that handle
                                // email, shown through a chooser.
                                textviewSignupSupport.setOnClickListener {
                                    val mailto = "mailto:support@app.example"

                                    val emailIntent = Intent(Intent.ACTION_SENDTO)
                                    emailIntent.data = Uri.parse(mailto)

                                    startActivity(Intent.createChooser(emailIntent, ""))
                                }

                                // Set UI back to defaults
                                imageviewSignupPhonenegative.setOnClickListener {
                                    edittextSignupPhonenumber.setBackgroundResource(editTextBackgroundLessRounded)
                                    imageviewSignupPhonecheck.visibility = View.GONE
                                    imageviewSignupPhonenegative.visibility = View.GONE
                                    // Clearing the text fires the phone watcher, whose short-input
                                    // branch clears mobileNumberValid after its delay.
                                    edittextSignupPhonenumber.setText("")
                                }
                            }
                        }
                    }
                }
            }

        }, false)

        // A raw "+" in a query string is read as a space, so it is sent as %2B: "+442079460000"
        // goes as "%2B442079460000".
        validateFormExists!!.getWebAPI("api/clients/mobile_number_exists?mobile_number=${mobile.replace("+", "%2B")}")
    }

    companion object {
        /**
         * Log tag used by RegisterCallBack.
         */
        private val TAG = SignUp_01_EmailandDetails::class.java.name
    }
}
