/*
 * Shows the products and services available at the user's default address as a vertical list.
 * After the view is created, the fragment injects the API helper, registers its callback and
 * requests the product endpoint. The callback parses the JSON with Gson and binds the result into
 * the RecyclerView. While resumed, it also listens on the EventBus and repeats the request when
 * service locations change. Tapping the address label opens the address list, and tapping the
 * container posts a quick-nav toggle event.
 */
package com.evlania.client.fragments.homescreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.booking.ProductsAndServicesAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentNavigationQuicknavBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.fragments.addresses.AddressList
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.addresses.Address
import com.evlania.client.model.booking.DynamicBookingData
import com.evlania.client.model.booking.DynamicObject
import com.evlania.client.networking.helpers.GeneralAPIHelper
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class QuickNavigation : BaseFragment(),FragmentHelperInterface {

    /**
     * Filled by mainComponent.inject in onViewCreated and null before that; setupVariables
     * dereferences it with !!, so injection has to come first.
     */
    @Inject
    @JvmField
    var mRetrieveProductsAndServices: GeneralAPIHelper? = null

    private var _binding: FragmentNavigationQuicknavBinding? = null
    // This property is only valid between onCreateView and
    // onDestroy.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNavigationQuicknavBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mainComponent =
            (requireActivity().application as SootheApplication).sootheComponent
        mainComponent.inject(this)

        // The order is required: the callback is registered in setupVariables before setupLogic
        // sends the first request, so that request's response reaches
        // GetProductsAndServicesCallback.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun onResume() {
        super.onResume()
        // Registration lasts only from resume to pause, so location-update events posted while the
        // fragment is paused do not refresh the list.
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

    @Subscribe
    fun onEventMainThread(event: Eventbus_Actions) {
        // Other actions on this event type are ignored.
        if (event.action == Actions.EVENT_UPDATE_SERVICE_LOCATIONS) {
            retrieveServices()
        }
    }

    override fun setupVariables(view: View) {
        // Sends the helper's results to GetProductsAndServicesCallback, which is where the
        // progress dialog shown by retrieveServices is dismissed.
        mRetrieveProductsAndServices!!.setCallback(activity,GetProductsAndServicesCallback(),
            false)
    }

    override fun setupUI(view: View) {

    }

    override fun setupLogic(view: View) {
        retrieveServices()

        binding.textviewQuicknavAddress.setOnClickListener {
            (requireActivity() as MainActivity).dynamicBookingFlowHelper = null
            EventBus.getDefault().post(
                Event_PushToBackStack(
                    R.id.framelayout_mainactivity_maincontainer,
                    AddressList(),"addresses",
                    R.anim.enter_from_right,R.anim.exit_to_right))
        }
        binding.constraintlayoutQuicknavContainer.setOnClickListener {
            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_TOGGLE_QUICKNAV))
        }
    }

    private fun retrieveServices() {
        showProgressDialog()

        // With a default address in city 5 and address ID 12, the endpoint is
        // "api/products?city_id=5&address_id=12"; without one, the unfiltered "api/products" is
        // used.
        val endpoint = if (Address.hasDefaultAddress()) {
            val cityID = Address.defaultAddressCityID
            val addressID = Address.defaultAddressID
            "api/products?city_id=$cityID&address_id=$addressID"
        } else {
            "api/products"
        }

        binding.textviewQuicknavAddress.text = if (Address.hasDefaultAddress()) {
            // Can set null text if a default address exists but currentAddress is null.
            Address.currentAddress?.addressLineOne
        } else {
            getString(R.string.quicknav_addaddress)
        }
        mRetrieveProductsAndServices!!.getWebAPI(endpoint)
    }

    /**
     * Each call builds a new adapter and layout manager, which replaces whatever list was shown
     * before.
     */
    fun bindUI(data: DynamicBookingData) {
        val adapter = ProductsAndServicesAdapter(
            requireActivity(),
            data.products)
        val mainRecyclerManager = LinearLayoutManager(activity,RecyclerView.VERTICAL,false)

        binding.recyclerviewQuicknavServices.layoutManager = mainRecyclerManager
        binding.recyclerviewQuicknavServices.adapter = adapter
    }

    inner class GetProductsAndServicesCallback :
        CallbackInterface<JsonObject> {
        /**
         * A failure only dismisses the dialog: no message is shown and the current list stays as
         * it was.
         */
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
        }

        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()
            try {
                // If "result" is false, nothing is bound. A missing "result" key or a null
                // response throws NullPointerException, which is caught below.
                if (response!!["result"].asBoolean) {
                    val builder = GsonBuilder()
                    // Fields of type DynamicObject are parsed by its own deserializer instead of
                    // by Gson's default reflection.
                    builder.registerTypeAdapter(
                        DynamicObject::class.java, DynamicObject.DynamicObjectDeSerializer())
                    val gson: Gson = builder.create()

                    val bookingResponseType = object :
                        TypeToken<DynamicBookingData>() {}.type
                    val responseData = gson.fromJson<DynamicBookingData>(
                        response,bookingResponseType
                    )
                    bindUI(responseData!!)
                }
            } catch (e: JsonIOException) {
                // Parse errors and the other caught exceptions are reported to Crashlytics and
                // then swallowed, so the list is not updated.
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e: JsonSyntaxException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e: NullPointerException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e: UnsupportedOperationException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
