package com.evlania.client.fragments.homescreen

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.adapters.homescreen.NavigationMenuAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentNavigationMenuBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_AddToBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.fragments.navigation_drawer.support.Support
import com.evlania.client.fragments.soothepass.SoothePassSubscribedMenu
import com.evlania.client.fragments.soothepass.v2.SoothePassNotSubscribedMenu
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.homescreen.NavButtonContents
import com.evlania.client.model.homescreen.NavGroupContents
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.CLog
import com.evlania.client.utilities.ErrorUtil
import com.evlania.client.utilities.Tracking
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class NavigationDrawer : BaseFragment(), FragmentHelperInterface {
    //region Variables
    private var _binding: FragmentNavigationMenuBinding? = null
    private val binding get() = _binding!!
    @kotlin.jvm.JvmField
    @Inject
    var generalAPIHelper: GeneralAPIHelper? = null
    private var navigationAdapter: NavigationMenuAdapter? = null
    //endregion

    //region Override Methods
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNavigationMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Tracking.Account.accountView("fragment_navigation_menu")

        // Dependency Injection
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)
        showProgressDialog()
        // The helper is injected just above. If it were still null, both safe calls would skip the
        // request, and the progress dialog would never be dismissed, since only the callback
        // dismisses it.
        generalAPIHelper?.setCallback(mContext, RetrieveUserCallBack(), false)
        // The menu below is built from the cached User before this response arrives. The callback
        // replaces the cached User and rebuilds the menu.
        generalAPIHelper?.getWebAPI("api/clients/" + User.getCurrentUserId())

        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun onResume() {
        super.onResume()
        // Events arrive only while the fragment is resumed. This call is paired with unregister in
        // onPause, and EventBus rejects registering the same subscriber twice, so the two must
        // stay balanced.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any binding access after this throws.
        _binding = null
    }
    //endregion

    //region Listeners
    @Subscribe
    fun onEventMainThread(actions: Eventbus_Actions) {
        // No threadMode is given, so this runs on the thread that posted the event, whatever the
        // method name says. setupView touches views, so this action must be posted from the main
        // thread. After the menu is rebuilt, the home screen is told to refresh as well.
        if (actions.action == Actions.EVENT_REFRESH_ACCOUNT_SETTINGS) {
            setupView()
            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREEN_NO_TIP))
        }
    }
    //endregion

    //region Setup Methods
    override fun setupVariables(view: View) {}

    /**
     * Will setup all UI associated with this fragment
     * @param view view created from the inflation of this fragment's layout
     */
    override fun setupUI(view: View) {
        setupView()
    }

    /**
     *
     * Will setup the UI for this fragment. To be called first time the UI is setup, or when changes
     * have been made to the user
     */
    private fun setupView() {
        // Create interactive for My Account Tab
        val myAccount: ArrayList<NavButtonContents> = ArrayList<NavButtonContents>()
        // The badge flag comes from phoneVerificationRequired, so the badge can be off even under
        // the needs_verification value. Any other value, or null, adds the plain row.
        if (User.getCurrentUser().abTests.mobilePhoneVerification != null && User.getCurrentUser().abTests.mobilePhoneVerification.equals("needs_verification")) {
            myAccount.add(
                NavButtonContents(
                    "Account Info",
                    R.drawable.icon_account_info,
                    "accountInfo",
                    User.getCurrentUser().phoneVerificationRequired,
                    "Verification required"
                )
            )
        } else {
            myAccount.add(
                NavButtonContents(
                    "Account Info",
                    R.drawable.icon_account_info,
                    "accountInfo"
                )
            )
        }
        // In this branch the flag passed for the badge is always true.
        if (User.getCurrentUser().soothePass.needsAttention) {
            myAccount.add(
                NavButtonContents(
                    "SoothePass\u2122",
                    R.drawable.icon_membership,
                    "membership",
                    User.getCurrentUser().soothePass.needsAttention,
                    "Needs Attention"
                )
            )
        } else {
            myAccount.add(
                NavButtonContents(
                    "SoothePass\u2122",
                    R.drawable.icon_membership,
                    "membership"
                )
            )
        }
        myAccount.add(
            NavButtonContents(
                "Preferences",
                R.drawable.icon_preferences,
                "accountPreferences"
            )
        )
        myAccount.add(
            NavButtonContents(
                "Address book",
                R.drawable.icon_address_book,
                "addresses"
            )
        )
        myAccount.add(
            NavButtonContents(
                "Restricted Providers",
                R.drawable.block_icon,
                "restrictedPros"
            )
        )
        myAccount.add(
            NavButtonContents(
                "Payment method",
                R.drawable.icon_payment_method,
                "payments"
            )
        )

        // Create interactive for Referrals & Credits Tab
        val referrals: ArrayList<NavButtonContents> = ArrayList<NavButtonContents>()
        referrals.add(
            NavButtonContents(
                "Credits & more",
                R.drawable.icon_stars_outline,
                "creditsAndMore"
            )
        )
        referrals.add(
            NavButtonContents(
                "Refer a friend",
                R.drawable.icon_refer_a_friend,
                "referFriends"
            )
        )
        referrals.add(
            NavButtonContents(
                "Gift Cards & Promo Codes",
                R.drawable.icon_add_promo_code,
                "enterPromoCode"
            )
        )
        referrals.add(
            NavButtonContents(
                "Send a gift card",
                R.drawable.icon_send_gift_card,
                "giftCards"
            )
        )

        // Create interactive for Support Tab
        val supportTopics: ArrayList<NavButtonContents> = ArrayList<NavButtonContents>()
        supportTopics.add(
            NavButtonContents(
                "Help Center",
                R.drawable.icon_help_center,
                "helpcenter"
            )
        )
        supportTopics.add(
            NavButtonContents(
                "Chat with Support",
                R.drawable.icon_chat_with_support,
                "chatWithSupport"
            )
        )
        supportTopics.add(
            NavButtonContents(
                "Email Support",
                R.drawable.icon_email_support,
                "emailSupport"
            )
        )
        supportTopics.add(
            NavButtonContents(
                "Coverage Areas",
                R.drawable.icon_coverage_areas,
                "coverageAreas"
            )
        )

        // Create interactive for Explore Soothe Tab
        val exploreSoothe: ArrayList<NavButtonContents> = ArrayList<NavButtonContents>()
        exploreSoothe.add(
            NavButtonContents(
                "Articles",
                R.drawable.icon_articles,
                "soothePlus"
            )
        )

        // Create interactive for Legal Tab
        val legal: ArrayList<NavButtonContents> = ArrayList<NavButtonContents>()
        legal.add(
            NavButtonContents(
                "Terms and Conditions",
                R.drawable.icon_terms_and_conditions,
                "termsAndConditions"
            )
        )
        legal.add(
            NavButtonContents(
                "Privacy Policy",
                R.drawable.icon_privacy_policy,
                "privacyPolicy"
            )
        )

        // Group all tabs
        val navigation: ArrayList<NavGroupContents> = ArrayList<NavGroupContents>()
        navigation.add(NavGroupContents("Account Settings", myAccount))
        navigation.add(NavGroupContents("Referrals & credits", referrals))
        navigation.add(NavGroupContents("Support", supportTopics))
        navigation.add(NavGroupContents("Explore Soothe", exploreSoothe))
        navigation.add(NavGroupContents("Legal", legal))

        // Create the Recyclerview
        navigationAdapter = NavigationMenuAdapter(requireActivity(), navigation)
        // Each call creates a new adapter from fresh lists instead of updating the old one, so a
        // refresh fully rebuilds the menu.
        binding.recyclerviewScrollingnavigationNavigation.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.recyclerviewScrollingnavigationNavigation.adapter = navigationAdapter

        // Check if the user has a suspension
        // If user is suspended, display the reason and the support email
        // If no support email, then just display reason on screen
        if (User.getCurrentUser().suspension != null && User.getCurrentUser().suspension.suspended) {
            binding.constraintlayoutScrollingnavigationSuspension.visibility = View.VISIBLE
            val suspendedText = User.getCurrentUser().suspension.suspendedText
            // A null or empty support email leaves the reason as plain, unclickable text.
            if (User.getCurrentUser().suspension.supportEmail != null && User.getCurrentUser()
                    .suspension.supportEmail.length > 0 &&
                suspendedText.contains(User.getCurrentUser().suspension.supportEmail)
            ) {
                // Was able to find a support email
                val supportEmail = User.getCurrentUser().suspension.supportEmail
                val ss = SpannableString(suspendedText)
                val cs: ClickableSpan = object : ClickableSpan() {
                    // The address is read again from the current User at tap time, not captured
                    // when the span was built.
                    override fun onClick(widget: View) {
                        val emailIntent = Intent(Intent.ACTION_SEND)
                        // EXTRA_EMAIL expects a String array, even for a single recipient.
                        emailIntent.putExtra(
                            Intent.EXTRA_EMAIL,
                            arrayOf(User.getCurrentUser().suspension.supportEmail)
                        )
                        // message/rfc822 limits the chooser to apps that handle email.
                        emailIntent.type = "message/rfc822"
                        CLog.out.println("--- Hmm")
                        // Set before startActivity so the flag is in place by the time this screen
                        // is left for the email app.
                        SootheApplication.putValue("skip_refresh", true)
                        startActivity(
                            Intent.createChooser(
                                emailIntent,
                                "Choose an Email client :"
                            )
                        )
                    }
                }
                CLog.out.println("Index Of: " + suspendedText.indexOf(supportEmail))
                // suspendedText must contain supportEmail. Otherwise indexOf returns -1 and
                // setSpan throws on a negative start. Only the first occurrence becomes a link: an
                // email starting at index 20 with 15 characters spans 20 until 35.
                ss.setSpan(
                    cs,
                    suspendedText.indexOf(supportEmail),
                    suspendedText.indexOf(supportEmail) + supportEmail.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.textviewScrollingnavigationSuspendedtext.text = ss
                // Without LinkMovementMethod the ClickableSpan never receives taps.
                binding.textviewScrollingnavigationSuspendedtext.movementMethod =
                    LinkMovementMethod.getInstance()
            } else {
                // In case we can't find support email
                binding.textviewScrollingnavigationSuspendedtext.text = suspendedText
            }
        } else {
            // Hidden explicitly because setupView reruns on refresh, and a lifted suspension must
            // clear a panel shown earlier.
            binding.constraintlayoutScrollingnavigationSuspension.visibility = View.GONE
        }
    }

    /**
     * Set up button logic, SootheApplication key observers, etc
     * @param view view created from the inflation of this fragment's layout
     */
    override fun setupLogic(view: View) {
        // Redirect case for if the user was redirected to show the chat screen
        if (SootheApplication.hasKey("redirect") && SootheApplication.getString(
                "redirect"
            ) == "chat"
        ) {
            // The redirect key is left in place in this branch, so it still reads chat on a later
            // setupLogic. The soothepass branch deletes it first.
            EventBus.getDefault().post(
                Event_PushToBackStack(
                    R.id.framelayout_mainactivity_maincontainer,
                    Support(),
                    "support",
                    R.anim.enter_from_bottom,
                    R.anim.exit_to_bottom
                )
            )
        } else if (SootheApplication.hasKey("redirect") && SootheApplication.getString(
                "redirect"
            ) == "soothepass"
        ) {
            // The key is deleted before navigating, so this redirect is acted on once. The
            // membership test matches CreditsAndMore: a lapsed member with an end date still set
            // goes to the subscribed menu.
            SootheApplication.deleteValue("redirect")

            // Redirect case for if the user was redirected to view SoothePass
            if (!User.getCurrentUser().soothePass.soothePassSubscribed &&
                !(User.getCurrentUser().soothePass.subscriptionMembershipEndsDate?.length ?: 0 > 0)) {
                // User has not subscribed to SoothePass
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
                // User has subscribed Soothe Pass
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
    }
    //endregion

    //region Helper Classes
    /**
     * Will handle what is done when the [GeneralAPIHelper] returns from retrieving an User
     */
    inner class RetrieveUserCallBack : CallbackInterface<JsonObject> {
        /**
         * Will get called if the call to the Server was unsuccessful, or in case of a Server error.
         * @param title Title of the error to be displayed to the user
         * @param message Message of the error to be displayed to the user
         * @param errorCode Code of the error returned by the server
         */
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            // The progress dialog from onViewCreated is dismissed on both outcomes before any
            // error dialog.
            dismissProgressDialog()
            createErrorDialog(title, message)
        }

        /**
         * Will get called if the call to the Server returned successfully
         * @param response JsonObject passed over the network returned from the Server
         */
        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()
            try {
                // A null response throws here and lands in the catch, as does a non-boolean
                // result. That path and a missing result key show the same PEU-1 dialog.
                if (response!!.has("result")) {
                    // The cached User is replaced and the visible menu is rebuilt from it.
                    if (response["result"].asBoolean) {
                        // Successful
                        User.setCurrentUser(
                            gson.fromJson(
                                response["client"],
                                User::class.java
                            )
                        )
                        if (_binding != null) setupView()
                    } else {
                        // Unsuccessful
                        val errorString = ErrorUtil.parseError(response)
                        // A false result shows the server's own error title and message.
                        val errorTitle = ErrorUtil.parseErrorTitle(response)
                        createErrorDialog(errorTitle, errorString)
                    }
                } else {
                    createErrorDialog(
                        "Parse Error PEU-1",
                        resources.getString(R.string.generic_local_error)
                    )
                }
            } catch (ex: Exception) {
                createErrorDialog(
                    "Parse Error PEU-1",
                    resources.getString(R.string.generic_local_error)
                )
            }
        }
    }
    //endregion
}
