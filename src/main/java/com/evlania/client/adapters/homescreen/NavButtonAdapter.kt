/*
 * Binds a fixed list of navigation-drawer entries into a RecyclerView and turns each tap into an
 * action chosen by the entry's destination string. onCreateViewHolder inflates a row and sizes it
 * from the parent's measured height. onBindViewHolder fills the icon, label and warning text, then
 * attaches a click listener that switches on the destination. Most branches post a back-stack
 * event on the default EventBus naming the main container, a new fragment, a tag and the enter and
 * exit animations, so the screen change happens in whatever subscriber handles those events. Other
 * branches open a web view through a Bundle, start a dial or email intent, or open chat, and some
 * set helperInterface.destination before posting.
 */
package com.evlania.client.adapters.homescreen

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.EntryNavigationmenuButtonBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_AddToBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.addresses.AddressList
import com.evlania.client.fragments.articles.ArticlesHome
import com.evlania.client.fragments.blockProvider.RestrictedProvidersFragment
import com.evlania.client.fragments.creditcard.PaymentsFragment
import com.evlania.client.fragments.homescreen.CreditsAndMore
import com.evlania.client.fragments.navigation_drawer.PromoCode
import com.evlania.client.fragments.navigation_drawer.ReferAFriendFragment
import com.evlania.client.fragments.navigation_drawer.support.Support
import com.evlania.client.fragments.navigation_drawer.support.SupportCoverageAreas
import com.evlania.client.fragments.profile.AccountPreferences
import com.evlania.client.fragments.profile.AccountSettings
import com.evlania.client.fragments.soothepass.SoothePassSubscribedMenu
import com.evlania.client.fragments.soothepass.v2.SoothePassNotSubscribedMenu
import com.evlania.client.fragments.webviews.FragmentWebView
import com.evlania.client.interfaces.ActivityHelperInterface
import com.evlania.client.model.homescreen.NavButtonContents
import com.evlania.client.model.support.SupportAndHelp
import com.evlania.client.model.usermodels.User
import com.evlania.client.utilities.RaldatroChatUtils
import com.evlania.client.utilities.Tracking
import org.greenrobot.eventbus.EventBus

/**
 * Handles all the navigation buttons on the nav drawer
 */
class NavButtonAdapter(
    private val helperInterface: ActivityHelperInterface,
    private val activity: Activity,
    private val buttons: List<NavButtonContents>
) : RecyclerView.Adapter<NavButtonAdapter.NavButtonViewHolder>() {

    /**
     * Created with a fresh instance and never reassigned in this class, so the non-null assertions
     * in the callSupport branch do not meet null. It supplies both the number that is dialled and
     * the fallback number shown in the error dialog.
     */
    private var supportAndHelp: SupportAndHelp? = SupportAndHelp()

    /**
     * Keeps direct references to the row's views, taken once from the generated binding, so
     * binding a row needs no view lookups. mAppointmentButton is the clickable area for every
     * entry, not only appointments.
     */
    class NavButtonViewHolder(binding: EntryNavigationmenuButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val mAppointmentButton: ConstraintLayout =
            binding.constraintlayoutNavigationbuttongroupButton
        val mIcon: ImageView = binding.imageviewNavigationbuttongroupIcon
        val mWarningIcon: ImageView = binding.imageviewNavigationbutongroupErroricon
        val mButtonText: TextView = binding.textviewNavigationbuttongroupText
        val mButtonWarningText: TextView = binding.textviewNavigationbuttongroupWarningtext
    }

    /**
     * viewType is ignored, so every row uses the same layout whatever its entry.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): NavButtonViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)

        val binding = EntryNavigationmenuButtonBinding.inflate(
            layoutInflater, viewGroup, false
        )

        // Each button takes a quarter of the list's height
        val height: Int = viewGroup.measuredHeight / 4
        // Uses the parent's measured height at the moment the row is created, so an 800 px list
        // gives each row at least 200 px. If the parent has not been measured yet this yields 0
        // and no minimum applies. Only a minimum is set, so taller content can still grow the row.
        binding.root.minimumHeight = height

        return NavButtonViewHolder(binding)
    }

    /**
     * Rows are recycled, so each property that can differ between entries is set on every bind;
     * leaving one out would show a previous entry's state.
     */
    override fun onBindViewHolder(holder: NavButtonViewHolder, position: Int) {
        val button: NavButtonContents = buttons[position]
        holder.mIcon.setImageResource(button.iconResource)
        holder.mButtonText.text = button.name
        holder.mButtonWarningText.text = button.warningText

        // Only the warning text follows displayWarning, and GONE removes it from the layout
        // instead of leaving an empty gap.
        if (button.displayWarning) {
            holder.mButtonWarningText.visibility = View.VISIBLE
        } else {
            holder.mButtonWarningText.visibility = View.GONE
        }
        // The error icon is hidden for every entry regardless of displayWarning.
        holder.mWarningIcon.visibility = View.GONE

        // Each bind replaces the previous listener with one capturing this position's entry. A
        // destination that matches no branch falls through to the empty else, and the tap does
        // nothing.
        holder.mAppointmentButton.setOnClickListener {
            when (button.destination) {
                "accountInfo" -> {
                    EventBus.getDefault().post(
                        Event_PushToBackStack(
                            R.id.framelayout_mainactivity_maincontainer,
                            AccountSettings(),
                            "accountSettings",
                            R.anim.enter_from_bottom,
                            R.anim.exit_to_bottom
                        )
                    )
                }

                "membership" -> {

                    // The end date counts as absent when it is null or empty, as checked on the
                    // next line.
                    val subMembershipEndDate = User.getCurrentUser().soothePass
                        .subscriptionMembershipEndsDate
                    // Only a user who is both not subscribed and without a membership end date
                    // gets the not-subscribed menu. For example, a user with soothePassSubscribed
                    // false but an end date set still goes to the subscribed menu.
                    if ((!User.getCurrentUser().soothePass.soothePassSubscribed) && (subMembershipEndDate.isNullOrEmpty())) {
                        EventBus.getDefault().post(
                            Event_AddToBackStack(
                                R.id.framelayout_mainactivity_maincontainer,
                                SoothePassNotSubscribedMenu(),
                                "soothepass_menu",
                                R.anim.enter_from_right,
                                R.anim.exit_to_right
                            )
                        )
                    } else {
                        // Set before the event is posted so any later reader of
                        // helperInterface.destination sees this value; the not-subscribed branch
                        // leaves it unchanged.
                        helperInterface.destination = "soothepass"
                        EventBus.getDefault().post(
                            Event_AddToBackStack(
                                R.id.framelayout_mainactivity_maincontainer,
                                SoothePassSubscribedMenu(),
                                "soothepass_menu",
                                R.anim.enter_from_right,
                                R.anim.exit_to_right
                            )
                        )
                    }
                }
                "accountPreferences" -> {
                    EventBus.getDefault().post(
                        Event_PushToBackStack(
                            R.id.framelayout_mainactivity_maincontainer,
                            AccountPreferences(),
                            "accountPreferences",
                            R.anim.enter_from_bottom,
                            R.anim.exit_to_bottom
                        )
                    )
                }

                "appointmentList" -> {
                    // Posts an action instead of a fragment, with appointmentList as its payload;
                    // the subscriber of EVENT_POPSTACK_OPEN_NAV decides what follows.
                    EventBus.getDefault().post(
                        Eventbus_Actions(
                            Actions.EVENT_POPSTACK_OPEN_NAV,
                            "appointmentList"
                        )
                    )
                }

                "addresses" -> {
                    // Clears the shared destination and the activity's booking-flow helper before
                    // the address list opens. The cast requires the adapter's activity to be a
                    // MainActivity and throws ClassCastException otherwise.
                    helperInterface.destination = ""
                    (activity as MainActivity).dynamicBookingFlowHelper = null
                    EventBus.getDefault().post(
                        Event_PushToBackStack(
                            R.id.framelayout_mainactivity_maincontainer,
                            AddressList(),
                            "addresses",
                            R.anim.enter_from_bottom,
                            R.anim.exit_to_bottom
                        )
                    )
                }

                "payments" -> {
                    // Marks the destination before the payments screen is pushed, keeping the same
                    // set-then-post order as the other branches that touch helperInterface.
                    helperInterface.destination = "payment_methods"
                    EventBus.getDefault().post(
                        Event_PushToBackStack(
                            R.id.framelayout_mainactivity_maincontainer,
                            PaymentsFragment(),
                            "payments",
                            R.anim.enter_from_bottom,
                            R.anim.exit_to_bottom
                        )
                    )
                }

                "restrictedPros" -> EventBus.getDefault().post(
                    Event_PushToBackStack(
                        R.id.framelayout_mainactivity_maincontainer,
                        RestrictedProvidersFragment(),
                        "restricted_providers_fragment",
                        R.anim.enter_from_right,
                        R.anim.exit_to_right
                    )
                )

                "enterPromoCode" -> EventBus.getDefault().post(
                    Event_PushToBackStack(
                        R.id.framelayout_mainactivity_maincontainer,
                        PromoCode(),
                        "enterPromoCode",
                        R.anim.enter_from_bottom,
                        R.anim.exit_to_bottom
                    )
                )

                "referFriends" -> {
                    // Records the referral view with a fixed screen label and the source "menu"
                    // before navigation is posted.
                    Tracking.Referral.referralView("R.layout.activity_main_activity", "menu")
                    EventBus.getDefault().post(
                        Event_PushToBackStack(
                            R.id.framelayout_mainactivity_maincontainer,
                            ReferAFriendFragment(),
                            "referFriends",
                            R.anim.enter_from_bottom,
                            R.anim.exit_to_bottom
                        )
                    )
                }

                "giftCards" -> {
                    val bundle = Bundle()
                    // The URL is built by plain concatenation, so apiHost must end with a slash
                    // for the gift-cards path to be joined correctly.
                    val giftcardsURL =
                        SootheApplication.sootheAppInstance.apiConfig.apiHost + "gift-cards"
                    bundle.putString("WebURL", giftcardsURL)
                    // This is the only web-view branch that requests cookie injection; the terms,
                    // privacy and help pages pass only WebURL.
                    bundle.putBoolean("InjectCookie", true)
                    EventBus.getDefault().post(
                        Event_PushToBackStackBundle(
                            R.id.framelayout_mainactivity_maincontainer,
                            FragmentWebView(),
                            "webviewTermsOfService",
                            R.anim.enter_from_bottom,
                            R.anim.exit_to_bottom,
                            bundle
                        )
                    )
                }

                "support" -> EventBus.getDefault().post(
                    Event_PushToBackStack(
                        R.id.framelayout_mainactivity_maincontainer,
                        Support(),
                        "support",
                        R.anim.enter_from_bottom,
                        R.anim.exit_to_bottom
                    )
                )

                "chatWithSupport" -> {
                    Tracking.Support.supportContact("R.layout.fragment_support_fragment", "chat")
                    // Logs in with the current user's email and full name before showing the chat,
                    // so the chat opens under that identity. Both calls run on every tap.
                    RaldatroChatUtils.loginAs(
                        activity,
                        User.getCurrentUser().email,
                        User.getCurrentUser().fullName
                    )
                    RaldatroChatUtils.showChat(activity)
                }

                "soothePlus" -> EventBus.getDefault().post(
                    Event_PushToBackStack(
                        R.id.framelayout_mainactivity_maincontainer,
                        ArticlesHome(),
                        "articlesHome",
                        R.anim.enter_from_right,
                        R.anim.exit_to_right
                    )
                )

                "callSupport" -> {
                    try {
                        // The tel: prefix turns the number into a dial URI. ACTION_DIAL only opens
                        // the dialer with the number filled in and does not place the call.
                        val uri = Uri.parse("tel:" + supportAndHelp!!.getHardCodedSupportNumber())
                        val intent = Intent(Intent.ACTION_DIAL, uri)
                        activity.startActivity(intent)
                    } catch (e: RuntimeException) {
                        // RuntimeException is caught broadly, and anything other than the two
                        // listed types is rethrown unchanged, so other runtime errors still
                        // propagate out of the click.
                        if (e !is SecurityException && e !is ActivityNotFoundException) throw e
                        // Only a SecurityException or a missing dialer app is handled here. The dialog shows the fallback
                        // defaultNumber so the user can still dial it by hand.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        // Passes null as the second constructor argument and builds the message by
                        // appending a space and the default number to the localized text.
                        CustomAlertDialog(activity, null)
                            .displayAlert(
                                activity.resources.getString(R.string.title_phoneunavailable),
                                activity.resources.getString(R.string.no_phone_available_message)
                                        + " " + supportAndHelp!!.defaultNumber
                            )
                    }
                }

                "coverageAreas" -> {
                    Tracking.Support.supportPageView("R.layout.fragment_support_fragment", "coverage")
                    EventBus.getDefault().post(
                        Event_PushToBackStack(
                            R.id.framelayout_mainactivity_maincontainer,
                            SupportCoverageAreas(),
                            "coverageAreas",
                            R.anim.enter_from_bottom,
                            R.anim.exit_to_bottom
                        )
                    )
                }

                "termsAndConditions" -> {
                    Tracking.Support.supportPageView("R.layout.fragment_support_fragment", "terms")

                    val tcbundle = Bundle()
                    // Unlike the other web pages, the terms URL comes from a string resource read
                    // through the application context, so resource qualifiers can supply a
                    // different value.
                    tcbundle.putString("WebURL", SootheApplication.getAppContext().getString(R.string.app_terms_and_conditions_url))

                    EventBus.getDefault().post(
                        Event_PushToBackStackBundle(
                            R.id.framelayout_mainactivity_maincontainer,
                            FragmentWebView(),
                            "webviewTermsOfService",
                            R.anim.enter_from_bottom,
                            R.anim.exit_to_bottom,
                            tcbundle
                        )
                    )
                }

                "privacyPolicy" -> {
                    Tracking.Support.supportPageView("R.layout.fragment_support_fragment", "privacy")
                    val privacyBundle = Bundle()
                    // The privacy and help-center pages use URLs fixed in code. Like the other web
                    // views, they reuse the webviewTermsOfService tag.
                    privacyBundle.putString("WebURL", "https://www.calmapp.example/privacy-policy")
                    EventBus.getDefault().post(
                        Event_PushToBackStackBundle(
                            R.id.framelayout_mainactivity_maincontainer,
                            FragmentWebView(),
                            "webviewTermsOfService",
                            R.anim.enter_from_bottom,
                            R.anim.exit_to_bottom, privacyBundle
                        )
                    )
                }

                "emailSupport" -> {
                    Tracking.Support.supportContact("R.layout.fragment_support_fragment", "email")
                    // Both address and subject come from string resources; the subject string is
                    // passed as the second parameter of email.
                    val emailAddress: String = activity.resources.getString(R.string.support_conciergeemail)
                    val emailSubject: String = activity.resources.getString(R.string.support_emailconcierge)
                    email(emailAddress, emailSubject)
                }

                "helpcenter" -> {
                    // Builds the same WebURL-only bundle shape as the privacy branch, with no
                    // cookie injection.
                    val helpbundle = Bundle()
                    val helpcenterURL = "https://help.calmapp.example/client"
                    helpbundle.putString("WebURL", helpcenterURL)
                    EventBus.getDefault().post(
                        Event_PushToBackStackBundle(
                            R.id.framelayout_mainactivity_maincontainer,
                            FragmentWebView(),
                            "webviewTermsOfService",
                            R.anim.enter_from_bottom,
                            R.anim.exit_to_bottom,
                            helpbundle
                        )
                    )
                }

                "creditsAndMore" -> EventBus.getDefault().post(
                    Event_PushToBackStack(
                        R.id.framelayout_mainactivity_maincontainer,
                        CreditsAndMore(),
                        "creditsAndMore",
                        R.anim.enter_from_right,
                        R.anim.exit_to_right
                    )
                )
                else -> {}
            }
        }
    }

    /**
     * Despite its name, the second parameter is used both as the email subject and as the chooser
     * title. The intent is addressed to the single given address.
     */
    fun email(emailAddress: String, recipient: String?) {
        val emailList = arrayOf(emailAddress)
        // EXTRA_EMAIL expects a String array, so the one address is wrapped in a one-element
        // array.
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, emailList)
        // The MIME type limits the chooser to apps that accept plain-text sends.
        emailIntent.type = "text/plain"
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, recipient)
        try {
            // Wrapping the intent in a chooser makes the system ask which app to use each time
            // instead of using a default.
            activity.startActivity(Intent.createChooser(emailIntent, recipient))
        } catch (ex: ActivityNotFoundException) {
            // When no app can handle the intent, the failure is only recorded to Crashlytics and
            // the user sees no message, unlike the dial branch, which shows a dialog.
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }


    /**
     * The count comes straight from the constructor list, which the adapter never modifies, so the
     * positions passed to onBindViewHolder index it directly.
     */
    override fun getItemCount(): Int {
        return buttons.size
    }
}
