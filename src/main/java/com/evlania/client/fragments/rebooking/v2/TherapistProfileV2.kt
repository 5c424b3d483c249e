/*
 * Shows one provider's profile and lets the client rebook, request or pick that provider, mark
 * them as a favourite or start blocking them. onViewCreated runs setupVariables, setupUI and
 * setupLogic in that order. The provider and id come from the setter fields or the arguments, and
 * the header is filled from whatever object came along. The full profile is then fetched through
 * TherapistProfileHelper, and its LiveData observers bind it and page in reviews. The setters take
 * effect only if called before the view is created. Favourite changes are posted to the favourites
 * endpoint, and FavoritesCallback matches the icon to the reply.
 */
package com.evlania.client.fragments.rebooking.v2

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.pickapro.v1.ClientComplimentsAdapter
import com.evlania.client.adapters.pickapro.v1.ClientReviewsAdapter
import com.evlania.client.adapters.pickapro.v1.SpecialtiesTitleCardAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentTherapistProfileV2Binding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_AddToBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.fragments.blockProvider.BlockProviderReasonsFragment
import com.evlania.client.fragments.dynamicbookingflow.v1.DynamicAnimatedContainer
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.interfaces.PickAProV3BookingInterface
import com.evlania.client.model.appointmentsandcarts.AppointmentPro
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.pickapro.TherapistIDAndSlotType
import com.evlania.client.model.profile.ClientReview
import com.evlania.client.model.profile.PickAProTherapistProfile
import com.evlania.client.model.profile.TherapistProfile
import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.networking.helpers.ServiceResponse
import com.evlania.client.networking.helpers.therapistProfile.TherapistProfileHelper
import com.evlania.client.utilities.GlobalConstants
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * A provider's profile: photo, rating, bookings, about text, compliments, specialties and paged
 * reviews, with a favourite toggle and a block entry. The bottom button depends on how the screen
 * was opened:
 * - from the pick-a-pro v3 list (setPickAProV3InterfaceVariables): hands the choice back to the
 *   list card through PickAProV3BookingInterface and closes;
 * - from the pick-a-pro v1 list ("date" and "time" arguments): requests this pro for that slot;
 * - view only ("view_only" or setReadOnlyProfileView): no button;
 * - otherwise: rebooks this provider, starting a new cart with the therapist id.
 * The provider comes as "therapist" or "papTherapist" (Therapist), "appointmentPro", or only an id
 * ("therapistID" or "id").
 */
class TherapistProfileV2 : BaseFragment(), FragmentHelperInterface {

    /**
     * Set by the component inject call in onViewCreated. Every use goes through ?., so if it is
     * missing, those requests are skipped without error.
     */
    @JvmField
    @Inject
    var mTherapistProfileHelper: TherapistProfileHelper? = null

    /**
     * Serves both the favourites list read and the favourite change post. Both are answered by the
     * one FavoritesCallback set in setupLogic.
     */
    @JvmField
    @Inject
    var mFavoritesAPIHelper: GeneralAPIHelper? = null

    /**
     * Holds a value only between onCreateView and onDestroyView. Callbacks that can arrive later
     * check _binding rather than going through binding.
     */
    private var _binding: FragmentTherapistProfileV2Binding? = null
    private val binding get() = _binding!!

    private var therapist: Therapist? = null
    private var appointmentPro: AppointmentPro? = null
    /**
     * -1 means no id could be resolved, and setupLogic then closes the screen instead of fetching.
     */
    private var therapistID = -1
    /**
     * Local state that is flipped before the server answers. FavoritesCallback later confirms or
     * reverts it.
     */
    private var isFavorite = false
    private var viewOnly = false
    private var profile: PickAProTherapistProfile? = null
    /**
     * True between a favourite post and its reply. It lets onOperationFail tell a failed change,
     * which is undone, from a failed list read, which is ignored.
     */
    private var mFavoriteChangePending = false

    // Set by the pick-a-pro v3 list; the choice is handed back to its card
    private var mNewCart: NewCart? = null
    /**
     * A non-null value marks the v3 entry. It routes the bottom button to chooseFromPickAProList
     * and hides the block entry.
     */
    private var mPickAProV3Interface: PickAProV3BookingInterface? = null
    private var mRequestView: TextView? = null
    private var mSlotType: TherapistIDAndSlotType.SlotType? = null
    private var mTime: String? = null
    /**
     * Handed back unchanged to updateRequestSelectedProviders so the list can find its card.
     */
    private var mListPosition = 0

    private var mReviewsAdapter: ClientReviewsAdapter? = null
    /**
     * The last page requested. The "see more" tap asks for this number plus one.
     */
    private var mReviewsPage = 1

    /**
     * Must run before the view is created. The therapist set here takes precedence over any
     * "therapist" argument, because setupVariables reads arguments only when therapist is still
     * null. All of these are set together, so chooseFromPickAProList can unwrap mSlotType and
     * mRequestView.
     */
    fun setPickAProV3InterfaceVariables(
        newCart: NewCart?,
        pickAProV3BookingInterface: PickAProV3BookingInterface,
        requestView: TextView,
        therapist: Therapist,
        slotType: TherapistIDAndSlotType.SlotType,
        time: String,
        position: Int
    ) {
        mNewCart = newCart
        mPickAProV3Interface = pickAProV3BookingInterface
        mRequestView = requestView
        this.therapist = therapist
        mSlotType = slotType
        mTime = time
        mListPosition = position
    }

    /**
     * viewOnly is combined with the "view_only" argument by OR, so no argument can turn read-only
     * off again once this is called.
     */
    fun setReadOnlyProfileView(therapist: Therapist) {
        this.therapist = therapist
        viewOnly = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTherapistProfileV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Injection has to happen before setupLogic, which uses both helpers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        mReviewsAdapter = null
    }

    override fun setupVariables(view: View) {
        // Missing arguments become an empty Bundle, so every lookup below falls back to its
        // default.
        val args = arguments ?: Bundle()
        if (therapist == null) {
            therapist = args.getParcelable("therapist") ?: args.getParcelable("papTherapist")
        }
        appointmentPro = args.getParcelable("appointmentPro")
        // Precedence runs from the Therapist id, to the AppointmentPro id, to the "therapistID"
        // argument, to the "id" argument, and finally to -1. For example, with only id=42 in the
        // arguments, the result is 42.
        therapistID = therapist?.id ?: appointmentPro?.id ?: args.getInt("therapistID", args.getInt("id", -1))
        // When only an id came along, this starts as false and can be corrected by the favourites
        // list read in setupLogic.
        isFavorite = therapist?.isFavorite ?: appointmentPro?.isFavorite ?: false
        viewOnly = viewOnly || args.getBoolean("view_only", false)
    }

    override fun setupUI(view: View) {
        // The header is filled from the local objects so it shows before the network reply.
        // bindProfile later overwrites the name and rating.
        val firstName = therapist?.firstName ?: appointmentPro?.firstName
        val lastName = therapist?.lastName ?: appointmentPro?.lastName
        if (firstName != null) setName(firstName, lastName)
        val rating = therapist?.rating ?: appointmentPro?.rating
        if (rating != null) setRating(rating)
        // Avatar sources are tried in order: the Therapist, the AppointmentPro, the "avatar_url"
        // argument, then "default_avatar". If all are empty, the photo is left unset.
        val avatar = therapist?.avatarUrl ?: appointmentPro?.avatarURL
            ?: arguments?.getString("avatar_url") ?: arguments?.getString("default_avatar")
        if (!avatar.isNullOrEmpty()) binding.simpledraweeviewTherapistprofilev2Therapistphoto.setImageURI(avatar)
        setFavoriteIconState()

        binding.imageviewTherapistprofilev2Close.setOnClickListener { popBackStack() }
        binding.imageviewTherapistprofilev2Favoriteicon.setOnClickListener { setFavoriteAPI() }
        // The "see more" link and the reviews heading stay hidden until a page with reviews
        // arrives.
        binding.textviewTherapistprofilev2Seemorereviews.setOnClickListener { loadReviews(mReviewsPage + 1) }
        binding.textviewTherapistprofilev2Seemorereviews.gone()
        binding.textviewTherapistprofilev2Reviews.gone()

        // The block entry and the bottom button belong to the rebooking view only
        val pickAPro = mPickAProV3Interface != null || arguments?.containsKey("date") == true
        if (pickAPro) binding.textviewTherapistprofilev2Blockprovider.gone()
        binding.textviewTherapistprofilev2Blockprovider.setOnClickListener { blockProvider() }

        if (viewOnly) {
            binding.textviewTherapistprofilev2Continuebutton.gone()
        } else {
            // The custom "continue_button" label is used only on pick-a-pro entries. Otherwise the
            // label is "book with" plus the first name, or an empty name if none is known yet,
            // which bindProfile later detects and replaces.
            val continueText = arguments?.getString("continue_button")
            binding.textviewTherapistprofilev2Continuebutton.text =
                if (pickAPro && !continueText.isNullOrEmpty()) continueText
                else getString(R.string.pickapro_bookwith, firstName ?: "")
            binding.textviewTherapistprofilev2Continuebutton.setOnClickListener {
                // The v3 interface takes precedence over the "date" argument. Without either, the
                // button rebooks.
                when {
                    mPickAProV3Interface != null -> chooseFromPickAProList()
                    pickAPro -> requestTherapist()
                    else -> rebookTherapist()
                }
            }
        }
    }

    override fun setupLogic(view: View) {
        // Without an id there is nothing to fetch, so the screen closes.
        if (therapistID == -1) {
            popBackStack()
            return
        }
        // Both observers are bound to viewLifecycleOwner, so they deliver only while the view
        // exists. This is why they use binding directly.
        mTherapistProfileHelper?.getTherapistProfileResponse()?.observe(viewLifecycleOwner, mProfileObserver)
        mTherapistProfileHelper?.getMoreReviewsResponse()?.observe(viewLifecycleOwner, mReviewsObserver)
        showProgressDialog()
        // The callback is set before each request to choose which LiveData receives the reply.
        // loadReviews re-points it to the reviews data, and it runs only after the profile has
        // arrived.
        mTherapistProfileHelper?.setCallback(
            activity,
            mTherapistProfileHelper?.GenericTherapistProfileCallback(mTherapistProfileHelper?.mGetTherapistProfileData),
            false
        )
        mTherapistProfileHelper?.getTherapistProfile(therapistID)

        // When only an id came along, the favourite state is read from the user's favourites
        mFavoritesAPIHelper?.setCallback(activity, FavoritesCallback(), false)
        // Only an entry that asks for it with "favorite_action_check" reads the whole favourites
        // list to set the icon.
        if (arguments?.getBoolean("favorite_action_check", false) == true) {
            mFavoritesAPIHelper?.getWebAPI("api/clients/" + User.getCurrentUserId() + "/favorites")
        }
    }

    private val mProfileObserver = Observer<ServiceResponse> {
        // The progress dialog is dismissed on both success and failure.
        dismissProgressDialog()
        if (it.status == GlobalConstants.LiveDataMapperStatus.SUCCESS) {
            val therapistProfile: TherapistProfile? =
                gson.fromJson(it.response as JsonObject, object : TypeToken<TherapistProfile>() {}.type)
            // The first page of reviews is requested only after the profile loaded successfully.
            therapistProfile?.therapist?.let { p -> bindProfile(p) }
            loadReviews(1)
        } else {
            // Confirming the error alert closes the profile.
            CustomAlertDialog(requireActivity(), object : MessageCallback {
                override fun onConfirm() {
                    popBackStack()
                }
            }).displayAlert(it.error?.errorTitle ?: getString(R.string.title_sorry), it.error?.errorMessage)
        }
    }

    private val mReviewsObserver = Observer<ServiceResponse> {
        // A failed page is ignored, and the "see more" link keeps its current visibility.
        if (it.status != GlobalConstants.LiveDataMapperStatus.SUCCESS) return@Observer
        val response = it.response as JsonObject? ?: return@Observer
        // A reply without a "reviews" key is treated as an empty page, which ends the list.
        val reviews: MutableList<ClientReview> = if (response.has("reviews")) {
            gson.fromJson(response["reviews"], object : TypeToken<MutableList<ClientReview>>() {}.type)
        } else mutableListOf()
        // A page with no reviews is the end of the list
        if (reviews.isEmpty()) {
            binding.textviewTherapistprofilev2Seemorereviews.gone()
            return@Observer
        }
        // The first non-empty page creates the adapter and shows the heading, and later pages are
        // appended. onDestroyView clears the adapter, so a recreated view starts a new list.
        if (mReviewsAdapter == null) {
            mReviewsAdapter = ClientReviewsAdapter(reviews)
            binding.recyclerviewTherapistprofilev2Reviews.layoutManager = LinearLayoutManager(activity)
            binding.recyclerviewTherapistprofilev2Reviews.adapter = mReviewsAdapter
            binding.textviewTherapistprofilev2Reviews.visible()
        } else {
            mReviewsAdapter?.addToList(reviews)
        }
        // The link shows after any non-empty page. Once a later tap returns an empty page, it is
        // hidden.
        binding.textviewTherapistprofilev2Seemorereviews.visible()
    }

    private fun loadReviews(page: Int) {
        // The page number is recorded when the request is made, not when it succeeds.
        mReviewsPage = page
        mTherapistProfileHelper?.setCallback(
            activity,
            mTherapistProfileHelper?.GenericTherapistProfileCallback(mTherapistProfileHelper?.mGetMoreReviewsData),
            true
        )
        mTherapistProfileHelper?.getMoreReviews(therapistID, page)
    }

    private fun bindProfile(p: PickAProTherapistProfile) {
        profile = p
        setName(p.firstname, p.lastName)
        // Opened with an id only, the button had no name to show yet
        val button = binding.textviewTherapistprofilev2Continuebutton
        // Only the placeholder built with an empty name is replaced. A custom label, or one that
        // already holds a name, is left as it is.
        if (button.text == getString(R.string.pickapro_bookwith, "")) button.text = getString(R.string.pickapro_bookwith, p.firstname)
        setRating(p.rating)
        if (!p.privateAvatarURL.isNullOrEmpty()) {
            binding.simpledraweeviewTherapistprofilev2Therapistphoto.setImageURI(p.privateAvatarURL)
        }
        binding.textviewTherapistprofilev2Completedbookings.text =
            getString(R.string.pickapro__completedbookings, p.bookings)
        // A provider with 0 completed bookings shows no bookings line.
        if (p.bookings == 0) binding.textviewTherapistprofilev2Completedbookings.gone()
        binding.textviewTherapistprofilev2Joinedon.text = p.since?.joinedTime() ?: ""

        // An empty about description falls back to the bio. If both are empty, the heading and the
        // text are hidden.
        val about = if (!p.aboutDescription.isNullOrEmpty()) p.aboutDescription else p.bio
        binding.textviewTherapistprofilev2Description.text = about
        if (about.isNullOrEmpty()) {
            binding.textviewTherapistprofilev2About.gone()
            binding.textviewTherapistprofilev2Description.gone()
        }

        if (p.compliments.isNullOrEmpty()) {
            binding.textviewTherapistprofilev2Clientcompliments.gone()
            binding.recyclerviewTherapistprofilev2Clientcompliments.gone()
        } else {
            binding.recyclerviewTherapistprofilev2Clientcompliments.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerviewTherapistprofilev2Clientcompliments.adapter = ClientComplimentsAdapter(p.compliments)
        }

        // Modalities from all categories are joined into one row. For example, categories with 2
        // and 3 modalities give 5 cards, and a null category list gives none.
        val specialties = p.serviceCategories?.flatMap { it.modalities } ?: listOf()
        if (specialties.isEmpty()) {
            binding.textviewTherapistprofilev2Specialties.gone()
            binding.recyclerviewTherapistprofilev2Specialties.gone()
        } else {
            binding.recyclerviewTherapistprofilev2Specialties.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerviewTherapistprofilev2Specialties.adapter = SpecialtiesTitleCardAdapter(specialties)
        }
    }

    private fun setName(firstName: String, lastName: String?) {
        binding.textviewTherapistprofilev2Therapistname.text =
            if (lastName.isNullOrEmpty()) firstName else "$firstName ${lastName[0]}."
    }

    private fun setRating(rating: Float) {
        binding.ratingbarTherapistprofilev2Therapiststars.rating = rating
        // The text uses Float.toString, so 4.8 shows as "4.8" and 5 shows as "5.0".
        binding.textviewTherapistprofilev2Rating.text = rating.toString()
    }

    /**
     * Rebooking: the profile is kept on the helper (the service lists are narrowed to what this
     * provider offers), a cart is started with the therapist id and the booking steps open.
     */
    private fun rebookTherapist() {
        // The host is cast to MainActivity. Without a booking flow helper, or before the profile
        // has loaded, the tap does nothing.
        val helper = (activity as MainActivity).dynamicBookingFlowHelper ?: return
        if (profile == null) return
        showProgressDialog()
        // These fields are stored on the helper before the cart starts, so the booking steps can
        // read them.
        helper.rebookabletherapist = profile
        helper.rebookedTherapistID = therapistID
        helper.initializeNewCartWithTherapistID(therapistID, object : DynamicCallback {
            override fun operationStatus(result: Boolean) {
                dismissProgressDialog()
                if (result) {
                    // The booking container opens only on success. A failure just dismisses the
                    // progress dialog.
                    EventBus.getDefault().post(
                        Event_PushToBackStack(
                            R.id.framelayout_mainactivity_maincontainer,
                            DynamicAnimatedContainer(),
                            "dynamicAnimatedContainer",
                            R.anim.enter_from_bottom,
                            R.anim.exit_to_bottom
                        )
                    )
                }
            }
        })
    }

    /**
     * Pick-a-pro v1 list: requests this pro for the slot the list showed.
     */
    private fun requestTherapist() {
        val helper = (activity as MainActivity).dynamicBookingFlowHelper ?: return
        // When the arguments lack them, the list position defaults to 0 and the exact-match value
        // to "no".
        Tracking.Booking.bookingPickAProConfirm(
            "R.layout.fragment_dynamicbooking_pickapro",
            therapistID,
            arguments?.getInt("list_position") ?: 0,
            arguments?.getString("exact_match") ?: "no",
            helper.newCart?.displayHelpers?.v0
        )
        showProgressDialog()
        // The date and time are the slot from the arguments. On success, parseAction lets the
        // helper move the flow on.
        helper.requestPro(arguments?.getString("date"), arguments?.getString("time"), therapistID, object : DynamicCallback {
            override fun operationStatus(result: Boolean) {
                dismissProgressDialog()
                if (result) helper.parseAction()
            }
        })
    }

    /**
     * Pick-a-pro v3 list: the list card's own button handles the choice; the profile closes.
     */
    private fun chooseFromPickAProList() {
        // Works only with a Therapist object from the setter or the arguments. An id alone does
        // nothing here.
        val therapist = therapist ?: return
        // The profile closes first, then the choice is handed to the list card.
        popBackStack()
        mPickAProV3Interface?.updateRequestSelectedProviders(mSlotType!!, therapist, mRequestView!!, mListPosition)
    }

    private fun blockProvider() {
        Tracking.BlockProvider.initiateBlock("R.layout.fragment_therapist_profile_v2")
        // The freshly fetched profile name is preferred over the names from the passed-in objects.
        val name = profile?.firstname ?: therapist?.firstName ?: appointmentPro?.firstName
        EventBus.getDefault().post(
            Event_AddToBackStack(
                R.id.framelayout_mainactivity_maincontainer,
                BlockProviderReasonsFragment(name, therapistID),
                "block_provider_reasons_fragment",
                R.anim.enter_from_right,
                R.anim.exit_to_right
            )
        )
    }

    private fun setFavoriteAPI() {
        // The change is applied at once and the icon updated before the request. FavoritesCallback
        // reverts it if the request fails.
        isFavorite = !isFavorite
        if (isFavorite) {
            Tracking.Favorites.favoriteClick("R.layout.fragment_therapist_profile_v2", "pro", therapistID, "pro_profile")
        } else {
            Tracking.Favorites.unFavoriteClick("R.layout.fragment_therapist_profile_v2", "pro", therapistID, "pro_profile")
        }
        setFavoriteIconState()
        val params = JsonObject()
        params.addProperty("therapist_id", therapistID)
        // For example, this sends {"therapist_id":42,"is_favorite":true}.
        params.addProperty("is_favorite", isFavorite)
        mFavoriteChangePending = true
        mFavoritesAPIHelper?.postWebAPI(params.toString(), "api/clients/" + User.getCurrentUserId() + "/favorites")
    }

    private fun setFavoriteIconState() {
        val icon = binding.imageviewTherapistprofilev2Favoriteicon
        icon.setImageResource(if (isFavorite) R.drawable.icon_favorite_on else R.drawable.icon_favorite_off)
        // SRC_IN recolours the icon's shape: the primary colour when it is a favourite, the text
        // colour otherwise.
        icon.setColorFilter(if (isFavorite) soothePrimaryColor else sootheTextColor, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Answers both favourites requests: the list (GET, has "therapists") sets the icon; a change
     * (POST) refreshes the home screen and the favourites list, or on failure is undone (a failed
     * list read is ignored).
     */
    private inner class FavoritesCallback : CallbackInterface<JsonObject> {
        override fun onOperationComplete(response: JsonObject?) {
            // Nothing is done once the view is gone or when the reply has no body.
            if (_binding == null || response == null) return
            if (response.has("therapists")) {
                // The provider is a favourite if any listed entry has the same id. For example,
                // ids [3, 42] with therapistID 42 give true.
                isFavorite = response["therapists"].asJsonArray.any { t ->
                    t.asJsonObject["id"]?.asInt == therapistID
                }
                setFavoriteIconState()
            } else {
                // Any other successful reply is taken as confirmation of the change.
                mFavoriteChangePending = false
                EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREENDATA))
                EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_FAVORITES_LIST))
            }
        }

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            // A failed list read leaves the state as it is. Only a pending change is reverted.
            if (!mFavoriteChangePending) return
            mFavoriteChangePending = false
            // The state is reverted before the view check, so it stays correct even when the icon
            // can no longer be redrawn.
            isFavorite = !isFavorite
            if (_binding == null) return
            setFavoriteIconState()
            CustomAlertDialog(requireActivity(), object : MessageCallback {
                override fun onConfirm() {}
            }).displayAlert(title ?: getString(R.string.title_sorry), message)
        }
    }
}
