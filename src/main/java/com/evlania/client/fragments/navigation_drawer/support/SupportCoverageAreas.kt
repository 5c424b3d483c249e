/*
 * Shows a list of coverage areas. Once the view exists, it registers CoverageAreaCallback, shows a
 * progress dialog and requests api/coverage_areas. On a successful reply, the coverage_areas
 * strings are copied into an array and handed to a CoverageAreaAdapter on the RecyclerView. A
 * failed request, a false success flag or any caught parsing error loads the bundled
 * coverage_cities string array instead, so the list is filled on every path these callbacks
 * handle.
 */
package com.evlania.client.fragments.navigation_drawer.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.adapters.support.CoverageAreaAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentCoverageAreasBinding
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.networking.helpers.GeneralAPIHelper
import javax.inject.Inject

class SupportCoverageAreas : BaseFragment(), FragmentHelperInterface {

    private var _binding: FragmentCoverageAreasBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /*- Instance -*/
    @JvmField
    @Inject
    var mAPIHelper: GeneralAPIHelper? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCoverageAreasBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).getSootheComponent().inject(this)
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
        // Clicking the background hides the soft keyboard for the host activity.
        view.setOnClickListener { hideSoftKeyboard(mActivity!!) }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The binding is cleared in onDestroyView, so the view hierarchy is not kept.
        _binding = null
    }

    /**
     * Set up variables and adapters
     *
     * @param view referenced view
     */
    override fun setupVariables(view: View) {
        // Setup API Callback
        mAPIHelper!!.setCallback(mContext, CoverageAreaCallback(), false)

        // Setup RecyclerView
        binding.recyclerviewCoverageareasAreas.setLayoutManager(
            LinearLayoutManager(
                mContext
            )
        )
    }

    /**
     * Add any custom view logic
     *
     * @param view referenced view
     */
    override fun setupLogic(view: View) {
        // Dismissed in both callback methods, including every fallback path.
        showProgressDialog()

        // Invoke API Helper
        mAPIHelper!!.getWebAPI("api/coverage_areas")
    }

    /**
     * Builds a new adapter on each call, so a later call replaces the whole list. It goes through
     * _binding with safe calls, so a reply arriving after onDestroyView is silently dropped
     * instead of throwing.
     */
    private fun setCoverageAreas(area_array: Array<String>) {
        val coverageAdapter =
            CoverageAreaAdapter(area_array)
        _binding?.recyclerviewCoverageareasAreas?.setAdapter(coverageAdapter)
    }

    /**
     * Add UI elements and custom adjustments
     *
     * @param view referenced view
     */
    override fun setupUI(view: View) {}

    /*- API Callbacks -*/
    private inner class CoverageAreaCallback : CallbackInterface<JsonObject?> {
        /**
         * Shows no error to the user: the helper's title, message and code are ignored, and the
         * bundled list is shown instead.
         */
        override fun onOperationFail(
            error_title: String?,
            error_message: String?,
            error_code: String?
        ) {
            dismissProgressDialog()

            val coverageCities = resources.getStringArray(R.array.coverage_cities)
            setCoverageAreas(coverageCities)
        }

        override fun onOperationComplete(data: JsonObject?) {
            try {
                // Inside the try, but it comes first, so the dialog closes before any parsing can
                // throw.
                dismissProgressDialog()

                val responseJson = data!!
                // A reply without "success" throws NullPointerException here and falls back to the
                // bundled list below.
                val success = responseJson["success"].asBoolean
                if (success) {
                    // Read the JSON Response
                    val xml_array = responseJson["coverage_areas"].asJsonArray
                    // Presized to the JSON array and then filled by index; for example, ["A","B"]
                    // becomes a two-element array "A","B". An empty JSON array gives an empty
                    // list, not the fallback.
                    val coverageAreas = Array(xml_array.size()) { "" }
                    for (i in 0 until xml_array.size()) {
                        // A non-string element, such as an object, makes asString throw, which one
                        // of the catches below turns into the bundled list.
                        coverageAreas[i] = xml_array[i].asString
                    }

                    // Process and Fill
                    setCoverageAreas(coverageAreas)
                } else {
                    // A "success" value of false is treated like a failed request.
                    val coverageCities = resources.getStringArray(R.array.coverage_cities)
                    setCoverageAreas(coverageCities)
                }
            } catch (exception: JsonIOException) {
                //Handle a malformed json response
                FirebaseCrashlytics.getInstance().recordException(exception)
                val coverageCities = resources.getStringArray(R.array.coverage_cities)
                setCoverageAreas(coverageCities)
            } catch (exception: NullPointerException) {
                //Handle missing data in the response
                FirebaseCrashlytics.getInstance().recordException(exception)
                val coverageCities = resources.getStringArray(R.array.coverage_cities)
                setCoverageAreas(coverageCities)
            } catch (exception: UnsupportedOperationException) {
                //Handle any internal JSONObject failures
                FirebaseCrashlytics.getInstance().recordException(exception)
                val coverageCities = resources.getStringArray(R.array.coverage_cities)
                setCoverageAreas(coverageCities)
            } catch (exception: IllegalStateException) {
                //Handle fields of an unexpected JSON type
                FirebaseCrashlytics.getInstance().recordException(exception)
                val coverageCities = resources.getStringArray(R.array.coverage_cities)
                setCoverageAreas(coverageCities)
            }
        }
    }
}
