/*
 * Lets the signed-in client edit their profile on one screen. onViewCreated injects the API
 * helpers, gives them callbacks, binds the cached User and fetches a fresh copy, and the answer to
 * that fetch rebinds the fields. Email and mobile entries are checked against the server as they
 * change, and the update button sends one PUT whose answer may start a phone verification inquiry.
 * The avatar path runs from a bottom sheet through the camera permission and the cropper to a
 * presigned S3 form post. mobileNumberValid, croppedImage and the s3 fields are the state these
 * paths share, and "skip_refresh" is set before the cropper, the permission request or the inquiry
 * covers this screen.
 */
package com.evlania.client.fragments.profile

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.jalrador.sdk2.inquiry.Fields
import com.jalrador.sdk2.inquiry.Inquiry
import com.jalrador.sdk2.inquiry.InquiryResponse
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.customclasses.thirdparty.CountryPicker
import com.evlania.client.databinding.BottomsheetFragmentEditpictureBinding
import com.evlania.client.databinding.FragmentAccountSettingsBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.event_bus.uiactions.Event_UpdateCountry
import com.evlania.client.fragments.accountDeletion.DeleteAccountFragment
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.AskForPermissions
import com.evlania.client.utilities.CountryToPhonePrefix
import com.evlania.client.utilities.Tracking

import java.io.IOException
import java.util.Locale
import java.util.Timer

import javax.inject.Inject

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Account settings: profile picture, name, email, mobile number with consents, the app's light or
 * dark look, and the way to account deletion. The profile helpers in this package (email and phone
 * checks, avatar upload steps, settings return) read and call the members below.
 */
class AccountSettings : BaseFragment(), FragmentHelperInterface {

    companion object {
        // Preference keys read by Util.setTheme, the home screen and MainActivity
        const val SOOTHE_THEME_SETTING = "soothe_theme_setting" // 1 light, 0 dark
        const val SOOTHE_TOGGLE_SETTING = "soothe_toggle_setting" // true: follow the device
        const val SOOTHE_CURRENT_THEME_ID = "soothe_current_theme_id"
        const val SOOTHE_RESTARTING_FLAG = "soothe_restarting_flag"
        const val SOOTHE_IGNORE_RETRY = "soothe_ignore_retry"
        /**
         * In this class it tags only the log line written when the presign answer can't be parsed.
         */
        private val TAG = AccountSettings::class.java.name
    }

    /**
     * Set in onCreateView and cleared in onDestroy. Reading binding while this is null throws, so
     * callbacks that can arrive late check _binding first.
     */
    private var _binding: FragmentAccountSettingsBinding? = null
    val binding: FragmentAccountSettingsBinding
        get() = _binding!!

    /**
     * These stay null until the inject call in onViewCreated, and each use dereferences them with
     * !!. The first three get one callback each in setupVariables. validateFormExists gets a new
     * callback just before each email or phone check.
     */
    @JvmField @Inject var initProcessor: GeneralAPIHelper? = null
    @JvmField @Inject var updateProcessor: GeneralAPIHelper? = null
    @JvmField @Inject var awsProcessor: GeneralAPIHelper? = null
    @JvmField @Inject var validatePersona: GeneralAPIHelper? = null
    @JvmField @Inject var validateFormExists: GeneralAPIHelper? = null

    // S3 target of the avatar upload, filled by RetrieveAWSCallBack
    var s3URL: String? = null
    var s3Key: String? = null
    /**
     * Form fields of the presigned post, each sent as a text part ahead of the file in uploadToS3.
     */
    private var s3Fields: JsonObject? = null
    /**
     * Bytes of the last cropped image. If the content resolver gives no stream, this becomes null
     * and uploadToS3 stops early.
     */
    private var croppedImage: ByteArray? = null

    /**
     * Gate for updateUser. Each phone edit and each country change set it false until
     * setPhoneValid records an answer. bindUser sets it true for the stored number.
     */
    private var mobileNumberValid = true
    private var countryToPhonePrefix = CountryToPhonePrefix()
    /**
     * A new sheet is built on each showEditPicture call, and the sheet's buttons dismiss it
     * through this field.
     */
    private var editPictureDialog: BottomSheetDialog? = null

    // 100 while the app's system settings page is open for the camera permission
    var mRequestCode = 0
    /**
     * Registered as a property so it exists before the fragment starts, as the Activity Result API
     * requires. It runs whenever a launched activity returns, and it acts only when mRequestCode
     * marks the settings round trip.
     */
    val settingsActivityResultLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (mRequestCode == 100) {
                mRequestCode = 0
                // Reset first so a later return doesn't repeat this. The cropper opens only if the
                // user actually granted the camera on that page.
                if (hasCameraPermission()) openCropper(true)
            }
        }

    /**
     * On denial no cropper will cover the screen, so the skip_refresh flag set just before the
     * request is removed again.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) openCropper(true) else SootheApplication.deleteValue("skip_refresh")
        }

    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        val uri = result.uriContent
        if (result.isSuccessful && uri != null) {
            // use closes the stream after the whole image is read into memory.
            croppedImage = requireContext().contentResolver.openInputStream(uri)?.use { it.readBytes() }
            // croppedImage is kept until this dialog is answered, and the avatar upload posts
            // these bytes.
            CustomAlertDialog(mContext, AvatarUploadStartCallback(this), ClearSkipRefreshCallback())
                .displayDoubleAlert(getString(R.string_2.accountsettings_editprofileimage), "", getString(R.string_2.accountsettings_update), getString(R.string.button_cancel))
        } else {
            // A cancelled or failed crop removes the skip_refresh flag that openCropper set.
            SootheApplication.deleteValue("skip_refresh")
        }
    }

    /**
     * Registered in setupPersona, which onViewCreated calls first. Launching before that throws,
     * since the lateinit is unset.
     */
    private lateinit var getInquiryResult: ActivityResultLauncher<Inquiry>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAccountSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection must come before setupVariables and setupLogic, which dereference the helpers.
        // setupUI binds the cached user before setupLogic starts the fetch that rebinds it.
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)
        setupPersona()
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
        view.setOnClickListener { hideSoftKeyboard(mActivity) }
    }

    override fun onResume() {
        super.onResume()
        // Event_UpdateCountry is delivered only between this registration and onPause.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun setupVariables(view: View) {
        // The false flag is passed the same way for all three helpers.
        initProcessor!!.setCallback(mContext, RetrieveUserCallback(), false)
        updateProcessor!!.setCallback(mContext, UpdateUserCallback(), false)
        validatePersona!!.setCallback(mContext, UpdatePersonaCallback(), false)
    }

    override fun setupUI(view: View) {
        bindUser(User.getCurrentUser())
        setThemeChecks()
    }

    override fun setupLogic(view: View) {
        showProgressDialog()
        // RetrieveUserCallback dismisses this spinner on both success and failure.
        initProcessor!!.getWebAPI("api/clients/" + User.getCurrentUserId())

        binding.imageviewAccountsettingsClosebutton.setOnClickListener { popBackStack() }
        binding.imageviewAccountsettingsProfilepicture.setOnClickListener { showEditPicture() }
        binding.edittextAccountsettingsEmail.addTextChangedListener(EmailTextWatcher(this))
        // This watcher inserts separators as the user types, and currentMobile strips dashes,
        // parentheses and spaces back out.
        binding.edittextAccountsettingsMobileinner.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        binding.edittextAccountsettingsMobileinner.addTextChangedListener(object : TextWatcher {
            // A cancelled Timer can't schedule again, so each edit cancels the old one and creates
            // a new one. Typing seven digits quickly leaves a single check.
            private var timer = Timer()
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The number is checked one second after the last keystroke
                mobileNumberValid = false
                timer.cancel()
                timer = Timer()
                timer.schedule(PhoneCheckTask(this@AccountSettings), 1000)
            }
        })
        binding.imageviewAccountsettingsCountryspinner.setOnClickListener {
            // A new picker is built per tap, and its answer arrives both through this listener and
            // through Event_UpdateCountry.
            val picker = CountryPicker()
            picker.setListener(CountryPickerCallback())
            hideSoftKeyboard(mActivity)
            pushToBackStack(R.id.framelayout_mainactivity_maincontainer, picker, "CountryPicker",
                R.anim.enter_from_bottom, R.anim.exit_to_bottom)
        }
        binding.textviewAccountsettingsUpdate.setOnClickListener { updateUser() }
        // Picking light or dark always turns following the device off.
        binding.imageviewAccountsettingsLightcheckbox.setOnClickListener { changeTheme(1, false) }
        binding.imageviewAccountsettingsDarkcheckbox.setOnClickListener { changeTheme(0, false) }
        binding.switchAccountsettingsDeviceappearance.setOnClickListener {
            // Toggling keeps the stored theme id and changes only the follow-device flag, which
            // changeTheme compares with the stored values.
            changeTheme(SootheApplication.getInt(SOOTHE_CURRENT_THEME_ID), binding.switchAccountsettingsDeviceappearance.isChecked)
        }
        binding.accountsettingsDeleteaccount.setOnClickListener {
            // The push goes through the event bus rather than pushToBackStack, so whoever
            // subscribes to Event_PushToBackStack performs it.
            EventBus.getDefault().post(Event_PushToBackStack(R.id.framelayout_mainactivity_maincontainer,
                DeleteAccountFragment(), "deleteAccountFragment", R.anim.enter_from_right, R.anim.exit_to_right))
        }
    }

    private fun bindUser(user: User?) {
        // A null user leaves the fields as they are.
        if (user == null) return
        binding.edittextAccountsettingsFirstname.setText(user.firstName)
        binding.edittextAccountsettingsLastname.setText(user.lastName)
        binding.edittextAccountsettingsEmail.setText(user.email)
        if (user.avatarURL != null) binding.imageviewAccountsettingsProfilepicture.setImageURI(user.avatarURL)
        // A missing country is treated as US.
        val country = (user.country ?: "US").uppercase(Locale.ENGLISH)
        // This must run before the prefix is read below, because it writes the country code view.
        // With "US" the prefix is "1", so "+15550100" shows as "5550100".
        setCountry(country)
        // The stored number carries the prefix ("+15550100"); the field shows the rest
        val prefix = binding.textviewAccountsettingsCountrycode.text.toString()
        binding.edittextAccountsettingsMobileinner.setText((user.phone ?: "").removePrefix("+").removePrefix(prefix))
        binding.checkboxAccountsettingsGdprcheckbox.isChecked = user.gdprMarketingPermissions == true
        // On the rebind after the fetch, the phone watcher is attached and has already been fired
        // by setText, which set the flag false. This puts it back to true so an unchanged stored
        // number can be saved at once.
        mobileNumberValid = true
    }

    /**
     * Shows the country's flag and prefix; the US shows the TCPA consent, every other country the
     * GDPR one.
     */
    private fun setCountry(code: String) {
        // Looks for a drawable named flag_ plus the lowercase code, such as "flag_gb". A result of
        // 0 means there is none, and the previous flag stays in place.
        val flag = resources.getIdentifier("flag_" + code.lowercase(Locale.ENGLISH), "drawable", requireContext().packageName)
        if (flag != 0) binding.imageviewAccountsettingsCountryspinner.setImageResource(flag)
        // prefixFor throws IllegalArgumentException for unknown codes, and those fall back to
        // prefix "1".
        binding.textviewAccountsettingsCountrycode.text = try {
            countryToPhonePrefix.prefixFor(code)
        } catch (e: IllegalArgumentException) {
            "1"
        }
        val us = code == "US"
        binding.checkboxAccountsettingsGdprcheckbox.visibility = if (us) View.GONE else View.VISIBLE
        binding.checkboxAccountsettingsTcpacheckbox.visibility = if (us) View.VISIBLE else View.GONE
    }

    @Subscribe
    fun onEventMainThread(event: Event_UpdateCountry) {
        // The picker was pushed as a plain fragment, so it is closed here
        popBackStack()
        setCountry(event.countryCode.uppercase(Locale.ENGLISH))
        // Both consents are cleared, because the visible one may have switched between GDPR and
        // TCPA.
        binding.checkboxAccountsettingsGdprcheckbox.isChecked = false
        binding.checkboxAccountsettingsTcpacheckbox.isChecked = false
        // The number now carries a different prefix, so it counts as invalid until it is checked
        // again. The check runs at once instead of waiting for a keystroke.
        mobileNumberValid = false
        PhoneCheckTask(this).run()
    }

    /* ---------------- email and phone checks ---------------- */

    fun verifyEmailExists() {
        val email = binding.edittextAccountsettingsEmail.text.toString().trim()
        // The user's own address is always fine
        if (email.equals(User.getCurrentUser()?.email, true)) {
            binding.imageviewAccountsettingsEmailcheckbox.visibility = View.VISIBLE
            binding.edittextAccountsettingsEmail.setBackgroundResource(R.drawable.rounded_edittext_regular)
            return
        }
        validateFormExists!!.setCallback(mContext, object : CallbackInterface<JsonObject> {
            override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
                createErrorDialog(title, message)
            }

            override fun onOperationComplete(result: JsonObject?) {
                // Only a true "result" marks the address as taken. A null answer or one without
                // "result" counts as free.
                val taken = result != null && result.has("result") && result["result"].asBoolean
                binding.imageviewAccountsettingsEmailcheckbox.visibility = if (taken) View.GONE else View.VISIBLE
                binding.edittextAccountsettingsEmail.setBackgroundResource(if (taken) editTextNegativeBackground else R.drawable.rounded_edittext_regular)
            }
        }, false)
        // The address is URL-encoded so characters such as + and @ reach the server unchanged.
        validateFormExists!!.getWebAPI("api/users/email_exists?email=" + java.net.URLEncoder.encode(email, "UTF-8"))
    }

    fun verifyPhoneExists(phone: String) {
        // The stored number is reduced to digits and "+", matching currentMobile's form. For
        // example, "+1 (555) 0100" becomes "+15550100".
        val own = (User.getCurrentUser()?.phone ?: "").replace(Regex("[^0-9+]"), "")
        if (phone == own) {
            setPhoneValid(true)
            return
        }
        validateFormExists!!.setCallback(mContext, object : CallbackInterface<JsonObject> {
            override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
                createErrorDialog(title, message)
            }

            override fun onOperationComplete(result: JsonObject?) {
                // "result" false means no account holds the number yet
                setPhoneValid(result != null && result.has("success") && result["success"].asBoolean
                        && result.has("result") && !result["result"].asBoolean)
            }
        }, false)
        // Only "+" is escaped, as %2B, because a bare + in a query string is read as a space.
        validateFormExists!!.getWebAPI("api/clients/mobile_number_exists?mobile_number=" + phone.replace("+", "%2B"))
    }

    private fun setPhoneValid(valid: Boolean) {
        mobileNumberValid = valid
        binding.imageviewAccountsettingsPhonecheckmark.visibility = if (valid) View.VISIBLE else View.GONE
        binding.edittextAccountsettingsMobileinner.setBackgroundResource(if (valid) R.drawable.rounded_edittext_regular else editTextNegativeBackground)
    }

    private fun currentMobile(): String {
        // For example, code "44" and field "20 7946-0000" give "+442079460000".
        return ("+" + binding.textviewAccountsettingsCountrycode.text + binding.edittextAccountsettingsMobileinner.text)
            .replace("-", "").replace("(", "").replace(")", "").replace(" ", "")
    }

    /* ---------------- update ---------------- */

    private fun updateUser() {
        hideSoftKeyboard(mActivity)
        val firstName = binding.edittextAccountsettingsFirstname.text.toString().trim()
        val lastName = binding.edittextAccountsettingsLastname.text.toString().trim()
        val email = binding.edittextAccountsettingsEmail.text.toString().trim()
        // While a phone check is pending, mobileNumberValid is false, so saving within a second of
        // typing is refused.
        if (firstName.isEmpty() || lastName.isEmpty() || email.isEmpty() || !mobileNumberValid) {
            createErrorDialog(getString(R.string.title_invalidinput), getString(R.string_2.tippingandreview_pleasereviewallfields))
            return
        }
        val client = JsonObject().apply {
            addProperty("first_name", firstName)
            addProperty("last_name", lastName)
            addProperty("email", email)
            // A blank field leaves mobile_number out of the body rather than sending only the
            // prefix.
            if (binding.edittextAccountsettingsMobileinner.text.isNotBlank()) addProperty("mobile_number", currentMobile())
            // Both consents are sent, although only one checkbox is visible for the chosen
            // country.
            addProperty("gdpr_marketing_permissions", binding.checkboxAccountsettingsGdprcheckbox.isChecked)
            addProperty("marketing_calls_texts", binding.checkboxAccountsettingsTcpacheckbox.isChecked)
        }
        showProgressDialog()
        // UpdateUserCallback dismisses the spinner shown above on both outcomes.
        updateProcessor!!.putWebAPI(client.toString(), "client", "api/clients/" + User.getCurrentUserId())
    }

    /* ---------------- theme ---------------- */

    private fun setThemeChecks() {
        val automatic = SootheApplication.getBoolean(SOOTHE_TOGGLE_SETTING)
        val light = SootheApplication.getInt(SOOTHE_THEME_SETTING) == 1
        binding.switchAccountsettingsDeviceappearance.isChecked = automatic
        // Half alpha marks the manual choices as overridden. Tapping one still calls changeTheme
        // with followDevice false, which turns following off.
        binding.constraintlayoutAccountsettingsThemegroup.alpha = if (automatic) 0.5f else 1f
        // Exactly one circle is on. Any stored value other than 1 shows dark as selected.
        binding.imageviewAccountsettingsLightcheckbox.setImageResource(if (light) R.drawable.circular_checkbox_on else R.drawable.circular_checkbox_off)
        binding.imageviewAccountsettingsDarkcheckbox.setImageResource(if (light) R.drawable.circular_checkbox_off else R.drawable.circular_checkbox_on)
    }

    /**
     * Stores the choice and restarts the activity in the new theme. The restart flag keeps the
     * reload from jumping to the home screen, and the retry flag lets an empty home page retry
     * without asking.
     */
    private fun changeTheme(themeSetting: Int, followDevice: Boolean) {
        // Computed before the writes below. For example, tapping Light when 1 and false are
        // already stored writes the same values and skips the restart.
        val changed = followDevice != SootheApplication.getBoolean(SOOTHE_TOGGLE_SETTING)
                || themeSetting != SootheApplication.getInt(SOOTHE_THEME_SETTING)
        SootheApplication.putValue(SOOTHE_TOGGLE_SETTING, followDevice)
        SootheApplication.putInt(SOOTHE_THEME_SETTING, themeSetting)
        setThemeChecks()
        if (changed) {
            SootheApplication.putValue(SOOTHE_RESTARTING_FLAG, true)
            SootheApplication.putValue(SOOTHE_IGNORE_RETRY, true)
            // This rebuilds the activity and, with it, this screen.
            requireActivity().recreate()
        }
    }

    /* ---------------- profile picture ---------------- */

    private fun showEditPicture() {
        val sheet = BottomsheetFragmentEditpictureBinding.inflate(layoutInflater)
        // A new dialog is built on each call, and it replaces the one held in editPictureDialog.
        editPictureDialog = BottomSheetDialog(requireContext()).apply { setContentView(sheet.root) }
        sheet.accountsettingsCloseoptions.setOnClickListener { editPictureDialog?.dismiss() }
        sheet.viewAccountsettingsChoosephotosmodebackground.setOnClickListener { editPictureDialog?.dismiss() }
        sheet.textviewAccountsettingsChooseexisting.setOnClickListener {
            editPictureDialog?.dismiss()
            openCropper(false)
        }
        sheet.textviewAccountsettingsTakepicture.setOnClickListener {
            editPictureDialog?.dismiss()
            if (hasCameraPermission()) {
                openCropper(true)
            } else {
                // AskForPermissions picks one of three outcomes: ask the system, treat the
                // permission as given, or send the user to the settings page.
                AskForPermissions.getPermissions(requireActivity(), arrayOf(Manifest.permission.CAMERA),
                    object : AskForPermissions.AskForGooglePermissionCallback {
                        override fun openAskForPermissionDialog(perm: String) {
                            // Set before the system dialog covers the screen, and removed in
                            // cameraPermissionLauncher if the user denies.
                            SootheApplication.putValue("skip_refresh", true)
                            cameraPermissionLauncher.launch(perm)
                        }
                    },
                    object : AskForPermissions.IfPermissionHasBeenGivenManually {
                        override fun closeGotoSettingsDialog() {
                            // In this branch the camera cropper opens without another prompt.
                            openCropper(true)
                        }
                    },
                    object : AskForPermissions.PermissionDeniedWithNeverAskAgain {
                        override fun openGoToSettingPageAlert() {
                            // The settings-page prompt gets this fragment. Cancel is handled by
                            // ClearSkipRefreshCallback.
                            CustomAlertDialog(mContext, OpenSettingsCallback(this@AccountSettings), ClearSkipRefreshCallback())
                                .displayDoubleAlert(getString(R.string.alert_camera_permission_title), getString(R.string.alert_camera_permission_description),
                                    getString(R.string_2.accountsettings_settings), getString(R.string.button_cancel))
                        }
                    })
            }
        }
        editPictureDialog?.show()
    }

    private fun hasCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    private fun openCropper(camera: Boolean) {
        // The picker and cropper cover this screen; MainActivity skips its refresh on return
        SootheApplication.putValue("skip_refresh", true)
        // true offers only the camera, false only the gallery. CropOptions is then applied to the
        // same options object.
        val options = CropImageOptions(imageSourceIncludeCamera = camera, imageSourceIncludeGallery = !camera).apply(CropOptions)
        // No source uri is passed, so the cropper takes the image from the source allowed above.
        cropImage.launch(CropImageContractOptions(null, options))
    }

    /**
     * Uploads the cropped image to the S3 form the server presigned, then hands the outcome to
     * AvatarUploadCallback, which records the new avatar address with the server.
     */
    private fun uploadToS3() {
        val image = croppedImage
        val url = s3URL
        // With no bytes or no presigned URL there is nothing to post. The spinner is closed and no
        // error is shown.
        if (image == null || url == null) {
            dismissProgressDialog()
            return
        }
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
        // The presigned fields are added before the file, because an S3 POST form expects the file
        // as the last field.
        s3Fields?.entrySet()?.forEach { form.addFormDataPart(it.key, it.value.asString) }
        form.addFormDataPart("file", "avatar.png", image.toRequestBody("image/png".toMediaType()))
        val uploadCallback = AvatarUploadCallback(this)
        // A new OkHttpClient is made per upload. Its callbacks run off the main thread, so each
        // outcome is moved to the UI thread, and it is dropped if the fragment no longer has an
        // activity.
        OkHttpClient().newCall(Request.Builder().url(url).post(form.build()).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                activity?.runOnUiThread { uploadCallback.onOperationFail(getString(R.string.title_sorry), e.message, null) }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read here, off the main thread, because string() performs I/O and
                // can be called only once.
                val body = response.body?.string()
                activity?.runOnUiThread {
                    if (response.isSuccessful) {
                        uploadCallback.onOperationComplete(body)
                    } else {
                        uploadCallback.onOperationFail(getString(R.string.title_sorry), body, response.code.toString())
                    }
                }
            }
        })
    }

    /* ---------------- phone verification ---------------- */

    private fun setupPersona() {
        // Complete posts the inquiry id to verify_phone_number, and UpdatePersonaCallback reports
        // the answer. Cancel is only tracked, and Error shows an alert.
        getInquiryResult = registerForActivityResult(Inquiry.Contract()) {
            when (it) {
                is InquiryResponse.Complete -> {
                    showProgressDialog()
                    val body = JsonObject()
                    body.addProperty("id", it.inquiryId)
                    Tracking.Verification.phoneVerificationComplete("fragment_account_settings", "settings")
                    validatePersona!!.postWebAPI(body.toString(), "inquiry",
                        "api/users/${User.getCurrentUserId()}/verify_phone_number")
                }
                is InquiryResponse.Cancel -> {
                    Tracking.Verification.phoneVerificationSkip("fragment_account_settings", "settings")
                }
                is InquiryResponse.Error -> {
                    CustomAlertDialog(mContext, null).displayAlert(getString(R.string.title_sorry), getString(R.string.error_persona))
                }
                else -> {}
            }
        }
    }

    private fun launchPhoneVerification() {
        Tracking.Verification.phoneVerificationInitiate("fragment_account_settings", "settings")
        // referenceId ties the inquiry to this user id. The phone field is filled from the cached
        // user, which UpdateUserCallback has just replaced with the saved one.
        val inquiry = Inquiry.fromTemplate(resources.getString(R.string.persona_template_id))
            .referenceId(User.getCurrentUserId().toString())
            .fields(Fields.Builder().field("phone_number", User.getCurrentUser().phone ?: "").build())
            .build()
        // The inquiry covers this screen; MainActivity skips its refresh on return
        SootheApplication.putValue("skip_refresh", true)
        getInquiryResult.launch(inquiry)
    }

    /* ---------------- callbacks ---------------- */

    private inner class RetrieveUserCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            createErrorDialog(title, message)
        }

        override fun onOperationComplete(result: JsonObject?) {
            dismissProgressDialog()
            // An answer without "client" keeps the cached user and the fields unchanged.
            if (result != null && result.has("client")) {
                User.setCurrentUser(gson.fromJson(result["client"], User::class.java))
                // The view may be gone by the time the GET returns.
                if (_binding != null) bindUser(User.getCurrentUser())
            }
        }
    }

    private inner class UpdateUserCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            createErrorDialog(title, message)
        }

        override fun onOperationComplete(result: JsonObject?) {
            dismissProgressDialog()
            // The save may have succeeded on the server, but without "client" the cached user is
            // left as it was.
            if (result == null || !result.has("client")) {
                createErrorDialog("Parse Error PEU-1", resources.getString(R.string.generic_local_error))
                return
            }
            val user = gson.fromJson(result["client"], User::class.java)
            User.setCurrentUser(user)
            // Posted after a successful save so the home screen reloads the changed data.
            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREENDATA))
            // A changed number has to be verified before it is used
            if (user.phoneVerificationRequired) {
                launchPhoneVerification()
            } else {
                createDialog(getString(R.string.title_success), getString(R.string_2.accountsettings_accountinfo))
            }
        }
    }

    private inner class UpdatePersonaCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            createErrorDialog(title, message)
        }

        override fun onOperationComplete(result: JsonObject?) {
            dismissProgressDialog()
            // The success dialog is shown even when the answer has no "client". In that case the
            // cached user is kept.
            if (result != null && result.has("client")) {
                User.setCurrentUser(gson.fromJson(result["client"], User::class.java))
            }
            createDialog(getString(R.string.title_success), getString(R.string_2.accountsettings_accountinfo))
        }
    }

    /**
     * Answer to the presign request: "url" is the S3 form address and "fields" the form fields,
     * "key" among them naming the object.
     */
    inner class RetrieveAWSCallBack : CallbackInterface<JsonObject> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            createErrorDialog(title, message)
        }

        override fun onOperationComplete(result: JsonObject?) {
            try {
                // The form is accepted either wrapped in "result" or at the top level of the
                // answer.
                val data = if (result!!.has("result") && result["result"].isJsonObject) result["result"].asJsonObject else result
                s3URL = data["url"].asString.trimEnd('/')
                s3Fields = data["fields"].asJsonObject
                s3Key = s3Fields!!["key"].asString.trimStart('/')
                uploadToS3()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e(TAG, "presign", e)
                dismissProgressDialog()
                createErrorDialog("Parse Error PEU-1", resources.getString(R.string.generic_local_error))
            }
        }
    }

    /**
     * Answer to the avatar post: the updated "user" (or "client") carries the new avatar_url.
     */
    inner class CompleteAWSUpload : CallbackInterface<JsonObject> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            createErrorDialog(title, message)
        }

        override fun onOperationComplete(result: JsonObject?) {
            dismissProgressDialog()
            // "user" is preferred, and "client" is used only when "user" is absent.
            val user = result?.get("user") ?: result?.get("client")
            val avatar = if (user != null && user.isJsonObject && user.asJsonObject.has("avatar_url")) {
                user.asJsonObject["avatar_url"].asString
            } else {
                s3URL + "/" + s3Key
            }
            // Only the cached user object changes here, and no save request is sent from this
            // callback.
            User.getCurrentUser()?.avatarURL = avatar
            // The view may be gone by the time the upload chain finishes.
            if (_binding != null) binding.imageviewAccountsettingsProfilepicture.setImageURI(avatar)
            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREENDATA))
        }
    }
}
