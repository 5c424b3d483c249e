/*
 * Collects a work lead's name, phone, email, company, region and comments, checks that the
 * required fields are filled in, and posts them as a URL-encoded form to a Salesforce web-to-lead
 * endpoint. setupVariables fills one SalesForceFormParameters holder with fixed lead-source values
 * and attribution values, and loads the region spinner. The submit handler validates the fields,
 * then submitToSalesForce copies the field texts into that same holder, builds the form body and
 * enqueues it on OkHttp. The callbacks switch back to the UI thread, stop if the fragment is no
 * longer added, hide the progress dialog, and show either a failure alert or a success alert whose
 * confirm button pops the back stack. A separate contact-number label opens the dialer.
 */
package com.evlania.client.fragments.b2b

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.adapters.custom.CustomSpinnerAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentB2bEnterWorkEmailBinding
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.model.BranchAttribution
import com.evlania.client.utilities.Tracking

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class B2B00EnterWorkEmail : BaseFragment(), FragmentHelperInterface {

    /**
     * The binding is set in onCreateView and cleared in onDestroy; reading `binding` outside that
     * window throws through the non-null assertion in the getter.
     */
    private var _binding: FragmentB2bEnterWorkEmailBinding? = null
    private val binding get() = _binding!!

    /**
     * Each fragment instance owns one client, and every submit enqueues a new call on it. Nothing
     * cancels a pending call when the fragment goes away, which is why both callbacks check
     * isAdded.
     */
    private val client = OkHttpClient()
    /**
     * Created once in setupVariables. The constant fields keep the values set there, and the
     * user-entered fields are overwritten on every submit, so a repeat submit sends the latest
     * text.
     */
    private var mSalesForceFormParameters: SalesForceFormParameters? = null

    companion object {
        /**
         * The encoding query parameter tells the servlet to read the body as UTF-8, which matches
         * the UTF-8 percent-encoding that FormBody produces.
         */
        private const val mSalesForcesURL =
            "https://webto.salesforce.com/servlet/servlet.WebToLead?encoding=UTF-8"
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentB2bEnterWorkEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: setupVariables builds the parameter holder and attaches the spinner
        // adapter before setupLogic wires the buttons that read them.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)

        // Tapping outside the fields hides the keyboard
        view.setOnClickListener {
            // This fires only for taps that reach the root view; child views that consume their
            // own clicks do not hide the keyboard.
            hideSoftKeyboard(mActivity!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun setupVariables(view: View) {
        // Each attribution field read below may be null. The elvis operators turn a null into an
        // empty string, so the form still carries the key with no value.
        val branchData = BranchAttribution(SootheApplication.getString("Branch_Data"))
        mSalesForceFormParameters = SalesForceFormParameters().apply {
            oid = "YOUR_SALESFORCE_OID"
        }
        // These values are the same on every submission from this screen.
        mSalesForceFormParameters?.lead_source = "App"
        mSalesForceFormParameters?.MKTG_Landing_Page__c = "none"
        mSalesForceFormParameters?.Creation_Type__c = "Inbound"
        mSalesForceFormParameters?.commit = "Submit"
        mSalesForceFormParameters?.MKTG_Lead_Source__c = "app"
        mSalesForceFormParameters?.MKTG_Lead_Source_Detail__c = "app form android"
        // The mapping is channel to the referrer field, referring link to the campaign field, and
        // id to the term field; the content field is always sent empty.
        mSalesForceFormParameters?.MKTG_Referrer_URL__c = branchData.channel ?: ""
        mSalesForceFormParameters?.MKTG_UTM_Campaign__c = branchData.referring_link ?: ""
        mSalesForceFormParameters?.MKTG_UTM_Content__c = ""
        mSalesForceFormParameters?.MKTG_UTM_Term__c = branchData.id ?: ""

        // Setup Cities Spinner
        val countries = resources.getStringArray(R.array.b2b_cities_array)
        // The string array supplies the region names, and the text of whichever item is selected
        // becomes Soothe_Region__c at submit time.
        val spinnerAdapter = CustomSpinnerAdapter(
            activity as Context?,
            R.layout.entry_spinner_adapter,
            countries
        )
        // The collapsed spinner uses the custom row layout, while the open list uses the
        // platform's default dropdown row.
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerB2bformCities.adapter = spinnerAdapter
    }

    /**
     * Intentionally empty, because all view setup happens in setupVariables and setupLogic.
     */
    override fun setupUI(view: View) {
    }

    override fun setupLogic(view: View) {
        binding.textviewB2bformContactnumber.setOnClickListener {
            // Only parentheses are removed, so a displayed "(555) 123-4567" becomes "tel:555
            // 123-4567"; spaces and dashes stay in the URI.
            val uri =
                "tel:" + resources.getString(R.string.b2b_atworkphonenumber).replace(
                    "(",
                    ""
                ).replace(")", "")
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call, so no call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse(uri)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // When no app can handle the dial intent, the number is shown in an alert so the
                // user can still read it.
                createErrorDialog(getString(R.string.title_phoneunavailable), getString(R.string.b2b_atworkphonenumber))
            }
        }

        binding.textviewB2bformSubmitbutton.setOnClickListener {
            try {
                // Checks run in form order: first name, last name, phone, email, then company. The
                // first empty field shows its own alert and stops, so each tap reports at most one
                // error. Only exact emptiness is tested, so a lone space passes and the email
                // format is never checked. Comments and the spinner are not validated.
                if (binding.edittextB2bformFirstname.text.toString() != "") {
                    if (binding.edittextB2bformLastname.text.toString() != "") {
                        if (binding.edittextB2bformPhonenumber.text.toString() != "") {
                            if (binding.edittextB2bformEmail.text.toString() != "") {
                                if (binding.edittextB2bformCompanyname.text.toString() != "") {
                                    submitToSalesForce()
                                } else {
                                    CustomAlertDialog(requireActivity() as Context, null)
                                        .displayAlert(
                                            getString(R.string.title_formerror),
                                            getString(R.string.b2b_email_entercompanyname),
                                            getString(R.string.button_ok)
                                        )
                                }
                            } else {
                                CustomAlertDialog(requireActivity() as Context, null)
                                    .displayAlert(
                                        getString(R.string.title_formerror),
                                        getString(R.string.b2b_email_enteremailaddress),
                                        getString(R.string.button_ok)
                                    )
                            }
                        } else {
                            CustomAlertDialog(requireActivity() as Context, null)
                                .displayAlert(
                                    getString(R.string.title_formerror),
                                    getString(R.string.b2b_email_enteraphonenumber),
                                    getString(R.string.button_ok)
                                )
                        }
                    } else {
                        CustomAlertDialog(requireActivity() as Context, null)
                            .displayAlert(
                                getString(R.string.title_formerror),
                                getString(R.string.b2b_email_enterlastname),
                                getString(R.string.button_ok)
                            )
                    }
                } else {
                    CustomAlertDialog(requireActivity() as Context, null)
                        .displayAlert(
                            getString(R.string.title_formerror),
                            getString(R.string.b2b_email_enterfirstname),
                            getString(R.string.button_ok)
                        )
                }
            } catch (e: Exception) {
                // This catch covers exceptions thrown while validating, building or enqueueing the
                // request. Network errors arrive later through onFailure instead.
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
                CustomAlertDialog(requireActivity() as Context, null)
                    .displayAlert(
                        getString(R.string.title_formerror),
                        getString(R.string.b2b_email_issueprocessingform),
                        getString(R.string.button_ok)
                    )
            }
        }
    }

    private fun submitToSalesForce() {
        // These copies run only after validation, so every required value here is non-empty.
        mSalesForceFormParameters?.phoneNumber = binding.edittextB2bformPhonenumber.text.toString()
        mSalesForceFormParameters?.email = binding.edittextB2bformEmail.text.toString()
        mSalesForceFormParameters?.company = binding.edittextB2bformCompanyname.text.toString()
        mSalesForceFormParameters?.User_Notes__c = binding.edittextB2bformComments.text.toString()
        mSalesForceFormParameters?.Soothe_Region__c = binding.spinnerB2bformCities.selectedItem.toString()
        mSalesForceFormParameters?.first_name = binding.edittextB2bformFirstname.text.toString()
        mSalesForceFormParameters?.last_name = binding.edittextB2bformLastname.text.toString()

        // Both callback paths dismiss this progress dialog, but only while the fragment is still
        // added.
        showProgressDialog()

        // Each key is the holder's property name, and a null property is sent as an empty value
        // rather than left out, so the body always carries all 18 pairs.
        val formBody: RequestBody = FormBody.Builder()
            .add("oid", mSalesForceFormParameters?.oid ?: "")
            .add("lead_source", mSalesForceFormParameters?.lead_source ?: "")
            .add("phoneNumber", mSalesForceFormParameters?.phoneNumber ?: "")
            .add("email", mSalesForceFormParameters?.email ?: "")
            .add("company", mSalesForceFormParameters?.company ?: "")
            .add("User_Notes__c", mSalesForceFormParameters?.User_Notes__c ?: "")
            .add("Soothe_Region__c", mSalesForceFormParameters?.Soothe_Region__c ?: "")
            .add("MKTG_Landing_Page__c", mSalesForceFormParameters?.MKTG_Landing_Page__c ?: "")
            .add("MKTG_Lead_Source__c", mSalesForceFormParameters?.MKTG_Lead_Source__c ?: "")
            .add("MKTG_Lead_Source_Detail__c", mSalesForceFormParameters?.MKTG_Lead_Source_Detail__c ?: "")
            .add("MKTG_Referrer_URL__c", mSalesForceFormParameters?.MKTG_Referrer_URL__c ?: "")
            .add("MKTG_UTM_Campaign__c", mSalesForceFormParameters?.MKTG_UTM_Campaign__c ?: "")
            .add("MKTG_UTM_Content__c", mSalesForceFormParameters?.MKTG_UTM_Content__c ?: "")
            .add("MKTG_UTM_Term__c", mSalesForceFormParameters?.MKTG_UTM_Term__c ?: "")
            .add("first_name", mSalesForceFormParameters?.first_name ?: "")
            .add("last_name", mSalesForceFormParameters?.last_name ?: "")
            .add("Creation_Type__c", mSalesForceFormParameters?.Creation_Type__c ?: "")
            .add("commit", mSalesForceFormParameters?.commit ?: "")
            .build()

        val request: Request = Request.Builder()
            .url(mSalesForcesURL)
            .post(formBody)
            .build()

        // enqueue delivers its callbacks on an OkHttp background thread, so both callbacks post
        // back to the UI thread before touching dialogs.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // If the fragment has no activity by then, nothing runs. isAdded is checked again
                // on the UI thread because the fragment may detach between posting and running.
                activity?.runOnUiThread {
                    if (!isAdded) return@runOnUiThread
                    dismissProgressDialog()
                    CustomAlertDialog(mContext!!, null)
                        .displayAlert(
                            getString(R.string.title_sorry),
                            getString(R.string.b2b_email_unabletoprocesssubmission),
                            getString(R.string.button_ok)
                        )
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // Only the status is read, and use closes the response on the network thread
                // before the thread switch. Any 2xx code counts as success.
                val isSuccessful = response.use { it.isSuccessful }
                activity?.runOnUiThread {
                    if (!isAdded) return@runOnUiThread
                    dismissProgressDialog()
                    if (!isSuccessful) {
                        CustomAlertDialog(mContext!!, null)
                            .displayAlert(
                                getString(R.string.title_sorry),
                                getString(R.string.b2b_email_unabletoprocesssubmission),
                                getString(R.string.button_ok)
                            )
                    } else {
                        // The MessageCallback ties the alert's confirm button to leaving this
                        // screen.
                        CustomAlertDialog(
                            mContext!!,
                            object : MessageCallback {
                                override fun onConfirm() {
                                    popBackStack()
                                }
                            }
                        ).also {
                            // The tracking event fires when the success alert is built, just
                            // before it is displayed.
                            Tracking.SootheAtWork.sootheAtWorkFormSubmitted("R.layout.fragment_b2b_enter_work_email")
                        }.displayAlert(
                            getString(R.string.title_success),
                            getString(R.string.b2b_email_successfullysubmitted),
                            getString(R.string.button_ok)
                        )

                        // This second event is recorded only on success; the failure paths record
                        // neither event.
                        SootheApplication.sendAnalytics.sendBasicFacebookTrackingEvent("b2b_form")
                    }
                }
            }
        })
    }

    /**
     * A mutable holder whose properties all start null. It is an inner class, so it keeps a
     * reference to the fragment. Only the properties set in setupVariables and submitToSalesForce
     * ever get values.
     */
    inner class SalesForceFormParameters {
        var oid: String? = null
        var lead_source: String? = null
        var phoneNumber: String? = null
        var email: String? = null
        var company: String? = null
        var User_Notes__c: String? = null
        var Soothe_Region__c: String? = null
        var MKTG_Landing_Page__c: String? = null
        var MKTG_Lead_Source__c: String? = null
        var MKTG_Lead_Source_Detail__c: String? = null
        var MKTG_Referrer_URL__c: String? = null
        var MKTG_UTM_Campaign__c: String? = null
        var MKTG_UTM_Content__c: String? = null
        var MKTG_UTM_Term__c: String? = null
        var first_name: String? = null
        var last_name: String? = null
        var Creation_Type__c: String? = null
        var commit: String? = null
    }
}
