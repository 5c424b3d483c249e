/*
 * Second sign-up screen. It collects a first name, a last name and a phone number, adds them to
 * the email, password, provider and token passed in its arguments, and registers the account.
 * onViewCreated injects the API helpers and then runs setupVariables, setupUI and setupLogic in
 * that order, because the UI step reads the names that the variables step pulled from the
 * arguments. Each edit of the phone field waits one second, rebuilds mobile from the country
 * prefix and the digits, and asks the server whether the number is taken. Only a "not taken"
 * answer sets mobileNumberValid, and signUp needs that flag before it dispatches on provider. A
 * country code read from this screen's back-stack entry switches the flag image, the prefix and
 * which consent checkbox is shown.
 */
package com.evlania.client.fragments.login_signup

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.SignInAndRegistration
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentSignUp2V2Binding
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.authentication.SessionUser
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.AuthenticationAPIHelper
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.CountryToPhonePrefix
import com.evlania.client.utilities.Tracking

import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

class SignUp_02_NameandDetails : BaseFragment(), FragmentHelperInterface {

    /**
     * Non-null only between onCreateView and onDestroyView. binding throws outside that window, so
     * the delayed phone task and the server callbacks test _binding first.
     */
    private var _binding: FragmentSignUp2V2Binding? = null
    private val binding get() = _binding!!

    /**
     * Null until the inject call in onViewCreated. The email, facebook and google paths all use
     * it, and so do RegisterCallBack and the logout call.
     */
    @JvmField
    @Inject
    var mAuthProcessor: AuthenticationAPIHelper? = null

    /**
     * Used only by verifyPhoneExists for the number-exists request, and set by the same inject
     * call.
     */
    @JvmField
    @Inject
    var validateFormExists: GeneralAPIHelper? = null

    private var email: String? = null
    /**
     * Starts as the argument value and is overwritten each time the delayed phone check fires. For
     * example, prefix text 1 and field text 555 123-4567 give +15551234567. The register calls
     * send this value, not the raw field text.
     */
    var mobile: String? = null
    private var password: String? = null
    private var firstName: String? = null
    private var lastName: String? = null
    private var provider: String? = null
    private var token: String? = null
    private var countryToPhonePrefix: CountryToPhonePrefix? = null
    private var mRegisterCallBack: RegisterCallBack? = null
    /**
     * Set true only where a completed check reports the number as free. Every edit resets it to
     * false, so signUp refuses a number typed after the last completed check.
     */
    private var mobileNumberValid = false
    /**
     * Holds the last country code whose side effects were applied, so a later resume with the same
     * code keeps the user's checkbox choices.
     */
    private var appliedCode: String? = null

    companion object {
        private val TAG: String = SignUp_02_NameandDetails::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment's container adds the returned root itself.
        _binding = FragmentSignUp2V2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)
        // Tapping empty space on the root view dismisses the keyboard. mActivity must already be
        // set, or the !! throws.
        requireView().setOnClickListener { hideSoftKeyboard(mActivity!!) }
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here lets the pending timer task and the network callbacks detect
        // the dead view through _binding == null.
        _binding = null
    }

    override fun setupVariables(view: View) {
        // Each missing argument falls back to a default, so the later !! on email and mobile do
        // not fail on absent keys. requireArguments throws if no bundle was supplied.
        email = requireArguments().getString("email", "")
        mobile = requireArguments().getString("mobile", "")
        password = requireArguments().getString("password", "")
        firstName = requireArguments().getString("firstName", "")
        lastName = requireArguments().getString("lastName", "")
        // Defaults to the email path. signUp handles only the values email, facebook and google,
        // and does nothing for any other.
        provider = requireArguments().getString("provider", "email")
        token = requireArguments().getString("token", "")
        mRegisterCallBack = RegisterCallBack()
        countryToPhonePrefix = CountryToPhonePrefix()
    }

    override fun setupUI(view: View) {
        binding.edittextSignupFirstname.setText(firstName)
        binding.edittextSignupLastname.setText(lastName)
        // Prefilled names show their check marks here because the text watchers are attached later
        // in setupLogic and so do not react to these setText calls.
        if (firstName != null && firstName!!.isNotEmpty()) binding.imageviewSignupFirstnamecheck.visibility = View.VISIBLE
        if (lastName != null && lastName!!.isNotEmpty()) binding.imageviewSignupLastnamecheck.visibility = View.VISIBLE
    }

    override fun setupLogic(view: View) {

        binding.textviewSignupSignup.setOnClickListener {
            // The tracked phone is the last normalized mobile, or the argument value if no check
            // has run yet. It is not the raw field text.
            val mail = email!!
            // These trimmed copies are used only for tracking. signUp reads the fields again
            // without trimming.
            val firstName_ = binding.edittextSignupFirstname.text.toString().trim { it <= ' ' }
            val lastName_ = binding.edittextSignupLastname.text.toString().trim { it <= ' ' }
            val phone_ = mobile!!

            Tracking.SignUp.signupAccountDetails(
                "R.layout.fragment_sign_up_2",
                mail,
                firstName_,
                lastName_,
                phone_
            )
            signUp()
        }

        binding.textviewSignupTermsandconditions.setOnClickListener {
            val data = Bundle()
            hideSoftKeyboard(mActivity!!)
            // The webview destination reads the page address from the WebURL key.
            data.putString("WebURL", getString(R.string.app_terms_and_conditions_url))
            findNavController().navigate(R.id.nav_signUp02_to_webview, data)
        }

        binding.textviewSignupPrivacypolicy.setOnClickListener {
            val data = Bundle()
            hideSoftKeyboard(mActivity!!)

            data.putString("WebURL", "https://www.wellness-app.example/legal/privacy/us")
            findNavController().navigate(R.id.nav_signUp02_to_webview, data)
        }

        binding.imageviewSignupCountryspinner.setOnClickListener {
            hideSoftKeyboard(mActivity!!)
            findNavController().navigate(R.id.nav_signUp02_to_countryPicker)
        }

        // This watcher inserts separators as the user types. The delayed check further down strips
        // the dashes, parentheses and spaces before it sends the number.
        binding.edittextSignupPhonenumber.addTextChangedListener(PhoneNumberFormattingTextWatcher())

        // This screen's own back-stack entry. The observer below reads a code key from its
        // savedStateHandle.
        val entry = findNavController().getBackStackEntry(R.id.signUp02)

        // Picks up the country code returned by the country picker
        val observer = LifecycleEventObserver { _, event ->
            if (event === Lifecycle.Event.ON_RESUME && entry.savedStateHandle.contains("code")) {
                // "code" is never removed from the handle here, so every later resume of this
                // entry applies it again; the checkboxes are cleared only when the code changes.
                val code = entry.savedStateHandle.get<String>("code")!!
                // Lowercasing with Locale.ENGLISH keeps locale-specific casing rules out of the
                // resource name. For example, code US gives flag_us.
                val lowercase = code.lowercase(Locale.ENGLISH)
                val flag = "flag_$lowercase"


                // If no drawable has that name, getResId returns -1 after recording the exception.
                binding.imageviewSignupCountryspinner.setImageResource(getResId(flag))
                // The prefix text must be set before the phone text is reset below, because the
                // delayed check builds mobile from this view's text.
                binding.textviewSignupCountrycode.text = countryToPhonePrefix!!.prefixFor(code)

                if (code != appliedCode) {
                    appliedCode = code
                    binding.checkboxSignupGdprcheckbox.isChecked = false
                    binding.checkboxSignupTcpacheckbox.isChecked = false
                    // A number checked under the old prefix is not the one to register: setting the
                    // text again runs the phone watcher below, which clears mobileNumberValid and
                    // checks the number anew with the new prefix.
                    binding.edittextSignupPhonenumber.setText(binding.edittextSignupPhonenumber.text.toString())
                }

                // Only the US flag shows the TCPA disclosure and checkbox. Every other code shows
                // the GDPR checkbox and the promotional-email text. This runs on every matching
                // resume, not only when the code changes.
                if (flag == "flag_us") {
                    binding.checkboxSignupGdprcheckbox.visibility = View.GONE
                    binding.textviewSignupPromotionalemails.visibility = View.GONE
                    binding.textviewSignupTcpashortdisclosure.visibility = View.VISIBLE
                    binding.checkboxSignupTcpacheckbox.visibility = View.VISIBLE
                } else {
                    binding.checkboxSignupGdprcheckbox.visibility = View.VISIBLE
                    binding.textviewSignupPromotionalemails.visibility = View.VISIBLE
                    binding.textviewSignupTcpashortdisclosure.visibility = View.GONE
                    binding.checkboxSignupTcpacheckbox.visibility = View.GONE
                }
            }
        }

        // The observer sits on the back-stack entry rather than the view, so returning to this
        // screen, which resumes the entry, runs the code handling.
        entry.lifecycle.addObserver(observer)

        // As addObserver() does not automatically remove the observer, we call
        // removeObserver() manually when this LifecycleOwner is destroyed
        this.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { owner, event ->
            if (event === Lifecycle.Event.ON_DESTROY) {
                entry.lifecycle.removeObserver(observer)
            }
        })

        binding.edittextSignupFirstname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Any edit clears the error styling that signUp set, and shows or hides the check mark
            // depending on whether the field is non-empty. Spaces count as text here.
            override fun afterTextChanged(p0: Editable?) {
                if (binding.edittextSignupFirstname.text.toString().isNotEmpty()) {
                    binding.imageviewSignupFirstnamecheck.visibility = View.VISIBLE
                } else {
                    binding.imageviewSignupFirstnamecheck.visibility = View.GONE
                }
                binding.edittextSignupFirstname.setBackgroundResource(R.drawable.rounded_edittext_regular)
                binding.imageviewSignupFirstnamenegative.visibility = View.GONE
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        binding.edittextSignupLastname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Same handling as the first-name watcher, applied to the last-name field and its
            // icons.
            override fun afterTextChanged(p0: Editable?) {
                if (binding.edittextSignupLastname.text.toString().isNotEmpty()) {
                    binding.imageviewSignupLastnamecheck.visibility = View.VISIBLE
                } else {
                    binding.imageviewSignupLastnamecheck.visibility = View.GONE
                }
                binding.edittextSignupLastname.setBackgroundResource(R.drawable.rounded_edittext_regular)
                binding.imageviewSignupLastnamenegative.visibility = View.GONE
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        binding.edittextSignupPhonenumber.addTextChangedListener(object : TextWatcher {
            // delay after the last text change before the number is checked
            private val DELAY: Long = 1000 // in ms
            // A cancelled Timer cannot schedule again, so each edit cancels the old one and
            // creates a new one. Only an edit followed by one quiet second leads to a check. Timer
            // runs its task on a background thread, hence the switch to the UI thread below.
            private var timer: Timer = Timer()
            override fun afterTextChanged(s: Editable) {
                // Cleared before the wait begins, so a submit during the wait is rejected.
                mobileNumberValid = false
                timer.cancel()
                timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // redraw UI on Main Thread
                        activity?.runOnUiThread {
                            // The view may have been destroyed while the timer waited.
                            if (_binding == null) return@runOnUiThread
                            mobile = "+" + binding.textviewSignupCountrycode.text +
                                    binding.edittextSignupPhonenumber.text.toString()
                            mobile = mobile!!.replace("-", "")
                            mobile = mobile!!.replace("(", "")
                            mobile = mobile!!.replace("(", "")
                            mobile = mobile!!.replace(")", "")
                            mobile = mobile!!.replace(" ", "")
                            // Short results make no request. For example, + with prefix 1 and
                            // digits 555 gives +1555, which is five characters. The check mark is
                            // hidden and mobileNumberValid stays false.
                            if (mobile!!.length > 5) {
                                verifyPhoneExists(mobile!!)
                            } else {
                                binding.imageviewSignupPhonecheck.visibility = View.GONE
                                binding.edittextSignupPhonenumber.setBackgroundResource(R.drawable.rounded_edittext_regular)
                            }
                        }
                    }
                }, DELAY)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Looks up a drawable id by field name through reflection on the generated R.drawable class.
     * Any failure, such as an unknown name, returns -1 instead of throwing.
     */
    private fun getResId(drawableName: String): Int {
        try {
            return R.drawable::class.java.getField(drawableName).getInt(null)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("COUNTRYPICKER", "Failure to get drawable id.", e)
            return -1
        }
    }

    /**
     * Tests the first name and then the last name, marks only the first empty one and stops there.
     * The phone state is examined only once both names are present.
     */
    private fun signUp() {
        hideSoftKeyboard(mActivity!!)
        val firstName_ = binding.edittextSignupFirstname.text.toString()
        val lastName_ = binding.edittextSignupLastname.text.toString()
        if (firstName_ == "") {
            binding.edittextSignupFirstname.setBackgroundResource(R.drawable.rounded_edittext_negative)
            binding.imageviewSignupFirstnamenegative.visibility = View.VISIBLE
            return
        }
        if (lastName_ == "") {
            binding.edittextSignupLastname.setBackgroundResource(R.drawable.rounded_edittext_negative)
            binding.imageviewSignupLastnamenegative.visibility = View.VISIBLE
            return
        }
        // Reflects only the last completed check. A tap during the one-second wait after an edit
        // lands in the else branch.
        if (mobileNumberValid) {
            when (provider) {
                "email" -> {
                    showProgressDialog()
                    // The callback is attached before the request, so its result reaches
                    // RegisterCallBack.
                    mAuthProcessor!!.setCallBack(activity, mRegisterCallBack, false)
                    mAuthProcessor!!.registerEmail(
                        email!!,
                        password,
                        firstName_,
                        lastName_,
                        mobile!!,
                        binding.checkboxSignupGdprcheckbox.isChecked,
                        binding.checkboxSignupTcpacheckbox.isChecked
                    )
                    // Sent right after the request is started, whatever its outcome.
                    val eventParamsFBPII = Bundle()
                    eventParamsFBPII.putString("name", "$firstName_ $lastName_")
                    SootheApplication.sendAnalytics.sendFacebookTrackingEvent("pii_onboarding", eventParamsFBPII)
                }

                "facebook" -> facebookRegister()
                "google" -> googleRegister()
            }
        } else {
            // Shows the negative icon. That icon's click handler, which clears the field, exists
            // only after some check has found the number taken.
            binding.edittextSignupPhonenumber.setBackgroundResource(R.drawable.rounded_edittext_negative)
            binding.imageviewSignupPhonenegative.visibility = View.VISIBLE
        }
    }

    fun verifyPhoneExists(phoneNumber: String) {
        // The callback is registered before the request below so that it handles the response. On
        // failure only a dialog is shown, and mobileNumberValid stays false until a later edit
        // leads to a successful check.
        validateFormExists!!.setCallback(context, object : CallbackInterface<JsonObject> {
            override fun onOperationFail(
                errorTitle: String?,
                errorMessage: String?,
                errorCode: String?
            ) {
                createErrorDialog(errorTitle, errorMessage)
            }

            override fun onOperationComplete(result: JsonObject?) {
                if (_binding == null) return
                val result = result!!
                // The number counts as free only when success is true and result is false. A true
                // or missing result means the number is taken. A false or missing success leaves
                // the views untouched and the flag false.
                if (result.has("success") && result["success"].asBoolean) {
                    if (result.has("result") && !result["result"].asBoolean) {
                        mobileNumberValid = true
                        binding.edittextSignupPhonenumber.setBackgroundResource(R.drawable.rounded_edittext_regular)
                        binding.imageviewSignupPhonecheck.visibility = View.VISIBLE
                        binding.textviewSignupAccountwithnumberexists.visibility = View.GONE
                        binding.textviewSignupSupport.visibility = View.GONE
                    } else {
                        mobileNumberValid = false
                        binding.edittextSignupPhonenumber.setBackgroundResource(R.drawable.rounded_edittext_negative)
                        binding.imageviewSignupPhonecheck.visibility = View.GONE
                        binding.imageviewSignupPhonenegative.visibility = View.GONE
                        binding.textviewSignupAccountwithnumberexists.visibility = View.VISIBLE
                        binding.textviewSignupSupport.visibility = View.VISIBLE
                        binding.textviewSignupSupport.setOnClickListener {
                            val intent = Intent(Intent.ACTION_SENDTO)
                            intent.data = Uri.parse("mailto:support@wellness-app.example") // only email apps should handle this
                            startActivity(Intent.createChooser(intent, ""))
                        }
                        // Turns the negative icon into a reset button. Clearing the text runs the
                        // phone watcher again, which resets the flag and schedules a new delayed
                        // check.
                        binding.imageviewSignupPhonenegative.setOnClickListener {
                            binding.edittextSignupPhonenumber.setBackgroundResource(R.drawable.rounded_edittext_regular)
                            binding.imageviewSignupPhonecheck.visibility = View.GONE
                            binding.imageviewSignupPhonenegative.visibility = View.GONE
                            binding.edittextSignupPhonenumber.setText("")
                        }
                    }
                }
            }
        }, false)

        // The plus sign is percent-encoded because a raw + in a query string can be read as a
        // space. For example, +15551234567 is sent as %2B15551234567.
        validateFormExists!!.getWebAPI(
            "api/clients/mobile_number_exists?mobile_number=" + phoneNumber.replace(
                "+",
                "%2B"
            )
        )
    }

    private fun facebookRegister() {
        mAuthProcessor!!.setCallBack(activity, mRegisterCallBack, false)
        // The raw field text must be at least three characters; the normalized mobile (prefix and
        // digits) is sent. The names sent come from the edited fields.
        val mobile_ = binding.edittextSignupPhonenumber.text.toString()
        if (mobile_ == "" || mobile_.length < 3) {
            createErrorDialog(resources.getString(R.string.formerror_mobile))
            return
        }
        mAuthProcessor!!.registerFacebook(
            email!!, binding.edittextSignupFirstname.text.toString(),
            binding.edittextSignupLastname.text.toString(), mobile!!, token, provider,
            binding.checkboxSignupGdprcheckbox.isChecked,
            binding.checkboxSignupTcpacheckbox.isChecked
        )
        // On this path the progress dialog appears only after the request is issued, and not at
        // all when the length check fails.
        showProgressDialog()
    }

    /**
     * Uses its own callback instead of RegisterCallBack and sends the normalized mobile along with
     * the edited names.
     */
    private fun googleRegister() {
        showProgressDialog()
        mAuthProcessor!!.registerGoogle(mobile,
            email,
            binding.edittextSignupFirstname.text.toString(),
            binding.edittextSignupLastname.text.toString(),
            binding.checkboxSignupTcpacheckbox.isChecked,
            binding.checkboxSignupTcpacheckbox.isChecked,
            binding.checkboxSignupGdprcheckbox.isChecked,
            token,
            object : CallbackInterface<JsonObject> {
                override fun onOperationFail(
                    errorTitle: String?,
                    errorMessage: String?,
                    errorCode: String?
                ) {
                    dismissProgressDialog()
                    createErrorDialog(errorTitle, errorMessage)
                }

                override fun onOperationComplete(result: JsonObject?) {
                    dismissProgressDialog()
                    // RESULT_OK is set before the response is parsed, so it stands even when the
                    // account is not a client.
                    mActivity!!.setResult(Activity.RESULT_OK)
                    // gson comes from the base class. A null result parses to a null user, which
                    // matches neither branch below, so only the dialog is dismissed.
                    val user = gson.fromJson(
                        result,
                        SessionUser::class.java
                    )
                    // A client account is stored, tracked and handed to the host activity's
                    // persona check. A therapist account is logged out with an error dialog. Any
                    // other user leaves the screen as it is.
                    if (user != null && user.client) {
                        SootheApplication.putValue("UserAuthKey", user.id.toString())
                        SessionUser.setCurrentUser(user)
                        SootheApplication.putValue("UserSessionToken", user.sessionToken)

                        Tracking.SignUp.signupComplete(
                            "R.layout.fragment_sign_up",
                            user.id,
                            provider!!
                        )
                        (activity as SignInAndRegistration?)!!.signInCompleteCheckPersona(
                            user, "sign_up"
                        )
                    } else if (user != null && user.therapist) {
                        mAuthProcessor!!.logout()
                        createErrorDialog(
                            "Invalid User",
                            resources.getString(R.string.loginandsignup_wrongappgettherapistapp)
                        )
                    }
                }
            })
    }

    /**
     * Shared by the email and facebook paths through setCallBack. On success it stores the user id
     * and session token, sets the current user, fires the completion analytics and passes control
     * to the host activity.
     */
    protected inner class RegisterCallBack : CallbackInterface<SessionUser> {
        override fun onOperationFail(errorTitle: String?, errorMessage: String?, errorCode: String?) {
            dismissProgressDialog()
            createErrorDialog(errorTitle, errorMessage)
            Log.i(TAG, "onOperationFail")
        }

        override fun onOperationComplete(result: SessionUser?) {
            dismissProgressDialog()
            mActivity!!.setResult(Activity.RESULT_OK)
            // result!! assumes a successful call always delivers a user. The key names match those
            // written by the google path.
            SootheApplication.putValue("UserAuthKey", result!!.id.toString())
            SessionUser.setCurrentUser(result)
            SootheApplication.putValue("UserSessionToken", result.sessionToken)
            Tracking.SignUp.signupComplete(
                "R.layout.fragment_sign_up",
                User.getCurrentUserId(),
                provider!!
            )
            // These registration events fire only on the paths that use this callback.
            // googleRegister's own callback does not send them.
            SootheApplication.sendAnalytics.sendBasicFacebookTrackingEvent("registration")
            SootheApplication.sendAnalytics.sendFacebookTrackingEvent("fb_mobile_complete_registration")
            SootheApplication.sendAnalytics.googleAnalyticsLogEvent("CompleteRegistration", Bundle())
            (activity as SignInAndRegistration?)!!.signInCompleteCheckPersona(result, "sign_up")
        }
    }
}
