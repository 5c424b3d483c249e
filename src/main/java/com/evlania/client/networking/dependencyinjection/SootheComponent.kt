/*
 * Declares the app's single Dagger graph. It combines SootheModule, which supplies the
 * SootheApplication, with HttpModule, which supplies OkHttpClient, Headers and HttpClient. It
 * exposes one members-injection method for each class that has its @Inject fields filled. The
 * @Singleton annotation lets it host the modules' @Singleton bindings, which are cached per
 * component instance, so a second instance would build a second client and Headers. The generated
 * builder must be given a SootheModule because its constructor takes the app, while HttpModule has
 * a no-arg constructor that Dagger can call itself.
 */
package com.evlania.client.networking.dependencyinjection

import com.evlania.client.SootheApplication
import com.evlania.client.adapters.selfserve.v1.RescheduleResponseViewAdapter
import com.evlania.client.deprecated.CalendarBlockChooser
import com.evlania.client.deprecated.TipTherapist
import com.evlania.client.fragments.creditcard.AddCreditCard
import dagger.Component
import javax.inject.Singleton
import com.evlania.client.fragments.accountDeletion.DeleteAccountConfirmationFragment
import com.evlania.client.fragments.accountDeletion.DeleteAccountFragment
import com.evlania.client.fragments.articles.ArticlesHome
import com.evlania.client.fragments.login_signup.SplashScreen
import com.evlania.client.fragments.navigation_drawer.PrivacyUpdate
import com.evlania.client.fragments.navigation_drawer.support.SupportCoverageAreas
import com.evlania.client.fragments.profile.AccountPreferences
import com.evlania.client.fragments.profile.PreferencesAppointmentGoals
import com.evlania.client.fragments.tip_and_review.ReviewApp
import com.evlania.client.fragments.profile.AccountSettings
import com.evlania.client.activities.MainActivity
import com.evlania.client.activities.SignInAndRegistration
import com.evlania.client.adapters.appointments.v1.AppointmentListAdapter
import com.evlania.client.adapters.appointments.v1.AppointmentProvidersAdapter
import com.evlania.client.adapters.appointments.v2.AppointmentProvidersAdapterV2
import com.evlania.client.adapters.dynamicadapters.DynamicOrderSummaryCardAdapter
import com.evlania.client.adapters.instantconfirm.ICDateBlockAdapter
import com.evlania.client.adapters.selfserve.v1.ModifySelfServeRecyclerViewAdapter
import com.evlania.client.adapters.selfserve.v1.ModifySpecialRequestViewAdapter
import com.evlania.client.adapters.selfserve.v2.ModifySelfServeRecyclerViewAdapterV2
import com.evlania.client.adapters.selfserve.v2.RequestedProvidersAdapter
import com.evlania.client.baseclasses.BaseActivity
import com.evlania.client.deprecated.Address_02_ParkingInstructions
import com.evlania.client.deprecated.AppointmentReschedulePopup
import com.evlania.client.deprecated.MyAppointmentRecyclerViewAdapter
import com.evlania.client.deprecated.PastAppointments
import com.evlania.client.deprecated.RebookingChooseDate
import com.evlania.client.deprecated.UpcomingAppointments
import com.evlania.client.deprecated.pickapro.PickAProBioContainer
import com.evlania.client.fragments.addresses.AddressCreationDynamic
import com.evlania.client.fragments.addresses.AddressList
import com.evlania.client.fragments.addresses.AddressesNoAddressOnFile
import com.evlania.client.fragments.appointments.AppointmentDetailsFragment
import com.evlania.client.fragments.appointments.AppointmentListFragment
import com.evlania.client.fragments.b2b.B2B00VerificationPage
import com.evlania.client.fragments.b2b.B2B01ChooseSession
import com.evlania.client.fragments.b2b.B2B02OrderSummary
import com.evlania.client.fragments.blockProvider.BlockProviderMoreDetailsFragment
import com.evlania.client.fragments.blockProvider.BlockProviderReasonsFragment
import com.evlania.client.fragments.blockProvider.RestrictedProvidersFragment
import com.evlania.client.fragments.cancellationandreschedule.AppointmentCancellationPopup
import com.evlania.client.fragments.cancellationandreschedule.ModifySpecialRequestAreYouSureFragment
import com.evlania.client.fragments.cancellationandreschedule.RescheduleAndFindANewProvider
import com.evlania.client.fragments.cancellationandreschedule.RescheduleConfirmationScreen
import com.evlania.client.fragments.cancellationandreschedule.ReschedulePendingScreen
import com.evlania.client.fragments.creditcard.PaymentsFragment
import com.evlania.client.fragments.dynamic.Booking_OrderSummaryItems
import com.evlania.client.fragments.dynamicbookingflow.papv2.RequestAdditionalProvidersFragment
import com.evlania.client.fragments.dynamicbookingflow.v1.DynamicCheckoutFragment
import com.evlania.client.fragments.dynamicbookingflow.v1.DynamicPickATherapistList
import com.evlania.client.fragments.dynamicbookingflow.v1.DynamicReview
import com.evlania.client.fragments.dynamicbookingflow.v2.DynamicBookingSelectionsV2
import com.evlania.client.fragments.dynamicbookingflow.v2.DynamicCartView
import com.evlania.client.fragments.dynamicbookingflow.v2.DynamicPopupModalitiesV2
import com.evlania.client.fragments.dynamicbookingflow.v3.DynamicPickAProCalendarAndTimes
import com.evlania.client.fragments.dynamicbookingflow.v3.DynamicPickAProListFragment
import com.evlania.client.fragments.dynamicpopups.DynamicPopupAddressListFragment
import com.evlania.client.fragments.dynamicpopups.DynamicPopupModalitiesFragment
import com.evlania.client.fragments.fragmenthelpers.favorites.FavoritesHome
import com.evlania.client.fragments.homescreen.HomeScreen
import com.evlania.client.fragments.homescreen.NavigationDrawer
import com.evlania.client.fragments.homescreen.QuickNavigation
import com.evlania.client.fragments.inbox.InboxContainer
import com.evlania.client.fragments.inbox.InboxHome
import com.evlania.client.fragments.instant_confirm.CalendarAndTimes
import com.evlania.client.fragments.login_signup.ForgotPassword
import com.evlania.client.fragments.login_signup.LoginFragment
import com.evlania.client.fragments.login_signup.SignUp_00_GetStarted
import com.evlania.client.fragments.login_signup.SignUp_01_EmailandDetails
import com.evlania.client.fragments.login_signup.SignUp_02_NameandDetails
import com.evlania.client.fragments.navigation_drawer.PromoCode
import com.evlania.client.fragments.navigation_drawer.giftcard.GiftCardApply
import com.evlania.client.fragments.navigation_drawer.support.Support
import com.evlania.client.fragments.passwords.ResetPassword
import com.evlania.client.fragments.popups.HomeScreenInfoPopup
import com.evlania.client.fragments.rebooking.v1.TherapistProfile
import com.evlania.client.fragments.rebooking.v2.RebookingChooseDateV2
import com.evlania.client.fragments.rebooking.v2.TherapistProfileV2
import com.evlania.client.fragments.selfserve.ICSelfServe.SwitchToICAvailabilityTimesFragment
import com.evlania.client.fragments.selfserve.ICSelfServe.SwitchToICConfirmChanges
import com.evlania.client.fragments.selfserve.ICSelfServe.SwitchToICSelfServeFragment
import com.evlania.client.fragments.selfserve.v1.RescheduleDatePickerContainerFragment
import com.evlania.client.fragments.selfserve.v2.FindNewProviderOrBiggerNetwork
import com.evlania.client.fragments.selfserve.v2.SelfServeFragment
import com.evlania.client.fragments.selfserve.v2.TimeDateReschedulerFragment
import com.evlania.client.fragments.soothepass.SoothePassCancellation
import com.evlania.client.fragments.soothepass.SoothePassSubscribedMenu
import com.evlania.client.fragments.soothepass.v2.SoothePassChooseYourPlan
import com.evlania.client.fragments.soothepass.v2.SoothePassConfirmationScreen
import com.evlania.client.fragments.soothepass.v2.SoothePassEnterZipCode
import com.evlania.client.fragments.soothepass.v2.SoothePassNotSubscribedMenu
import com.evlania.client.fragments.soothepass.v2.SoothePassPauseMembership
import com.evlania.client.fragments.soothepass.v2.SoothePassPaymentPopup
import com.evlania.client.fragments.soothepass.v2.SoothePassResumeMembership
import com.evlania.client.fragments.terms_and_conditions.TermsAndConditions
import com.evlania.client.fragments.tip_and_review.TipAndReviewTherapist
import com.evlania.client.helper.DynamicBookingFlowHelper

// This is the master dependency graph
@Singleton
@Component(modules = arrayOf(SootheModule::class, HttpModule::class)) interface SootheComponent {
    // app
    fun inject(app: SootheApplication)
    /**
     * Overloads are chosen by static type at the call site, and Dagger fills only the fields
     * declared on that type and its supertypes. Passing a subclass through a parent's overload
     * leaves the subclass's own fields unset.
     */
    fun inject(adapter: RescheduleResponseViewAdapter)
    /**
     * Every class named here must exist and be importable, so deleting or moving one of these
     * classes means deleting or updating its method here as well.
     */
    fun inject(adapter: CalendarBlockChooser)
    fun inject(fragment: TipTherapist)
    fun inject(fragment: AddCreditCard)
    fun inject(fragment: DeleteAccountConfirmationFragment)
    /**
     * Fields are set only once inject returns, so a class must call it before first reading them.
     * A lateinit field read earlier throws UninitializedPropertyAccessException.
     */
    fun inject(fragment: DeleteAccountFragment)
    fun inject(fragment: ArticlesHome)
    fun inject(fragment: SplashScreen)
    fun inject(fragment: PrivacyUpdate)
    /**
     * Calling inject again on the same instance reassigns its fields. Singleton bindings hand back
     * the same objects, so the fields keep pointing at the same client and headers.
     */
    fun inject(fragment: SupportCoverageAreas)
    fun inject(fragment: AccountPreferences)
    fun inject(fragment: PreferencesAppointmentGoals)
    fun inject(fragment: ReviewApp)
    /**
     * Declaring the same parameter type twice is a conflicting overload and stops the build, so
     * check this list before adding a class.
     */
    fun inject(fragment: AccountSettings)


    // activities
    fun inject(activity: MainActivity)
    /**
     * Android instantiates activities and fragments itself, which is why they receive fields
     * through these methods instead of through constructor parameters.
     */
    fun inject(activity: SignInAndRegistration)

    // adapters
    fun inject(adapter: AppointmentListAdapter)
    fun inject(adapter: AppointmentProvidersAdapter)
    fun inject(adapter: AppointmentProvidersAdapterV2)
    fun inject(adapter: DynamicOrderSummaryCardAdapter)
    fun inject(adapter: ICDateBlockAdapter)
    fun inject(adapter: ModifySelfServeRecyclerViewAdapter)
    fun inject(adapter: ModifySpecialRequestViewAdapter)
    fun inject(adapter: ModifySelfServeRecyclerViewAdapterV2)
    fun inject(adapter: RequestedProvidersAdapter)

    // base classes
    fun inject(activity: BaseActivity)

    // deprecated
    fun inject(fragment: Address_02_ParkingInstructions)
    fun inject(fragment: AppointmentReschedulePopup)
    /**
     * Classes from the deprecated package receive the same singleton objects as current screens,
     * so any change to the HTTP bindings reaches them too.
     */
    fun inject(adapter: MyAppointmentRecyclerViewAdapter)
    fun inject(fragment: PastAppointments)
    fun inject(fragment: RebookingChooseDate)
    fun inject(fragment: UpcomingAppointments)
    fun inject(fragment: PickAProBioContainer)

    // fragments
    fun inject(fragment: AddressCreationDynamic)
    fun inject(fragment: AddressList)
    fun inject(fragment: AddressesNoAddressOnFile)
    /**
     * Returns Unit; the instance that was passed in now holds the injected values.
     */
    fun inject(fragment: AppointmentDetailsFragment)
    fun inject(fragment: AppointmentListFragment)
    fun inject(fragment: B2B00VerificationPage)
    fun inject(fragment: B2B01ChooseSession)
    fun inject(fragment: B2B02OrderSummary)
    fun inject(fragment: BlockProviderMoreDetailsFragment)
    fun inject(fragment: BlockProviderReasonsFragment)
    fun inject(fragment: RestrictedProvidersFragment)
    fun inject(fragment: AppointmentCancellationPopup)
    fun inject(fragment: ModifySpecialRequestAreYouSureFragment)
    fun inject(fragment: RescheduleAndFindANewProvider)
    fun inject(fragment: RescheduleConfirmationScreen)
    fun inject(fragment: ReschedulePendingScreen)
    fun inject(fragment: PaymentsFragment)
    fun inject(fragment: Booking_OrderSummaryItems)
    fun inject(fragment: RequestAdditionalProvidersFragment)
    fun inject(fragment: DynamicCheckoutFragment)
    fun inject(fragment: DynamicPickATherapistList)
    fun inject(fragment: DynamicReview)
    fun inject(fragment: DynamicBookingSelectionsV2)
    fun inject(fragment: DynamicCartView)
    fun inject(fragment: DynamicPopupModalitiesV2)
    fun inject(fragment: DynamicPickAProCalendarAndTimes)
    fun inject(fragment: DynamicPickAProListFragment)
    fun inject(fragment: DynamicPopupAddressListFragment)
    fun inject(fragment: DynamicPopupModalitiesFragment)
    fun inject(fragment: FavoritesHome)
    /**
     * Injected singletons such as the HttpClient belong to the component and outlive any one
     * fragment that holds a reference to them.
     */
    fun inject(fragment: HomeScreen)
    fun inject(fragment: NavigationDrawer)
    fun inject(fragment: QuickNavigation)
    fun inject(fragment: InboxContainer)
    fun inject(fragment: InboxHome)
    fun inject(fragment: CalendarAndTimes)
    fun inject(fragment: ForgotPassword)
    /**
     * Whichever injection first needs Headers or HttpClient fixes the Headers snapshot. A screen
     * injected before sign-in yields Headers without a session token, and the OkHttpClient
     * interceptor then adds the token on each request.
     */
    fun inject(fragment: LoginFragment)
    fun inject(fragment: SignUp_00_GetStarted)
    fun inject(fragment: SignUp_01_EmailandDetails)
    fun inject(fragment: SignUp_02_NameandDetails)
    fun inject(fragment: PromoCode)
    fun inject(fragment: GiftCardApply)
    fun inject(fragment: Support)
    fun inject(fragment: ResetPassword)
    fun inject(fragment: HomeScreenInfoPopup)
    fun inject(fragment: TherapistProfile)
    fun inject(fragment: RebookingChooseDateV2)
    fun inject(fragment: TherapistProfileV2)
    fun inject(fragment: SwitchToICAvailabilityTimesFragment)
    /**
     * The order of these declarations has no effect on the generated code or on the order of
     * injection.
     */
    fun inject(fragment: SwitchToICConfirmChanges)
    fun inject(fragment: SwitchToICSelfServeFragment)
    fun inject(fragment: RescheduleDatePickerContainerFragment)
    fun inject(fragment: FindNewProviderOrBiggerNetwork)
    fun inject(fragment: SelfServeFragment)
    fun inject(fragment: TimeDateReschedulerFragment)
    fun inject(fragment: SoothePassCancellation)
    fun inject(fragment: SoothePassSubscribedMenu)
    fun inject(fragment: SoothePassChooseYourPlan)
    fun inject(fragment: SoothePassConfirmationScreen)
    fun inject(fragment: SoothePassEnterZipCode)
    fun inject(fragment: SoothePassNotSubscribedMenu)
    fun inject(fragment: SoothePassPauseMembership)
    fun inject(fragment: SoothePassPaymentPopup)
    fun inject(fragment: SoothePassResumeMembership)
    fun inject(fragment: TermsAndConditions)
    /**
     * Bringing a new class into the graph means adding an inject method for its exact type here
     * and then calling that method from the class.
     */
    fun inject(fragment: TipAndReviewTherapist)

    // helpers
    fun inject(helper: DynamicBookingFlowHelper)
}
