/*
 * Checks whether the current user's employment is verified and, if it is, fetches the user's B2B
 * company locations to either list them or move on to session selection. After injection in
 * onViewCreated, setupVariables gives each of the two injected API helpers its own callback
 * object. setupLogic then runs the verification request at once and again on each button press.
 * The verification callback starts the locations request on an authorized result and otherwise
 * reveals the verification group. The locations callback pushes B2B01ChooseSession through
 * EventBus when there are no locations, or fills the RecyclerView. One progress dialog covers both
 * requests and is dismissed in whichever callback ends the chain.
 */
package com.evlania.client.fragments.b2b

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.adapters.b2b.DynamicLocationAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentB2bVerificationAndBuildingsBinding
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.b2b.B2BLocation
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class B2B00VerificationPage : BaseFragment(), FragmentHelperInterface {

    //___________________________________ View variables __________________________________________

    private var _binding: FragmentB2bVerificationAndBuildingsBinding? = null
    /**
     * Non-null accessor for the view binding; it throws once _binding is cleared, which is why
     * some callback branches check _binding before touching views.
     */
    private val binding get() = _binding!!

    //____________________________________ API objects ____________________________________________

    @JvmField
    @Inject
    var mGrabLocationsAPI :  GeneralAPIHelper? = null

    @JvmField
    @Inject
    var mVerifyEmploymentAPI :  GeneralAPIHelper? = null

    //_______________________________ Fragment lifecycle __________________________________________

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentB2bVerificationAndBuildingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)

        // Injection runs just before this, so the helpers exist when setupVariables dereferences
        // them with !!; setupVariables must run before setupLogic because setupLogic sends a
        // request whose callback is set there.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the binding, so callback branches that check _binding skip their view updates
        // after this point.
        _binding = null
    }

    //____________________________________ Setup views ____________________________________________

    override fun setupVariables(view: View) {
        // Each helper gets its own callback, so a response from one endpoint reaches only its
        // matching handler.
        mGrabLocationsAPI!!.setCallback(context, B2BGrabLocationsAPI(), false)
        mVerifyEmploymentAPI!!.setCallback(context, VerifyEmploymentAPI(), false)
    }

    override fun setupUI(view: View) {

    }

    override fun setupLogic(view: View) {
        binding.textviewB2bverificationandbuildingsscreenButton.setOnClickListener {
            showProgressDialog()
            // For example, a current user id of 42 gives /api/users/42/verify_employment; the same
            // URL is built again below for the automatic first check.
            val mVerifyEmployment_URL : String = "/api/users/"+ User.getCurrentUserId()+"/verify_employment"
            mVerifyEmploymentAPI!!.getWebAPI(mVerifyEmployment_URL)
        }
        // Runs the verification as soon as the view is set up, without waiting for a tap.
        showProgressDialog()
        val mVerifyEmployment_URL : String = "/api/users/"+ User.getCurrentUserId()+"/verify_employment"
        mVerifyEmploymentAPI!!.getWebAPI(mVerifyEmployment_URL)
    }

    //_________________________________ Api callbacks ____________________________________________

    inner class B2BGrabLocationsAPI : CallbackInterface<JsonObject> {
        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()
            // Parses the whole response into B2BLocation, whose cityLocations list decides the
            // branch below.
            var mLocationResponse : B2BLocation = Gson().fromJson(
                response,
                object : TypeToken<B2BLocation>() {}.type
            )
            // With no locations there is nothing to choose, so navigation goes straight to session
            // selection through an EventBus push onto the main container.
            if(mLocationResponse.cityLocations.size==0){
                EventBus.getDefault().post(
                    Event_PushToBackStack(
                        R.id.framelayout_mainactivity_maincontainer,
                        B2B01ChooseSession(),
                        "b2bChooseSession",
                        R.anim.enter_from_right,
                        R.anim.exit_to_right
                    )
                )
            }
            else{
                if (_binding == null) return
                // Reveals the location picker, which appears only when at least one location came
                // back.
                binding.coordinatorlayoutB2bverificationandbuildingsscreenSelectalocation.visibility = View.VISIBLE
                val linearLayoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
                var mLocationListAdapter : DynamicLocationAdapter = DynamicLocationAdapter(
                    mLocationResponse.cityLocations,
                    requireContext()
                )
                binding.recyclerviewB2bverificationandbuildingsscreenList.layoutManager = linearLayoutManager
                binding.recyclerviewB2bverificationandbuildingsscreenList.adapter = mLocationListAdapter
            }

        }

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            createErrorDialog(title, message)
        }
    }
    private inner class VerifyEmploymentAPI : CallbackInterface<JsonObject> {
        override fun onOperationComplete(response: JsonObject?) {
            // Only a response with result true and a message of exactly "authorized" counts as
            // verified; missing keys, false or any other message go to the else branch. The
            // progress dialog stays up on success because the locations request continues the
            // chain.
            if(response!!.has("result") && response.has("message") && response.get("result").asBoolean && response.get("message").asString == "authorized"){
                // The company id comes from the current user; for example, company 7 gives
                // /api/b2b_companies/7/locations.
                val mGrabLocations_URL : String =
                    "/api/b2b_companies/" + User.getCurrentUser().b2bCompanyId + "/locations"
                mGrabLocationsAPI!!.getWebAPI(mGrabLocations_URL)
            }
            else{
                dismissProgressDialog()
                if (_binding == null) return
                // Shows the verification group, where the button wired in setupLogic sends the
                // check again.
                binding.constraintlayoutB2bverificationandbuildingsscreenVerificationgroup.visibility = View.VISIBLE
            }
        }

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            createErrorDialog(title, message)
        }
    }

}
