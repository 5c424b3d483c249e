/*
 * Shows a home screen as a vertical list of mixed sections, each a DynamicObject, followed by one
 * extra footer row. The constructor and updateData filter the section list in place: they drop
 * items outside the supported set and rebook sections that have no therapists. getItemViewType
 * maps each remaining item's class to a view-type constant and maps the extra last position to the
 * footer. onCreateViewHolder inflates the matching binding, and onBindViewHolder dispatches on the
 * holder's class to a setup method. That method casts the item back to its model and fills the
 * row, usually with a nested RecyclerView and its own adapter. Explore-button taps go through
 * clickExploreButton, which posts back-stack events on EventBus, launches a view intent or shows a
 * dialog.
 */
package com.evlania.client.adapters.dynamicadapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.homescreen.BeyondSootheAdapter
import com.evlania.client.adapters.homescreen.DeepLinkBubbleButtonsAdapter
import com.evlania.client.adapters.homescreen.ExploreSootheAdapter
import com.evlania.client.adapters.homescreen.HomeScreenBannersAdapter
import com.evlania.client.adapters.homescreen.HomeScreenSideBySideBannersAdapter
import com.evlania.client.adapters.homescreen.QuickBookingAdapter
import com.evlania.client.adapters.homescreen.SpotlightAdAdapter
import com.evlania.client.adapters.homescreen.TherapistsAdapter
import com.evlania.client.adapters.homescreen.oneclick.OneClickNewServicesAdapter
import com.evlania.client.adapters.homescreen.oneclick.OneClickPopularServicesAdapter
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.EntryBeyondBookingBinding
import com.evlania.client.databinding.EntryDeeplinkBubblebuttonBinding
import com.evlania.client.databinding.EntryExploreSootheBinding
import com.evlania.client.databinding.EntryExploreSootheButtonsCustomBinding
import com.evlania.client.databinding.EntryExploreservicesBinding
import com.evlania.client.databinding.EntryFooterBinding
import com.evlania.client.databinding.EntryHomescreenbannersContainerBinding
import com.evlania.client.databinding.EntryHomescreensidebysidebannersContainerBinding
import com.evlania.client.databinding.EntryIgnoreBinding
import com.evlania.client.databinding.EntryOneclickNewservicesBinding
import com.evlania.client.databinding.EntryOneclickPopularservicesBinding
import com.evlania.client.databinding.EntryPopularServicesBinding
import com.evlania.client.databinding.EntryQuickBookingBinding
import com.evlania.client.databinding.EntryRebooktherapistBinding
import com.evlania.client.databinding.EntrySpotlightAdsBinding
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.fragments.b2b.B2B00EnterWorkEmail
import com.evlania.client.fragments.b2b.B2B00VerificationPage
import com.evlania.client.fragments.navigation_drawer.ReferAFriendFragment
import com.evlania.client.model.booking.DynamicObject
import com.evlania.client.model.usermodels.User
import com.evlania.client.utilities.ParseInternalLink
import com.evlania.client.utilities.Tracking

import java.util.Objects

import org.greenrobot.eventbus.EventBus

@Suppress(
    "SpellCheckingInspection",
    "NonConstantFieldWithUpperCase",
    "NonAsciiCharacters",
    "PropertyName"
)
/**
 * The fragment supplies contexts, the child fragment manager, the host activity and string
 * resources. The data list is held by reference and pruned in place, so the caller's ArrayList is
 * changed by construction as well.
 */
class DynamicHomeScreenButtonsAdapter(
    private val fragment: Fragment,
    private var data: ArrayList<DynamicObject>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder; each id
     * must stay unique, because RecyclerView pools and recycles holders by this number.
     */
    companion object {
        private const val TYPE_REBOOK_THERAPIST = 0
        private const val TYPE_EXPLORE_SERVICES = 1
        private const val TYPE_EXPLORE_SOOTHE = 2
        private const val TYPE_EXPLORE_SOOTHE_BUTTONS = 3
        private const val TYPE_DEFAULT_IGNORE = 4
        private const val TYPE_HOMESCREEN_BANNER = 5
        private const val TYPE_HOMESCREEN_SIDE_BY_SIDE_BANNER = 6
        private const val TYPE_POPULAR_SERVICES = 7
        private const val TYPE_SPOTLIGHT_ADS = 8
        private const val TYPE_BEYOND_BOOKING = 9
        private const val TYPE_1CLICK_POPULAR_SERVICES = 10
        private const val TYPE_1CLICK_TRY_SOMETHING_NEW = 11
        private const val TYPE_QUICK_BOOKING = 12
        private const val TYPE_DEEPLINK_BUBBLE_TREATMENTS = 13
        private const val TYPE_DEEPLINK_BUBBLE_NEWPRODUCTS = 14
        private const val TYPE_DEEPLINK_BUBBLE_COMINGSOON = 15
        /**
         * Not tied to any model class; getItemViewType returns it only for the position one past
         * the last data item.
         */
        private const val TYPE_FOOTER = 16
    }

    /**
     * Runs once at construction, before RecyclerView asks for any count or position, so every
     * later index into data sees only supported sections.
     */
    init {

        // Walks from the end so that removing at index i never shifts elements that are still to
        // be visited; a forward loop would skip the item that slides into the removed slot.
        for (i in data.size - 1 downTo 0) {
            if (!valid(data[i])) {
                data.removeAt(i)
            }

            // Guards the second check after a removal. Example: with 3 items, i = 2 and data[2]
            // invalid, the size drops to 2, so data[2] no longer exists and this test skips it.
            // Without the guard this would throw IndexOutOfBoundsException.
            if (i < data.size) {
                if (data[i] is DynamicObject.RebookObject) {
                    val rebookObject = data[i] as DynamicObject.RebookObject
                    // A rebook section is only kept with at least one therapist, so a row with an
                    // empty horizontal list never appears; the null check comes first, so isEmpty
                    // is never called on null.
                    if (rebookObject.therapists == null || rebookObject.therapists!!
                            .isEmpty()
                    ) {
                        data.removeAt(i)
                    }
                }
            }
        }
    }

    /**
     * Inflates the binding that belongs to viewType, attached to the parent's layout params but
     * not yet added (attachToParent is false, as RecyclerView requires), and wraps it in the
     * matching holder class.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return when (viewType) {
            TYPE_REBOOK_THERAPIST -> {
                val binding = EntryRebooktherapistBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                DynamicHomeScreenRebookTherapist(binding)
            }

            TYPE_EXPLORE_SERVICES -> {
                val binding = EntryExploreservicesBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                DynamicHomeScreenExploreServices(binding)
            }

            TYPE_EXPLORE_SOOTHE -> {
                val binding = EntryExploreSootheBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                DynamicHomeScreenExploreSoothe(binding)
            }

            TYPE_EXPLORE_SOOTHE_BUTTONS -> {
                val binding = EntryExploreSootheButtonsCustomBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                DynamicHomeScreenExploreSootheButtonsCustom(binding)
            }

            TYPE_HOMESCREEN_BANNER -> {
                val binding = EntryHomescreenbannersContainerBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                DynamicHomeScreenBannersSoothe(binding)
            }

            TYPE_HOMESCREEN_SIDE_BY_SIDE_BANNER -> {
                val binding = EntryHomescreensidebysidebannersContainerBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                DynamicHomeScreenSideBySideBannersSoothe(binding)
            }

            TYPE_QUICK_BOOKING -> {
                val binding = EntryQuickBookingBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                DynamicQuickBooking(binding)
            }

            TYPE_POPULAR_SERVICES -> {
                val binding = EntryPopularServicesBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                DynamicPopularServices(binding)
            }

            TYPE_SPOTLIGHT_ADS -> {
                val binding = EntrySpotlightAdsBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                DynamicSpotLightAds(binding)
            }

            TYPE_BEYOND_BOOKING -> {
                val binding = EntryBeyondBookingBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                DynamicBeyondBooking(binding)
            }

            // The three deep-link bubble types inflate the same layout but get different holder
            // classes, because onBindViewHolder routes by holder class and each class passes its
            // own tag to DeepLinkBubbleButtonsAdapter.
            TYPE_DEEPLINK_BUBBLE_TREATMENTS -> {
                val binding = EntryDeeplinkBubblebuttonBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                DynamicDeepLinkBubbleTreatments(binding)
            }

            TYPE_DEEPLINK_BUBBLE_NEWPRODUCTS -> {
                val binding = EntryDeeplinkBubblebuttonBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                DynamicDeepLinkBubbleNewProducts(binding)
            }

            TYPE_DEEPLINK_BUBBLE_COMINGSOON -> {
                val binding = EntryDeeplinkBubblebuttonBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                DynamicDeepLinkBubbleComingSoon(binding)
            }

            TYPE_FOOTER -> {
                val binding = EntryFooterBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                DynamicFooter(binding)
            }

            else -> {
                // Any viewType without a branch of its own, TYPE_DEFAULT_IGNORE among them, gets
                // the ignore layout, which binds nothing.
                val binding = EntryIgnoreBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                DynamicHomeScreenIgnore(binding)
            }
        }
    }

    /**
     * Routing is by the holder's runtime class rather than by viewType; each class maps to exactly
     * one setup method, so the order of these checks does not change the result.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DynamicHomeScreenExploreServices) {
            setupExploreServices(holder, position)
        } else if (holder is DynamicHomeScreenExploreSoothe) {
            setupExploreSoothe(holder, position)
        } else if (holder is DynamicHomeScreenExploreSootheButtonsCustom) {
            setupExploreSootheButtonsCustom(holder, position)
        } else if (holder is DynamicHomeScreenRebookTherapist) {
            setupRebookTherapist(holder, position)
        } else if (holder is DynamicHomeScreenBannersSoothe) {
            setupHomeScreenBanners(holder, position)
        } else if (holder is DynamicHomeScreenSideBySideBannersSoothe) {
            setupHomeScreenSideBySideBanners(holder, position)
        } else if (holder is DynamicHomeScreenIgnore) {
            // Ignore and footer rows have no data to bind, so their setup methods take no
            // arguments.
            setupIgnore()
        } else if (holder is DynamicPopularServices) {
            setupPopularServices(holder, position)
        } else if (holder is DynamicSpotLightAds) {
            setupSpotlightAds(holder, position)
        } else if (holder is DynamicBeyondBooking) {
            setupBeyondBooking(holder, position)
        } else if (holder is DynamicOneClickPopularServices) {
            setupOneClickPopularServices(holder, position)
        } else if (holder is DynamicOneClickNewServices) {
            setupOneClickNewServices(holder, position)
        } else if (holder is DynamicQuickBooking) {
            setupQuickBooking(holder, position)
        } else if (holder is DynamicDeepLinkBubbleTreatments) {
            setupDeepLinkBubbleTreatments(holder, position)
        } else if (holder is DynamicDeepLinkBubbleNewProducts) {
            setupDeepLinkBubbleNewProducts(holder, position)
        } else if (holder is DynamicDeepLinkBubbleComingSoon) {
            setupDeepLinkBubbleComingSoon(holder, position)
        } else if (holder is DynamicFooter) {
            setupFooter()
        }
    }

    /**
     * Rebinds from scratch on every call: a new TherapistsAdapter and horizontal
     * LinearLayoutManager replace any left on a recycled holder. requireContext throws
     * IllegalStateException if the fragment is detached.
     */
    private fun setupRebookTherapist(holder: DynamicHomeScreenRebookTherapist, position: Int) {
        val rebookTherapistObject = data[position] as DynamicObject.RebookObject

        //Create and Set Adapter
        val adapter = TherapistsAdapter(fragment.requireContext(), rebookTherapistObject.therapists)
        val layoutManager = LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false)
        holder.binding.recyclerviewDynamichomescreenRebookingtherapist.adapter = adapter
        holder.binding.recyclerviewDynamichomescreenRebookingtherapist.layoutManager = layoutManager

        holder.binding.textviewDynamichomescreenRebooktherapistheader.text = rebookTherapistObject.name
        // Construction and updateData already drop rebook sections with null or empty therapists,
        // so for a filtered list this evaluates to VISIBLE; the check still covers an empty list.
        holder.binding.textviewDynamichomescreenRebooktherapistheader.visibility = if(rebookTherapistObject.therapists.size > 0)VISIBLE else GONE
    }

    /**
     * Unlike most sections, the banner adapter receives the whole fragment rather than a context
     * or an activity.
     */
    private fun setupHomeScreenBanners(holder: DynamicHomeScreenBannersSoothe, position: Int) {
        val bannerObject = data[position] as DynamicObject.SootheHomeScreenBannerObject

        //Create and Set Adapter
        val adapter = HomeScreenBannersAdapter(
            fragment,
            bannerObject.homeScreenBannerData
        )
        val layoutManager = LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false)
        holder.binding.recyclerviewDynamichomescreenHomescreenbanners.adapter = adapter
        holder.binding.recyclerviewDynamichomescreenHomescreenbanners.layoutManager = layoutManager
    }

    private fun setupHomeScreenSideBySideBanners(
        holder: DynamicHomeScreenSideBySideBannersSoothe,
        position: Int
    ) {
        // The cast matches the class that getItemViewType tested for
        // TYPE_HOMESCREEN_SIDE_BY_SIDE_BANNER; a model of another class at this position would
        // throw ClassCastException.
        val bannerObject = data[position] as DynamicObject.SootheHomeScreenSideBySideBannerObject

        //Create and Set Adapter
        val adapter =
            HomeScreenSideBySideBannersAdapter(fragment.requireContext(), bannerObject.homeScreenBannerData)
        val layoutManager = LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false)
        holder.binding.recyclerviewDynamichomescreenHomescreensidebysidebanners.adapter = adapter
        holder.binding.recyclerviewDynamichomescreenHomescreensidebysidebanners.layoutManager = layoutManager
    }

    /**
     * Builds a tabbed ViewPager with one page per product, driven by DynamicSootheServicesAdapter
     * on the fragment's childFragmentManager, and links the TabLayout to it.
     */
    private fun setupExploreServices(holder: DynamicHomeScreenExploreServices, position: Int) {
        val item = data[position] as DynamicObject.ExploreServicesObject

        //Create and set adapter
        val adapter = DynamicSootheServicesAdapter(
            fragment.childFragmentManager,
            item.products
        )
        holder.binding.viewpagerDynamichomescreenExploreservicespager.adapter = adapter
        // Keeps pages alive off screen instead of recreating them on swipe; for example, 4
        // products give a limit of 3, which covers every page beside the current one.
        holder.binding.viewpagerDynamichomescreenExploreservicespager.offscreenPageLimit = item.products.size - 1
        // A recycled holder still carries the tracking listener from its previous bind; clearing
        // first, before setupWithViewPager adds its own listener, stops tracking events from
        // stacking up and firing several times per tap.
        holder.binding.tablayoutDynamichomescreenExploreservicestablayout.clearOnTabSelectedListeners()
        holder.binding.tablayoutDynamichomescreenExploreservicestablayout.setupWithViewPager(
            holder.binding.viewpagerDynamichomescreenExploreservicespager
        )
        // More than four tabs switch to auto mode so labels are not squeezed: 5 products give
        // MODE_AUTO, while 4 or fewer give MODE_FIXED with equal-width tabs.
        holder.binding.tablayoutDynamichomescreenExploreservicestablayout.tabMode =
            if (item.products.size > 4) TabLayout.MODE_AUTO else TabLayout.MODE_FIXED

        //Set Tab Listener
        holder.binding.tablayoutDynamichomescreenExploreservicestablayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Looks up the product by the tab's index and reports its title. Only
            // NullPointerException is caught and sent to Crashlytics; any other exception
            // propagates out of the tab listener.
            override fun onTabSelected(tab: TabLayout.Tab) {
                try {
                    Tracking.ExploreServices.exploreCategory(
                        "R.layout.fragment_dynamic_homescreen",
                        item.products[tab.position].title
                    )
                } catch (e: NullPointerException) {
                    e.printStackTrace()

                    //Send to Crashlytics
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * Fills the blog-post section: the header shows the section name, and a vertical list shows
     * the posts rendered with the section's CSS files.
     */
    private fun setupExploreSoothe(holder: DynamicHomeScreenExploreSoothe, position: Int) {
        val dataObject = data[position] as DynamicObject.BlogPostObject

        //Create and set adapter
        val adapter = ExploreSootheAdapter(dataObject.posts,dataObject.blogPostCSSFiles)
        val layoutManager = LinearLayoutManager(fragment.context, LinearLayoutManager.VERTICAL, false)

        // The header is always set and shown; only the post list is hidden when there are no
        // posts, so an empty section still shows its title.
        holder.binding.textviewDynamichomescreenExploresootheheader.text = dataObject.name
        holder.binding.recyclerviewDynamichomescreenExploresoothe.adapter = adapter
        holder.binding.recyclerviewDynamichomescreenExploresoothe.layoutManager = layoutManager
        holder.binding.recyclerviewDynamichomescreenExploresoothe.visibility = if(dataObject.posts.size > 0)VISIBLE else GONE
        //Change default visibility back
        holder.binding.textviewDynamichomescreenExploresootheheader.visibility = VISIBLE
        holder.binding.recyclerviewDynamichomescreenExploresoothe.visibility = if(dataObject.posts.size > 0)VISIBLE else GONE
    }

    /**
     * Fills up to three fixed image-and-label slots from the section's list. Slot n is shown only
     * when the list has at least n entries; for example, 2 entries show slots one and two and hide
     * slot three. Entries after the third are ignored.
     */
    private fun setupExploreSootheButtonsCustom(holder: DynamicHomeScreenExploreSootheButtonsCustom, position: Int) {
        val dataObject = data[position] as DynamicObject.ExploreSootheObject
        val list = dataObject.data

        //Setup Visibility
        holder.binding.imageviewExploresoothebuttonButtononeimage.visibility = if(list.size >= 1) VISIBLE else GONE
        holder.binding.textviewExploresoothebuttonButtononetext.visibility = if(list.size >= 1) VISIBLE else GONE
        holder.binding.imageviewExploresoothebuttonButtontwoimage.visibility = if(list.size >= 2) VISIBLE else GONE
        holder.binding.textviewExploresoothebuttonButtontwotext.visibility = if(list.size >= 2) VISIBLE else GONE
        holder.binding.imageviewExploresoothebuttonButtonthreeimage.visibility = if(list.size >= 3) VISIBLE else GONE
        holder.binding.textviewExploresoothebuttonButtonthreetext.visibility = if(list.size >= 3) VISIBLE else GONE

        //Button One Setup
        if(list.size >= 1) {
            // Click listeners are set only for shown slots; a tap passes that entry's action
            // string to clickExploreButton.
            holder.binding.imageviewExploresoothebuttonButtononeimage.setOnClickListener {
                clickExploreButton(list[0].action)
            }
            // Uses the first image of the entry, so each shown entry must have at least one image,
            // or indexing images[0] throws.
            holder.binding.imageviewExploresoothebuttonButtononeimage.setImageURI(list[0].images[0].url)
            holder.binding.textviewExploresoothebuttonButtononetext.text = list[0].name
        }

        //Button Two Setup
        if(list.size >= 2) {
            holder.binding.imageviewExploresoothebuttonButtontwoimage.setOnClickListener {
                clickExploreButton(list[1].action)
            }
            holder.binding.imageviewExploresoothebuttonButtontwoimage.setImageURI(list[1].images[0].url)
            holder.binding.textviewExploresoothebuttonButtontwotext.text = list[1].name
        }

        //Button Three Setup
        if(list.size >= 3) {
            holder.binding.imageviewExploresoothebuttonButtonthreeimage.setOnClickListener {
                clickExploreButton(list[2].action)
            }
            holder.binding.imageviewExploresoothebuttonButtonthreeimage.setImageURI(list[2].images[0].url)
            holder.binding.textviewExploresoothebuttonButtonthreetext.text = list[2].name
        }

    }

    /**
     * Binds the popular-services section: title, a two-row horizontal grid of services, and a View
     * All link.
     */
    private fun setupPopularServices(holder: DynamicPopularServices, position: Int) {
        val popularServicesObject = data[position] as DynamicObject.PopularServices
        holder.binding.textviewDynamichomescreenPopularservicestitle.text = popularServicesObject.name

        //Create and Setup Recycler View
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
        val popularServicesAdapter = PopularServicesAdapter(fragment.requireContext(), popularServicesObject.popularServices,false)
        // With two spans and a horizontal orientation, StaggeredGridLayoutManager lays items out
        // in two rows that scroll sideways.
        holder.binding.recyclerviewDynamichomescreenPopularservices.layoutManager = layoutManager
        holder.binding.recyclerviewDynamichomescreenPopularservices.adapter = popularServicesAdapter
        holder.binding.recyclerviewDynamichomescreenPopularservices.visibility = VISIBLE

        //Set Header and View All
        holder.binding.textviewDynamichomescreenPopularservicestitle.visibility = VISIBLE
        holder.binding.textviewDynamichomescreenViewall.visibility = VISIBLE

        //Set View All Action
        holder.binding.textviewDynamichomescreenViewall.setOnClickListener {
            // A View All tap first records the tracking event, then hands a booking-flow deep link
            // to ParseInternalLink as a deep_link action on the host activity.
            Tracking.Navigation.popularServicesViewAll("R.layout.fragment_dynamic_homescreen")
            // The cast requires the fragment to be attached to a MainActivity; a null activity or
            // another activity type makes it throw.
            val activity = (fragment.activity as MainActivity)
            ParseInternalLink.parseAction(activity,"deep_link","soothe://app_booking_flow")
        }
    }

    /**
     * A non-empty ad list gets a new horizontal SpotlightAdAdapter; an empty one hides the list.
     */
    private fun setupSpotlightAds(holder: DynamicSpotLightAds, position: Int) {
        val spotlightAds = (data[position] as DynamicObject.SpotLightAd).spotlightAds
        if(spotlightAds.isNotEmpty()) {
            val activity = (fragment.activity as MainActivity)
            val adapter =
                SpotlightAdAdapter(activity, (data[position] as DynamicObject.SpotLightAd).spotlightAds)
            val layoutManager = LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false)
            holder.binding.recyclerviewDynamichomescreenSpotlightads.layoutManager = layoutManager
            holder.binding.recyclerviewDynamichomescreenSpotlightads.adapter = adapter
            holder.binding.recyclerviewDynamichomescreenSpotlightads.visibility = VISIBLE
        } else {
            holder.binding.recyclerviewDynamichomescreenSpotlightads.visibility = GONE
        }
    }

    /**
     * Both the title and the list are shown for a non-empty list and hidden for an empty one, so a
     * recycled holder never keeps the visibility from its previous bind.
     */
    private fun setupBeyondBooking(holder: DynamicBeyondBooking, position: Int) {
        val beyondSootheList = (data[position] as DynamicObject.BeyondSoothe).data
        if(beyondSootheList.isNotEmpty()) {
            val layoutManager = LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false)
            val activity = (fragment.activity as MainActivity)
            val adapter =
                BeyondSootheAdapter(
                    activity,
                    (data[position] as DynamicObject.BeyondSoothe).data
                )
            holder.binding.recyclerviewDynamichomescreenBeyondbooking.layoutManager = layoutManager
            holder.binding.recyclerviewDynamichomescreenBeyondbooking.adapter = adapter

            holder.binding.textviewDynamichomescreenBeyondbookingtitle.visibility = VISIBLE
            holder.binding.recyclerviewDynamichomescreenBeyondbooking.visibility = VISIBLE
        } else {
            holder.binding.textviewDynamichomescreenBeyondbookingtitle.visibility = GONE
            holder.binding.recyclerviewDynamichomescreenBeyondbooking.visibility = GONE
        }
    }

    /**
     * A non-empty list gets a horizontal OneClickPopularServicesAdapter; an empty list hides both
     * the list and its title.
     */
    private fun setupOneClickPopularServices(holder: DynamicOneClickPopularServices, position: Int) {
        val popularServices = (data[position] as DynamicObject.OneClickPopularServices).data
        if(popularServices.isNotEmpty()) {
            val adapter =
                OneClickPopularServicesAdapter(
                    (data[position] as DynamicObject.OneClickPopularServices).data
                )
            val layoutManager = LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false)
            holder.binding.recyclerviewOneclickpopularservicesPopularservices.layoutManager = layoutManager
            holder.binding.recyclerviewOneclickpopularservicesPopularservices.adapter = adapter
            holder.binding.recyclerviewOneclickpopularservicesPopularservices.visibility = VISIBLE
        } else {
            // Only this branch sets the title's visibility; the non-empty branch leaves it as the
            // layout or the previous bind set it.
            holder.binding.textviewOneclickpopularservicesPopularservicestitle.visibility = GONE
            holder.binding.recyclerviewOneclickpopularservicesPopularservices.visibility = GONE
        }
    }

    /**
     * Same pattern as the popular one-click section, with OneClickNewServicesAdapter.
     */
    private fun setupOneClickNewServices(holder: DynamicOneClickNewServices, position: Int) {
        val newServices = (data[position] as DynamicObject.OneClickNewServices).data
        if(newServices.isNotEmpty()) {
            val adapter =
                OneClickNewServicesAdapter(
                    (data[position] as DynamicObject.OneClickNewServices).data
                )
            val layoutManager = LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false)
            holder.binding.recyclerviewOneclicknewservicesNewservices.layoutManager = layoutManager
            holder.binding.recyclerviewOneclicknewservicesNewservices.adapter = adapter
            holder.binding.recyclerviewOneclicknewservicesNewservices.visibility = VISIBLE
        } else {
            holder.binding.textviewOneclicknewservicesNewservicestitle.visibility = GONE
            holder.binding.recyclerviewOneclicknewservicesNewservices.visibility = GONE
        }
    }

    /**
     * A non-empty list gets a horizontal QuickBookingAdapter, which receives the fragment, and the
     * title is set from the section's name.
     */
    private fun setupQuickBooking(holder: DynamicQuickBooking, position: Int) {
        val quickBookings = (data[position] as DynamicObject.QuickBookingObject).quickBookings
        if(quickBookings.isNotEmpty()) {
            val adapter = QuickBookingAdapter(fragment, (data[position] as DynamicObject.QuickBookingObject).quickBookings)
            val layoutManager = LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false)
            holder.binding.recyclerviewDynamichomescreenQuickbooking.layoutManager = layoutManager
            holder.binding.recyclerviewDynamichomescreenQuickbooking.adapter = adapter
            holder.binding.recyclerviewDynamichomescreenQuickbooking.visibility = VISIBLE
            holder.binding.textviewDynamichomescreenQuickbookingtitle.visibility = VISIBLE
            holder.binding.textviewDynamichomescreenQuickbookingtitle.text = (data[position] as DynamicObject.QuickBookingObject).name
        } else {
            //Hide Recycler View and Title if there are no quick bookings
            holder.binding.recyclerviewDynamichomescreenQuickbooking.visibility = GONE
            holder.binding.textviewDynamichomescreenQuickbookingtitle.visibility = GONE
        }
    }

    /**
     * Receives the action string from an explore-button tap and opens the matching screen.
     * soothe_plus and any unmatched string do nothing.
     */
    @Suppress("SpellCheckingInspection")
    private fun clickExploreButton(action: String) {
        //Depending on the action, will trigger different function
        when (action) {
            "soothe_plus" -> {

            }

            "soothe_at_work" -> {
                // Routing depends on login state: with no current user, an alert is shown instead
                // of any navigation.
                if (User.hasCurrentUser()) {
                    // Users with B2B enabled go straight to the verification page. Each navigation
                    // posts an Event_PushToBackStack naming the main container, the fragment, a
                    // back-stack tag and the enter and exit animations, for whoever subscribes on
                    // the default EventBus.
                    if (User.getCurrentUser().isB2BEnabled) {
                        EventBus.getDefault().post(
                            Event_PushToBackStack(
                                R.id.framelayout_mainactivity_maincontainer, B2B00VerificationPage()
                            , "b2bVerificationPage",
                                R.anim.enter_from_right,
                                R.anim.exit_to_right
                            )
                        )
                    } else {
                        // Users without B2B get a tracking event, then the work-email entry form.
                        Tracking.SootheAtWork.sootheAtWorkFormViewed("R.layout.activity_main_activity", "homepage")
                        EventBus.getDefault().post(
                            Event_PushToBackStack(
                                R.id.framelayout_mainactivity_maincontainer, B2B00EnterWorkEmail()
                            , "b2bSalesForceForm",
                                R.anim.enter_from_right,
                                R.anim.exit_to_right
                            )
                        )
                    }
                } else {
                    // The dialog is built on the hosting activity, so this branch needs the
                    // fragment to be attached; requireActivity throws IllegalStateException
                    // otherwise.
                    CustomAlertDialog(
                        Objects.requireNonNull(
                            fragment.requireActivity()
                        ) as Context, null
                    ).displayAlert(
                        fragment.requireActivity().getString(R.string.title_sorry),
                        fragment.requireActivity().getString(R.string.b2b_unabletoverifyatworkstatus)
                    )
                }
            }

            "gift_cards" -> {
                // Records the view event, builds the gift-card address and opens it outside the
                // app.
                Tracking.GiftCard.giftCardView("R.layout.activity_main_activity", "homepage")

                //Setup String URL
                var URL_GIFTCARD = "https://www.wellness-app.example/gift-cards"
                // When the application holds an sscid value, it is appended as a query parameter
                // after a slash; otherwise only a trailing slash is added. Both cases end the path
                // the same way.
                if (SootheApplication.hasKey("sscid")) URL_GIFTCARD += "/?sscid=" + SootheApplication.getString("sscid")
                else URL_GIFTCARD += "/"

                //Launch Intent
                val intent = Intent(Intent.ACTION_VIEW)
                // An ACTION_VIEW intent with an https Uri is resolved by whatever app handles web
                // links; startActivity throws ActivityNotFoundException if none is installed.
                intent.data = Uri.parse(URL_GIFTCARD)
                fragment.requireActivity().startActivity(intent)
            }

            "invite_friends" -> {
                // Pushes the referral screen with bottom-sliding animations instead of the
                // side-sliding ones the B2B screens use.
                Tracking.Referral.referralView("R.layout.activity_main_activity", "homepage")
                EventBus.getDefault().post(
                    Event_PushToBackStack(
                        R.id.framelayout_mainactivity_maincontainer, ReferAFriendFragment()
                    , "referFriends",
                        R.anim.enter_from_bottom,
                        R.anim.exit_to_bottom
                    )
                )
            }
        }
    }

    /**
     * Returns one of thirteen section types for a data item, or the footer type for the extra last
     * slot. The footer test comes first because data[position] would be out of range there.
     */
    override fun getItemViewType(position: Int) : Int {
        // Example: with 3 sections, getItemCount is 4; positions 0 to 2 map by class, and position
        // 3 equals data.size and returns TYPE_FOOTER.
        return if(position == data.size) {
            TYPE_FOOTER
        } else if (data[position] is DynamicObject.RebookObject) {
            TYPE_REBOOK_THERAPIST
        } else if (data[position] is DynamicObject.ExploreServicesObject) {
            TYPE_EXPLORE_SERVICES
        } else if (data[position] is DynamicObject.BlogPostObject) {
            TYPE_EXPLORE_SOOTHE
        } else if (data[position] is DynamicObject.ExploreSootheObject) {
            TYPE_EXPLORE_SOOTHE_BUTTONS
        } else if (data[position] is DynamicObject.SootheHomeScreenBannerObject) {
            TYPE_HOMESCREEN_BANNER
        } else if (data[position] is DynamicObject.SootheHomeScreenSideBySideBannerObject) {
            TYPE_HOMESCREEN_SIDE_BY_SIDE_BANNER
        } else if (data[position] is DynamicObject.BeyondSoothe) {
            TYPE_BEYOND_BOOKING
        } else if (data[position] is DynamicObject.Treatment) {
            TYPE_DEEPLINK_BUBBLE_TREATMENTS
        } else if (data[position] is DynamicObject.NewProducts) {
            TYPE_DEEPLINK_BUBBLE_NEWPRODUCTS
        } else if (data[position] is DynamicObject.ComingSoon) {
            TYPE_DEEPLINK_BUBBLE_COMINGSOON
        } else if (data[position] is DynamicObject.SpotLightAd) {
            TYPE_SPOTLIGHT_ADS
        } else if (data[position] is DynamicObject.PopularServices) {
            TYPE_POPULAR_SERVICES
        } else if (data[position] is DynamicObject.QuickBookingObject) {
            TYPE_QUICK_BOOKING
        } else {
            TYPE_DEFAULT_IGNORE
        }
    }

    /**
     * One more than the data size, to make room for the footer row; an empty list still shows the
     * footer alone.
     */
    override fun getItemCount(): Int {
        return data.size + 1
    }

    /**
     * Like the constructor, this drops unsupported items and rebook sections with a null or empty
     * therapist list from the new list, then rebinds every row.
     */
    @Suppress("NAME_SHADOWING")
    fun updateData(data: ArrayList<DynamicObject>) {
        // Filters the caller's list in place with the same rules as the constructor, then keeps
        // that same list as the adapter's data, so later changes to it by the caller show up here.
        // The parameter shadows the field by design, hence the suppression.
        data.removeAll { !valid(it) || (it is DynamicObject.RebookObject && it.therapists.isNullOrEmpty()) }
        this.data = data
        // Every row is rebound and no item animations run, because the old and new lists are not
        // compared.
        notifyDataSetChanged()
    }

    /**
     * The supported set matches exactly the classes that getItemViewType maps to a section type;
     * anything else is dropped before it can reach the fallback row.
     */
    private fun valid(data: DynamicObject): Boolean {
        return data is DynamicObject.RebookObject ||
                data is DynamicObject.ExploreServicesObject ||
                data is DynamicObject.BlogPostObject ||
                data is DynamicObject.ExploreSootheObject ||
                data is DynamicObject.SootheHomeScreenBannerObject ||
                data is DynamicObject.SootheHomeScreenSideBySideBannerObject ||
                data is DynamicObject.SpotLightAd ||
                data is DynamicObject.PopularServices ||
                data is DynamicObject.BeyondSoothe ||
                data is DynamicObject.Treatment ||
                data is DynamicObject.NewProducts ||
                data is DynamicObject.ComingSoon ||
                data is DynamicObject.QuickBookingObject
    }

    /**
     * The footer layout needs no data binding, so nothing is set per position.
     */
    private fun setupFooter() { }

    private fun setupIgnore() { }

    /**
     * Binds the treatments bubble row, passing the treatments tag to DeepLinkBubbleButtonsAdapter.
     * The row is built only for a non-null, non-empty list; otherwise the title and list are
     * hidden.
     */
    private fun setupDeepLinkBubbleTreatments(holder: DynamicDeepLinkBubbleTreatments, position: Int) {
        // getItemViewType chose this row because the item is a DynamicObject.Treatment; the cast
        // to DeepLinkBubbleButtons relies on that class also being one, or it throws
        // ClassCastException.
        val dataList = (data[position] as DynamicObject.DeepLinkBubbleButtons).data
        if(dataList != null && dataList.isNotEmpty()) {
            val layoutManager = LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false)
            val activity = (fragment.activity as MainActivity)
            val adapter =
                DeepLinkBubbleButtonsAdapter(
                    "treatments",
                    activity,
                    (data[position] as DynamicObject.DeepLinkBubbleButtons).data
                )
            // The title comes from the name on the base DynamicObject, so it needs no cast.
            holder.binding.textviewDynamichomescreenDeeplinkbuttontitle.text = data[position].name
            holder.binding.recyclerviewDynamichomescreenDeeplinkbuttons.layoutManager = layoutManager
            holder.binding.recyclerviewDynamichomescreenDeeplinkbuttons.adapter = adapter
            holder.binding.textviewDynamichomescreenDeeplinkbuttontitle.visibility = VISIBLE
            holder.binding.recyclerviewDynamichomescreenDeeplinkbuttons.visibility = VISIBLE
        } else {
            holder.binding.textviewDynamichomescreenDeeplinkbuttontitle.visibility = GONE
            holder.binding.recyclerviewDynamichomescreenDeeplinkbuttons.visibility = GONE
        }
    }

    /**
     * Same row build as the treatments row, with the new_product tag, for items classified as
     * NewProducts.
     */
    private fun setupDeepLinkBubbleNewProducts(holder: DynamicDeepLinkBubbleNewProducts, position: Int) {
        val dataList = (data[position] as DynamicObject.DeepLinkBubbleButtons).data
        if(dataList != null && dataList.isNotEmpty()) {
            val layoutManager = LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false)
            val activity = (fragment.activity as MainActivity)
            val adapter = DeepLinkBubbleButtonsAdapter(
                "new_product",
                activity, (data[position] as DynamicObject.DeepLinkBubbleButtons).data
            )
            holder.binding.textviewDynamichomescreenDeeplinkbuttontitle.text = data[position].name
            holder.binding.recyclerviewDynamichomescreenDeeplinkbuttons.layoutManager = layoutManager
            holder.binding.recyclerviewDynamichomescreenDeeplinkbuttons.adapter = adapter
            holder.binding.textviewDynamichomescreenDeeplinkbuttontitle.visibility = VISIBLE
            holder.binding.recyclerviewDynamichomescreenDeeplinkbuttons.visibility = VISIBLE
        } else {
            holder.binding.textviewDynamichomescreenDeeplinkbuttontitle.visibility = GONE
            holder.binding.recyclerviewDynamichomescreenDeeplinkbuttons.visibility = GONE
        }
    }

    /**
     * Same row build again, with the coming_soon tag, for items classified as ComingSoon.
     */
    private fun setupDeepLinkBubbleComingSoon(holder: DynamicDeepLinkBubbleComingSoon, position: Int) {
        val dataList = (data[position] as DynamicObject.DeepLinkBubbleButtons).data
        if(dataList != null && dataList.isNotEmpty()) {
            val layoutManager = LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false)
            val activity = (fragment.activity as MainActivity)
            val adapter = DeepLinkBubbleButtonsAdapter(
                "coming_soon",
                activity, (data[position] as DynamicObject.DeepLinkBubbleButtons).data
            )
            holder.binding.textviewDynamichomescreenDeeplinkbuttontitle.text = data[position].name
            holder.binding.recyclerviewDynamichomescreenDeeplinkbuttons.layoutManager = layoutManager
            holder.binding.recyclerviewDynamichomescreenDeeplinkbuttons.adapter = adapter
            holder.binding.textviewDynamichomescreenDeeplinkbuttontitle.visibility = VISIBLE
            holder.binding.recyclerviewDynamichomescreenDeeplinkbuttons.visibility = VISIBLE
        } else {
            holder.binding.textviewDynamichomescreenDeeplinkbuttontitle.visibility = GONE
            holder.binding.recyclerviewDynamichomescreenDeeplinkbuttons.visibility = GONE
        }
    }

    /**
     * Each holder below only wraps its generated view binding and exposes it as binding for the
     * setup methods; the holder's class is what onBindViewHolder routes on.
     */
    class DynamicHomeScreenRebookTherapist(val binding: EntryRebooktherapistBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    class DynamicHomeScreenExploreServices(val binding: EntryExploreservicesBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    class DynamicHomeScreenExploreSoothe(val binding: EntryExploreSootheBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        @Suppress("PropertyName")
        var page: Int = 0
    }

    class DynamicHomeScreenExploreSootheButtonsCustom(val binding: EntryExploreSootheButtonsCustomBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    class DynamicHomeScreenIgnore(val binding: EntryIgnoreBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    class DynamicHomeScreenBannersSoothe(val binding: EntryHomescreenbannersContainerBinding) :
        RecyclerView.ViewHolder(binding.root)

    class DynamicHomeScreenSideBySideBannersSoothe(val binding: EntryHomescreensidebysidebannersContainerBinding) :
        RecyclerView.ViewHolder(binding.root)

    class DynamicQuickBooking(val binding: EntryQuickBookingBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    class DynamicSpotLightAds(val binding: EntrySpotlightAdsBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    class DynamicPopularServices(val binding: EntryPopularServicesBinding) :
        RecyclerView.ViewHolder(binding.root)

    class DynamicBeyondBooking(val binding: EntryBeyondBookingBinding) :
        RecyclerView.ViewHolder(binding.root)

    class DynamicOneClickPopularServices(val binding: EntryOneclickPopularservicesBinding) :
        RecyclerView.ViewHolder(binding.root)

    class DynamicOneClickNewServices(val binding: EntryOneclickNewservicesBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * These three holders share one binding class; they exist as separate classes only so that
     * binding can pick the right tag and model.
     */
    class DynamicDeepLinkBubbleTreatments(val binding: EntryDeeplinkBubblebuttonBinding) :
        RecyclerView.ViewHolder(binding.root)

    class DynamicDeepLinkBubbleNewProducts(val binding: EntryDeeplinkBubblebuttonBinding) :
        RecyclerView.ViewHolder(binding.root)

    class DynamicDeepLinkBubbleComingSoon(val binding: EntryDeeplinkBubblebuttonBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Created only for the TYPE_FOOTER position at the end of the list.
     */
    class DynamicFooter(val binding: EntryFooterBinding) :
        RecyclerView.ViewHolder(binding.root)
}
