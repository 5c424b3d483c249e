/*
 * Lets the user type a promo code, rejects blank input, and sends the code to the current client's
 * apply_promo_code endpoint through the injected GeneralAPIHelper. PromoCodeCallback reads the
 * reply's result field as a non-empty object, as a string, or otherwise falls back to the first
 * entry of an errors array, showing a dialog in each case. When the string result is not the
 * invalid-promo text, it moves the helper's callback to RetrieveUserCallBack and fetches the
 * client again, so User holds the refreshed record. A stored prefill code is shown once and then
 * removed, and the caught parse exceptions are reported to Crashlytics.
 */
package com.evlania.client.fragments.navigation_drawer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentEnterPromoCodeFragmentBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MainActivityToolsInterface
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.Tracking
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

open class PromoCode : BaseFragment(), FragmentHelperInterface {

    /* Data Bindings */
    private var _binding: FragmentEnterPromoCodeFragmentBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView sets it or after onDestroy
     * clears it.
     */
    private val binding get() = _binding!!

    /* Dagger */
    @Inject
    lateinit var mAuthProcessor: GeneralAPIHelper

    /* Variables */
    /* Objects */
    lateinit var mMainActivityToolsInterface: MainActivityToolsInterface

    /* LifeCycle Functions */
    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back to this screen is tracked again.
        Tracking.PromoCodes.promoCodesView("R.layout.fragment_enter_promo_code_fragment")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEnterPromoCodeFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mSootheComponent = (requireActivity().application as SootheApplication).sootheComponent
        // Injection must precede setupVariables, which calls setCallback on the lateinit
        // mAuthProcessor.
        mSootheComponent.inject(this)

        // Initialize the Variables
        setupVariables(view)
        setupUI(view)
        setupLogic(view)

        // Block clickthrough
        view.setOnClickListener { hideSoftKeyboard(mActivity!!) }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /* Functions */
    override fun setupVariables(view: View) {
        // Networking Callback
        mAuthProcessor.setCallback(mContext, PromoCodeCallback(), false)
        // Get a reference to the Main Activity Tools Interface
        mMainActivityToolsInterface = activity as MainActivityToolsInterface
    }

    override fun setupLogic(view:View) {
        // Get focus on the PromoCode edittext
        binding.edittextPromocodePromocode.isFocusableInTouchMode = true
        binding.edittextPromocodePromocode.requestFocus()

        // Show the soft keyboard
        val imm = mActivity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Asks the input method to show the keyboard for the field that was just given focus.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        // A stored prefill code fills the field once; deleting it stops it from filling the field
        // again on a later visit.
        if (SootheApplication.hasKey("promo_code_prefill")) {
            binding.edittextPromocodePromocode.setText(SootheApplication.getString("promo_code_prefill"))
            SootheApplication.deleteValue("promo_code_prefill")
        }

        binding.textviewPromocodeSubmitbutton.setOnClickListener {
            // The check only rejects blank input; the field text is still sent as typed, including
            // any surrounding spaces.
            if (validatePromoCodeText()) {
                Tracking.PromoCodes.promoCodesAdd("R.layout.fragment_enter_promo_code_fragment", binding.edittextPromocodePromocode.text.toString())

                // Create the Parameters object
                val parameters = PromoCodeParameters()
                // Gson uses the field name as the key, so the body becomes {"promo_code":"<typed
                // text>"}.
                parameters.promo_code = binding.edittextPromocodePromocode.text.toString()
                // Create the root JSON object
                val paramsJson = gson.toJson(parameters)
                // The progress dialog stays up until PromoCodeCallback dismisses it on either
                // failure or completion.
                showProgressDialog()
                // The reply is delivered to the PromoCodeCallback that setupVariables registered
                // on this helper.
                mAuthProcessor.putWebAPI(paramsJson, "client", "api/clients/" + User.getCurrentUserId() + "/apply_promo_code")
            }
        }

    }

    override fun setupUI(view: View) {

    }

    // This is designed to ensure that there is at least 1 character left after trimming all whitespace
    private fun validatePromoCodeText() : Boolean {
        // Walks inward from both ends, skipping characters at or below the space code point, and
        // reports whether anything is left between the two indices.
        val theText = binding.edittextPromocodePromocode.text.toString()
        var startIndex = 0
        var endIndex = theText.length - 1
        var startFound = false
        // Example with two spaces, AB, then two spaces: startIndex moves to 2 at A, then endIndex
        // drops from 5 to 4 at B and the loop breaks, leaving subSequence(2, 5) = AB, so the
        // result is true.
        while (startIndex <= endIndex) {
            val index = if (!startFound) startIndex else endIndex
            // Any character at or below the space code point counts as blank, which includes tabs,
            // newlines and other control characters.
            val match = theText[index] <= ' '
            if (!startFound) {
                if (!match) {
                    startFound = true
                } else {
                    startIndex++
                }
            } else {
                if (!match) {
                    break
                }
                endIndex--
            }
        }
        // For empty text endIndex starts at -1, so the loop is skipped and subSequence(0, 0) is
        // empty; for all-blank text startIndex passes endIndex, which also yields an empty string.
        val endResult = theText.subSequence(startIndex, endIndex + 1).toString()
        return endResult.isNotEmpty()
    }


    /* Inner Classes */
    protected inner class PromoCodeCallback : CallbackInterface<JsonObject?> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            // The dialog opened before the request is closed first, so the error dialog is not
            // shown behind it.
            dismissProgressDialog()
            createErrorDialog(title, message)
        }

        override fun onOperationComplete(jsonObject: JsonObject?) {
            dismissProgressDialog()
            try {
                // A null reply makes the !! throw NullPointerException, which is caught below and
                // shown as the PEP-1 parse error.
                if (jsonObject!!.has("result")) {
                    // A non-empty object result counts as success; confirming the dialog posts a
                    // pop-backstack event rather than popping directly.
                    if (jsonObject["result"] is JsonObject && jsonObject["result"].asJsonObject.size() > 0) {
                        createDialog(resources.getString(R.string.title_success), resources.getString(R.string.promocode_apply_success_desc), object : MessageCallback { override fun onConfirm() { EventBus.getDefault().post(
                            Eventbus_Actions(Actions.EVENT_POP_BACKSTACK)
                        ) } })
                    }else if (jsonObject["result"].isJsonPrimitive && jsonObject["result"].asJsonPrimitive.isString) {
                        // Any string other than this exact text is treated as applied, so only a
                        // result of exactly Invalid promo. skips the user refresh.
                        if (jsonObject["result"].asString != "Invalid promo.") {
                            // The promo was applied, so refresh the current user from the server
                            val callback = RetrieveUserCallBack()
                            // This replaces PromoCodeCallback on the shared helper, so the refresh
                            // reply is handled by RetrieveUserCallBack instead.
                            mAuthProcessor.setCallback(activity, callback, false)
                            mAuthProcessor.getWebAPI("api/clients/" + User.getCurrentUserId())
                        }
                        // The server's string is shown as the message while the refresh request
                        // runs in the background.
                        createDialog(resources.getString(R.string.promocode_status), jsonObject["result"].asString, object : MessageCallback { override fun onConfirm() {
                            if (jsonObject["result"].asString != "Invalid promo.") {
                                // Home data is refreshed and this fragment popped only after the
                                // user confirms a result that is not the invalid-promo text.
                                mMainActivityToolsInterface.updateHomeScreenData()
                                mActivity!!.supportFragmentManager.popBackStack()
                            }
                        } })
                    } else {
                        // Reached when result is an empty object, a non-string primitive or
                        // another element kind; a missing errors key makes asJsonArray throw
                        // NullPointerException, which lands in the catch below.
                        val errors = jsonObject["errors"].asJsonArray
                        val currentError = errors[0].asJsonObject
                        createErrorDialog(currentError["message"].asString, object : MessageCallback { override fun onConfirm() {} })
                    }
                } else {
                    createErrorDialog("Parse Error PEP-1", resources.getString(R.string.generic_local_error))
                }
            }
            catch (e: JsonIOException) {
                // Each caught type gets the same handling: it is recorded in Crashlytics and shown
                // as the PEP-1 parse error.
                FirebaseCrashlytics.getInstance().recordException(e)
                createErrorDialog("Parse Error PEP-1", resources.getString(R.string.generic_local_error))
            } catch (e: NullPointerException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                createErrorDialog("Parse Error PEP-1", resources.getString(R.string.generic_local_error))
            } catch (e: UnsupportedOperationException) {
                // asString on a JSON null or an object throws UnsupportedOperationException.
                FirebaseCrashlytics.getInstance().recordException(e)
                createErrorDialog("Parse Error PEP-1", resources.getString(R.string.generic_local_error))
            } catch (e: IllegalStateException) {
                // asJsonObject, asJsonArray and asJsonPrimitive throw IllegalStateException when
                // the element is of another kind.
                FirebaseCrashlytics.getInstance().recordException(e)
                createErrorDialog("Parse Error PEP-1", resources.getString(R.string.generic_local_error))
            }
        }
    }

    /**
     * Handles the client re-fetch started after a promo is applied; it expects a true result flag
     * and then replaces the current User with the client object.
     */
    protected inner class RetrieveUserCallBack : CallbackInterface<JsonObject?> {
        private fun updateFields(objJsonObject: JsonObject?) {
            if (objJsonObject!!.has("client")) {
                // Without a client key the stored user is left unchanged and no error is shown.
                User.setCurrentUser(gson.fromJson(objJsonObject["client"], User::class.java))
            }
        }

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            // No progress dialog was opened for this request, so failure only shows the error.
            createErrorDialog(title, message)
        }

        override fun onOperationComplete(jsonObject: JsonObject?) {
            try {
                if (jsonObject!!.has("result")) {
                    // asBoolean accepts a JSON boolean or a string that reads as true; false or
                    // any other string leads to the PEU-1 error.
                    if (jsonObject["result"].asBoolean) {
                        updateFields(jsonObject)
                    } else {
                        createErrorDialog("Parse Error PEU-1", resources.getString(R.string.generic_local_error))
                    }
                } else {
                    createErrorDialog("Parse Error PEU-1", resources.getString(R.string.generic_local_error))
                }
            } catch (e: JsonIOException) {
                // Same reporting as PromoCodeCallback but labelled PEU-1.
                FirebaseCrashlytics.getInstance().recordException(e)
                createErrorDialog("Parse Error PEU-1", resources.getString(R.string.generic_local_error))
            } catch (e: NullPointerException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                createErrorDialog("Parse Error PEU-1", resources.getString(R.string.generic_local_error))
            } catch (e: UnsupportedOperationException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                createErrorDialog("Parse Error PEU-1", resources.getString(R.string.generic_local_error))
            }
        }
    }

    /**
     * Serialised by Gson in setupLogic, where the property name becomes the JSON key, so renaming
     * it changes the request body.
     */
    class PromoCodeParameters {
        var promo_code: String? = null
    }

}
