/*
 * Shows a therapist's profile for rebooking: the header comes from whichever therapist argument
 * was passed, then two chained network calls fill in the profile details and a list of bookable
 * products. onViewCreated injects the API helpers and then runs setupVariables, setupUI and
 * setupLogic, in that order. setupLogic requests the pro profile; GetTherapistCompliments binds it
 * and then reuses mGeneralAPIHelper to request products, which GetProductsAndServicesCallback
 * parses and hands to bindUI. The favorite flag is flipped on tap and flipped back if the post
 * fails. While resumed, EventBus events update the rebook address and the description text.
 */
package com.evlania.client.fragments.rebooking.v1

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.booking.ProductsAndServicesAdapter
import com.evlania.client.adapters.pickapro.v1.ClientComplimentsAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentTherapistProfileFragmentBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.addresses.AddressList
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.addresses.Address
import com.evlania.client.model.appointmentsandcarts.AppointmentPro
import com.evlania.client.model.booking.DynamicBookingData
import com.evlania.client.model.booking.DynamicObject
import com.evlania.client.model.booking.PaPTherapist
import com.evlania.client.model.profile.PickAProTherapistProfile
import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.Tracking

import java.lang.reflect.Type

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TherapistProfile : BaseFragment(), FragmentHelperInterface {
    /*
        This screen accepts a Therapist, an AppointmentPro, a PaPTherapist or a therapist ID
     */
    private var _binding: FragmentTherapistProfileFragmentBinding? = null
    /**
     * Set only when the arguments carry a full Therapist. setupUI and setupLogic read its name,
     * rating and id before any other source.
     */
    private var therapist: Therapist? = null
    private var papTherapist: PaPTherapist? = null
    /**
     * Id-only entry. No name or rating is known in this case until the pro profile response
     * arrives.
     */
    private var therapistIdArg: Int? = null
    private var appointmentPro: AppointmentPro? = null
    /**
     * Comes from the arguments, or from the profile response in the id-only case. bindUI
     * dereferences it with !!, which works because the products request starts only after the
     * profile callback has filled it.
     */
    private var therapistFirstName: String? = null
    /**
     * Stays 0 until setupLogic resolves it. It is then used in both request paths, in tracking, in
     * the favorites body and in the adapter.
     */
    private var therapistID = 0
    /**
     * Toggled before the favorites post is sent. SetTherapistFavoriteCallback flips it back on
     * failure, so the icon always follows this field.
     */
    private var isFavorite = false
    /**
     * Created in bindUI and stays null until products arrive. For that reason the event handler
     * reaches it with ?.
     */
    private var adapter: ProductsAndServicesAdapter? = null

    /**
     * Carries the request chain; its callback is switched from the profile handler to the products
     * handler.
     */
    @JvmField
    @Inject
    var mGeneralAPIHelper: GeneralAPIHelper? = null

    /**
     * Given SetTherapistFavoriteCallback once in setupLogic, and used for every favorite post.
     */
    @JvmField
    @Inject
    var mFavoritesAPIHelper: GeneralAPIHelper? = null

    override fun onResume() {
        super.onResume()
        // Registered only between onResume and onPause, so events posted while the screen is
        // paused never reach onEventMainThread.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared here, so the binding getter throws for any network callback
        // that arrives after this point.
        _binding = null
    }

    @Subscribe
    fun onEventMainThread(actions: Eventbus_Actions) {
        // For an address update, payload becomes the adapter's rebooked address id and the label
        // shows Address.currentAddress. A null current address leaves the label empty.
        when {
            actions.action === Actions.EVENT_UPDATE_REBOOK_ADDRESS -> {
                adapter?.setRebookedAddressID(actions.payload)
                binding.textviewTherapistprofileAddress.text = Address.currentAddress?.addressLineOne
            }
            // payload4 replaces the description text as it stands.
            actions.action === Actions.EVENT_SHOW_UPDATE_ADDRESS_BUTTON -> binding.textviewTherapistprofileDescription.text =
                actions.payload4
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here; the fragment machinery attaches the returned root.
        _binding = FragmentTherapistProfileFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)
        // setupVariables fills the fields that setupUI and setupLogic read, so these three calls
        // must keep this order.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
        showInvisibleProgressDialogTimed(500)
        // A tap on the empty background of the page hides the soft keyboard.
        view.setOnClickListener {
            hideSoftKeyboard(
                mActivity!!
            )
        }
    }

    override fun setupVariables(view: View) {
        // reads whichever of the supported arguments was passed
        if (requireArguments().containsKey("therapist")) {
            therapist =
                requireArguments().getParcelable("therapist")
            therapistFirstName = therapist!!.firstName
            appointmentPro = null
            isFavorite = therapist!!.isFavorite
        } else if (requireArguments().containsKey("appointmentPro")) {
            therapist = null
            appointmentPro =
                requireArguments().getParcelable("appointmentPro")
            therapistFirstName = appointmentPro!!.firstName
            isFavorite = appointmentPro!!.isFavorite
        } else if (requireArguments().containsKey("papTherapist")) {
            therapist = null
            appointmentPro = null
            // isFavorite is not read from a PaPTherapist, so it keeps its current value, which is
            // false on a fresh fragment.
            papTherapist =
                requireArguments().getParcelable("papTherapist")
            therapistFirstName = papTherapist!!.firstName
        } else if (requireArguments().containsKey("therapistID")) {
            therapist = null
            appointmentPro = null
            // Only the id is known here. The name is filled later from the pro profile response.
            therapistIdArg = requireArguments().getInt("therapistID")
        } else { // error condition
            therapist = null
            appointmentPro = null
            papTherapist = null
            therapistIdArg = null
        }

        // error condition - if we have no data, exit out of view
        if (therapist == null && appointmentPro == null && papTherapist == null && therapistIdArg == null) {
            // onViewCreated still goes on to setupUI and setupLogic after this call; with every
            // source null, setupLogic resolves therapistID to 0.
            popBackStack()
        }
    }

    override fun setupUI(view: View) {
        if (therapist != null) {
            // Shows the first name plus the last initial. For example, firstName "Ana" and
            // lastName "Lee" give "Ana L.".
            binding.textviewTherapistprofileTherapistname.text = String.format(
                "%s %s.", therapist!!.firstName,
                therapist!!.lastName.substring(0, 1)
            )
            binding.ratingbarTherapistprofileTherapiststars.rating = therapist!!.rating
            binding.textviewTherapistprofileRating.text = therapist!!.rating.toString()
        } else if (appointmentPro != null) {
            // Only the first name is shown for an appointment pro.
            binding.textviewTherapistprofileTherapistname.text = appointmentPro!!.firstName
            binding.ratingbarTherapistprofileTherapiststars.rating = appointmentPro!!.rating
            binding.textviewTherapistprofileRating.text = appointmentPro!!.rating.toString()
        } else if (papTherapist != null) {
            binding.textviewTherapistprofileTherapistname.text = String.format("%s %s.",
                papTherapist!!.firstName,
                papTherapist!!.lastName.substring(0, 1)
            )
            // The RatingBar needs a Float, while the text label shows the original value's own
            // toString.
            binding.ratingbarTherapistprofileTherapiststars.rating = papTherapist!!.rating.toFloat()
            binding.textviewTherapistprofileRating.text = papTherapist!!.rating.toString()
        }
        // Draws the icon from the isFavorite value that setupVariables set.
        setFavoriteIconState()
    }

    private inner class SetTherapistFavoriteCallback :
        CallbackInterface<JsonObject?> {
        override fun onOperationFail(
            title: String?, message: String?,
            errorCode: String?
        ) {
            // Couldn't make the call to the backend to set the therapist as a favorite
            dismissProgressDialog()
            // Undoes the flip made in setFavoriteAPI. The icon is redrawn only while the view
            // exists, because the binding getter throws once _binding is null.
            isFavorite = !isFavorite
            if (_binding != null) setFavoriteIconState()
        }

        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()
            try {
                // On success, the home screen data and the favorites list are told to refresh. Any
                // of the three caught exceptions is recorded and hides the address and
                // rebook-service labels.
                EventBus.getDefault().post(
                    Eventbus_Actions(
                        Actions.EVENT_UPDATE_HOMESCREENDATA
                    )
                )
                EventBus.getDefault().post(
                    Eventbus_Actions(
                        Actions.EVENT_UPDATE_FAVORITES_LIST
                    )
                )
            } catch (e: JsonIOException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                binding.textviewTherapistprofileAddress.visibility = View.GONE
                binding.textviewTherapistprofileRebookservice.visibility = View.GONE
            } catch (e: NullPointerException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                binding.textviewTherapistprofileAddress.visibility = View.GONE
                binding.textviewTherapistprofileRebookservice.visibility = View.GONE
            } catch (e: UnsupportedOperationException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                binding.textviewTherapistprofileAddress.visibility = View.GONE
                binding.textviewTherapistprofileRebookservice.visibility = View.GONE
            }
        }
    }

    inner class GetTherapistCompliments :
        CallbackInterface<JsonObject?> {
        override fun onOperationFail(
            title: String?,
            message: String?,
            errorCode: String?
        ) {
            dismissProgressDialog()
        }

        override fun onOperationComplete(response: JsonObject?) {
            // The view may have been destroyed while the request was in flight; the dialog is
            // still closed before returning.
            if (_binding == null) { dismissProgressDialog(); return }
            try {
                val therapistProfileType: Type =
                    object : TypeToken<PickAProTherapistProfile?>() {}.type
                // Only the "therapist" member of the response is parsed into
                // PickAProTherapistProfile.
                val profile: PickAProTherapistProfile =
                    gson.fromJson(response!!["therapist"], therapistProfileType)
                binding.simpledraweeviewTherapistprofileTherapistphoto.setImageURI(
                    profile.privateAvatarURL
                )
                binding.recyclerviewTherapistprofileClientcompliments.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerviewTherapistprofileClientcompliments.adapter =
                    ClientComplimentsAdapter(profile.compliments)
                // Zero bookings hides the completed-bookings line, although its text is still set
                // further down.
                if (profile.bookings == 0) {
                    binding.textviewTherapistprofileCompletedbookings.visibility = View.GONE
                }
                binding.textviewTherapistprofileTherapistdescription.text =
                    profile.aboutDescription
                binding.textviewTherapistprofileTherapistdescription.visibility =
                    if (profile.bio == null || profile.bio.length == 0) View.GONE else View.VISIBLE
                // for some reason, we don't have the first name...
                if (therapistFirstName == null) {
                    // For example, firstname "Ana" and lastName "Lee" give therapistFirstName "Ana
                    // L" and header "Ana L.". A missing lastName gives "Ana ." for both.
                    therapistFirstName = (profile.firstname + " " +
                            if (profile.lastName == null || profile.lastName.length == 0) "." else profile.lastName[0])
                    binding.textviewTherapistprofileTherapistname.text = String.format(
                        "%s %s.",
                        profile.firstname,
                        if (profile.lastName == null || profile.lastName.length == 0) "" else profile.lastName.substring(0, 1)
                    )
                }
                // The completed-bookings string resource is formatted with the booking count.
                binding.textviewTherapistprofileCompletedbookings.text =
                    requireContext().resources.getString(
                        R.string.pickapro__completedbookings,
                        profile.bookings
                    )
                // The same helper is pointed at the products handler before the second request.
                // This chaining is why products load only after the profile call succeeds.
                mGeneralAPIHelper!!.setCallback(
                    activity,
                    GetProductsAndServicesCallback(),
                    false
                )
                mGeneralAPIHelper!!.getWebAPI("/api/therapists/$therapistID/products")
            } catch (e: Exception) {
                e.printStackTrace()
                dismissProgressDialog()
                popBackStack()
            }
        }
    }

    inner class GetProductsAndServicesCallback : CallbackInterface<JsonObject?> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
        }

        override fun onOperationComplete(response: JsonObject?) {
            // The dialog is dismissed before the binding check, so it closes even when the view is
            // already gone.
            dismissProgressDialog()
            if (_binding == null) return
            try {
                val gsonBuilder = GsonBuilder()
                // Registers the custom deserializer so that DynamicObject entries in the products
                // response parse through it.
                gsonBuilder.registerTypeAdapter(
                    DynamicObject::class.java, DynamicObject.DynamicObjectDeSerializer()
                )
                val gson = gsonBuilder.create()
                val dynamicBookingDataType: Type =
                    object : TypeToken<DynamicBookingData?>() {}.type
                val data: DynamicBookingData =
                    gson.fromJson(response, dynamicBookingDataType)
                bindUI(data)
                // The address label is made visible only after bindUI succeeds. The catch branches
                // hide it together with the rebook-service label.
                binding.textviewTherapistprofileAddress.visibility = View.VISIBLE
            } catch (e: JsonIOException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                binding.textviewTherapistprofileAddress.visibility = View.GONE
                binding.textviewTherapistprofileRebookservice.visibility = View.GONE
            } catch (e: NullPointerException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                binding.textviewTherapistprofileAddress.visibility = View.GONE
                binding.textviewTherapistprofileRebookservice.visibility = View.GONE
            } catch (e: UnsupportedOperationException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                binding.textviewTherapistprofileAddress.visibility = View.GONE
                binding.textviewTherapistprofileRebookservice.visibility = View.GONE
            }
        }
    }

    override fun setupLogic(view: View) {
        // Loads the pro profile first; its callback then requests the products and services.
        //  endpoint: /api/therapists/:therapist_id/pro_profile
        showProgressDialog()
        // The id is resolved in the same priority order as setupVariables and falls back to 0 when
        // no source is set.
        therapistID =
            if (therapist != null) therapist!!.id else if (appointmentPro != null) appointmentPro!!.id else if (papTherapist != null) papTherapist!!.id else if (therapistIdArg != null) therapistIdArg!! else 0
        mGeneralAPIHelper!!.setCallback(activity, GetTherapistCompliments(), false)
        mGeneralAPIHelper!!.getWebAPI(("/api/therapists/$therapistID/pro_profile"))
        mFavoritesAPIHelper!!.setCallback(activity, SetTherapistFavoriteCallback(), false)
        // "Keep current address" simply hides the update-address container.
        binding.textviewTherapistprofileKeepcurrentaddress.setOnClickListener {
            binding.viewTherapistprofileUpdateaddresscontainer.visibility = View.GONE
        }
        // Both the address label and the update-address link open the address list.
        binding.textviewTherapistprofileAddress.setOnClickListener { gotoAddress() }
        binding.textviewTherapistprofileUpdateaddress.setOnClickListener { gotoAddress() }
        binding.imageviewTherapistprofileFavoriteicon.setOnClickListener {
            setFavoriteAPI()
        }
    }

    /**
     * Clears the activity's dynamicBookingFlowHelper, then pushes AddressList with hideDefaults
     * set to true. The cast throws if the host is not a MainActivity, and the !! throws if the
     * host is null.
     */
    private fun gotoAddress() {
        (activity as MainActivity?)!!.dynamicBookingFlowHelper = null
        val args = Bundle()
        args.putBoolean("hideDefaults", true)
        EventBus.getDefault().post(
            Event_PushToBackStackBundle(
                R.id.framelayout_mainactivity_maincontainer,
                AddressList(),
                "addresses",
                R.anim.enter_from_right,
                R.anim.exit_to_right,
                args
            )
        )
    }

    /**
     * Updates the UI before the server answers. The flag, the tracking event, the request body and
     * the icon all use the new value.
     */
    private fun setFavoriteAPI() {
        showProgressDialog()
        val params = JsonObject()
        // For example, false becomes true: favoriteClick is tracked, is_favorite true is posted
        // and the filled icon is drawn. If the post fails, the callback restores false.
        isFavorite = !isFavorite

        // tracking
        if (isFavorite) {
            Tracking.Favorites.favoriteClick(
                "r.layout.fragment.fragment_tip_and_review", "pro", therapistID,
                "pro_profile"
            )
        } else {
            Tracking.Favorites.unFavoriteClick(
                "r.layout.fragment.fragment_tip_and_review", "pro", therapistID,
                "pro_profile"
            )
        }
        params.addProperty("therapist_id", therapistID)
        params.addProperty("is_favorite", isFavorite)
        setFavoriteIconState()
        // The body is the JSON object with therapist_id and is_favorite, posted to the current
        // user's favorites path.
        mFavoritesAPIHelper!!.postWebAPI(
            params.toString(),
            "api/clients/" + User.getCurrentUserId() + "/favorites"
        )
    }

    /**
     * Picks the on or off drawable from isFavorite. The SRC_IN filter repaints the drawable's
     * visible pixels in the primary color or the text color.
     */
    private fun setFavoriteIconState() {
        if (isFavorite) {
            binding.imageviewTherapistprofileFavoriteicon.setImageResource(R.drawable.icon_favorite_on);
            binding.imageviewTherapistprofileFavoriteicon.setColorFilter(
                soothePrimaryColor,
                PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.imageviewTherapistprofileFavoriteicon.setImageResource(R.drawable.icon_favorite_off);
            binding.imageviewTherapistprofileFavoriteicon.setColorFilter(
                sootheTextColor,
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Shows or hides the veil layout over the page. It needs a live binding.
     */
    fun setVeil(visible: Boolean) {
        binding.constraintlayoutTherapistprofileVeil.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Builds the services adapter from the parsed products, the resolved therapistID and the first
     * name. It then sets the address label and the rebooked address id.
     */
    fun bindUI(data: DynamicBookingData) {
        adapter = ProductsAndServicesAdapter(
            requireActivity(),
            this,
            therapistID,
            data.products,
            therapistFirstName!!
        )
        // Services scroll horizontally, like the compliments list.
        val layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // Shows the response's address line, or the "add address" string when the response has no
        // address.
        binding.textviewTherapistprofileAddress.text = if (data.address != null) {
            data.address!!.addressLineOne
        } else resources.getString(
            R.string.quicknav_addaddress
        )
        // rebookedAddressID is given the address's id, or -999 when the response has no
        // address.
        if (data.address != null) {
            adapter!!.setRebookedAddressID(data.address!!.id)
        } else {
            adapter!!.setRebookedAddressID(-999)
        }
        // The layout manager and adapter are attached last, after the adapter has its rebooked
        // address id.
        binding.recyclerviewTherapistprofileServices.layoutManager =
            layoutManager
        binding.recyclerviewTherapistprofileServices.adapter = adapter
    }

    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the !! throws a
     * NullPointerException.
     */
    private val binding: FragmentTherapistProfileFragmentBinding
        get() {
            return _binding!!
        }
}
