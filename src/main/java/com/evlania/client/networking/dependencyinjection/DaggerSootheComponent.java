/*
 * Connects the networking layer to the app's screens, adapters and activities. A Builder collects
 * two modules. The component turns those modules into four memoized providers. Each inject method
 * then fills an object's fields with API helpers, and every helper talks through one shared
 * HttpClient. The provider chain runs from the application object to an OkHttpClient and a Headers
 * value, and from those two to the HttpClient. Helpers are never cached: each field gets a helper
 * built on the spot, constructed with the HttpClient and then handed the same HttpClient again
 * through its field setter.
 */
package com.evlania.client.networking.dependencyinjection;

import com.evlania.client.SootheApplication;
import com.evlania.client.networking.HttpClient;
import com.evlania.client.networking.helpers.AddressAPIHelper;
import com.evlania.client.networking.helpers.AddressAPIHelper_Factory;
import com.evlania.client.networking.helpers.AuthenticationAPIHelper;
import com.evlania.client.networking.helpers.AuthenticationAPIHelper_Factory;
import com.evlania.client.networking.helpers.BaseAPIHelper_MembersInjector;
import com.evlania.client.networking.helpers.GeneralAPIHelper;
import com.evlania.client.networking.helpers.GeneralAPIHelper_Factory;
import com.evlania.client.networking.helpers.GeneralAPIHelper_MembersInjector;
import com.evlania.client.networking.helpers.appointmentDetails.AppointmentDetailsHelper;
import com.evlania.client.networking.helpers.appointmentDetails.AppointmentDetailsHelper_Factory;
import com.evlania.client.networking.helpers.deleteAccount.DeleteAccountHelper;
import com.evlania.client.networking.helpers.deleteAccount.DeleteAccountHelper_Factory;
import com.evlania.client.networking.helpers.instantConfirm.InstantConfirmHelper;
import com.evlania.client.networking.helpers.instantConfirm.InstantConfirmHelper_Factory;
import com.evlania.client.networking.helpers.payments.PaymentsHelper;
import com.evlania.client.networking.helpers.payments.PaymentsHelper_Factory;
import com.evlania.client.networking.helpers.pickAPro.PickAProHelper;
import com.evlania.client.networking.helpers.pickAPro.PickAProHelper_Factory;
import com.evlania.client.networking.helpers.therapistProfile.TherapistProfileHelper;
import com.evlania.client.networking.helpers.therapistProfile.TherapistProfileHelper_Factory;

import com.evlania.client.adapters.selfserve.v1.RescheduleResponseViewAdapter;
import com.evlania.client.adapters.selfserve.v1.RescheduleResponseViewAdapter_MembersInjector;
import com.evlania.client.deprecated.CalendarBlockChooser;
import com.evlania.client.deprecated.CalendarBlockChooser_MembersInjector;
import com.evlania.client.deprecated.TipTherapist;
import com.evlania.client.fragments.creditcard.AddCreditCard;
import com.evlania.client.fragments.creditcard.AddCreditCard_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import com.evlania.client.fragments.accountDeletion.DeleteAccountConfirmationFragment;
import com.evlania.client.fragments.accountDeletion.DeleteAccountConfirmationFragment_MembersInjector;
import com.evlania.client.fragments.accountDeletion.DeleteAccountFragment;
import com.evlania.client.fragments.accountDeletion.DeleteAccountFragment_MembersInjector;
import com.evlania.client.fragments.articles.ArticlesHome;
import com.evlania.client.fragments.articles.ArticlesHome_MembersInjector;
import com.evlania.client.fragments.login_signup.SplashScreen;
import com.evlania.client.fragments.navigation_drawer.PrivacyUpdate;
import com.evlania.client.fragments.navigation_drawer.PrivacyUpdate_MembersInjector;
import com.evlania.client.fragments.navigation_drawer.support.SupportCoverageAreas;
import com.evlania.client.fragments.navigation_drawer.support.SupportCoverageAreas_MembersInjector;
import com.evlania.client.fragments.profile.AccountPreferences;
import com.evlania.client.fragments.profile.AccountPreferences_MembersInjector;
import com.evlania.client.fragments.profile.PreferencesAppointmentGoals;
import com.evlania.client.fragments.profile.PreferencesAppointmentGoals_MembersInjector;
import com.evlania.client.fragments.tip_and_review.ReviewApp;
import com.evlania.client.fragments.tip_and_review.ReviewApp_MembersInjector;
import com.evlania.client.fragments.profile.AccountSettings;
import com.evlania.client.fragments.profile.AccountSettings_MembersInjector;
import com.evlania.client.activities.MainActivity;
import com.evlania.client.activities.MainActivity_MembersInjector;
import com.evlania.client.activities.SignInAndRegistration;
import com.evlania.client.activities.SignInAndRegistration_MembersInjector;
import com.evlania.client.adapters.appointments.v1.AppointmentListAdapter;
import com.evlania.client.adapters.appointments.v1.AppointmentListAdapter_MembersInjector;
import com.evlania.client.adapters.appointments.v1.AppointmentProvidersAdapter;
import com.evlania.client.adapters.appointments.v1.AppointmentProvidersAdapter_MembersInjector;
import com.evlania.client.adapters.appointments.v2.AppointmentProvidersAdapterV2;
import com.evlania.client.adapters.appointments.v2.AppointmentProvidersAdapterV2_MembersInjector;
import com.evlania.client.adapters.dynamicadapters.DynamicOrderSummaryCardAdapter;
import com.evlania.client.adapters.instantconfirm.ICDateBlockAdapter;
import com.evlania.client.adapters.instantconfirm.ICDateBlockAdapter_MembersInjector;
import com.evlania.client.adapters.selfserve.v1.ModifySelfServeRecyclerViewAdapter;
import com.evlania.client.adapters.selfserve.v1.ModifySelfServeRecyclerViewAdapter_MembersInjector;
import com.evlania.client.adapters.selfserve.v1.ModifySpecialRequestViewAdapter;
import com.evlania.client.adapters.selfserve.v1.ModifySpecialRequestViewAdapter_MembersInjector;
import com.evlania.client.adapters.selfserve.v2.ModifySelfServeRecyclerViewAdapterV2;
import com.evlania.client.adapters.selfserve.v2.ModifySelfServeRecyclerViewAdapterV2_MembersInjector;
import com.evlania.client.adapters.selfserve.v2.RequestedProvidersAdapter;
import com.evlania.client.adapters.selfserve.v2.RequestedProvidersAdapter_MembersInjector;
import com.evlania.client.baseclasses.BaseActivity;
import com.evlania.client.baseclasses.BaseActivity_MembersInjector;
import com.evlania.client.deprecated.Address_02_ParkingInstructions;
import com.evlania.client.deprecated.Address_02_ParkingInstructions_MembersInjector;
import com.evlania.client.deprecated.AppointmentReschedulePopup;
import com.evlania.client.deprecated.AppointmentReschedulePopup_MembersInjector;
import com.evlania.client.deprecated.MyAppointmentRecyclerViewAdapter;
import com.evlania.client.deprecated.MyAppointmentRecyclerViewAdapter_MembersInjector;
import com.evlania.client.deprecated.PastAppointments;
import com.evlania.client.deprecated.PastAppointments_MembersInjector;
import com.evlania.client.deprecated.RebookingChooseDate;
import com.evlania.client.deprecated.RebookingChooseDate_MembersInjector;
import com.evlania.client.deprecated.UpcomingAppointments;
import com.evlania.client.deprecated.UpcomingAppointments_MembersInjector;
import com.evlania.client.deprecated.pickapro.PickAProBioContainer;
import com.evlania.client.deprecated.pickapro.PickAProBioContainer_MembersInjector;
import com.evlania.client.fragments.addresses.AddressCreationDynamic;
import com.evlania.client.fragments.addresses.AddressCreationDynamic_MembersInjector;
import com.evlania.client.fragments.addresses.AddressList;
import com.evlania.client.fragments.addresses.AddressList_MembersInjector;
import com.evlania.client.fragments.addresses.AddressesNoAddressOnFile;
import com.evlania.client.fragments.addresses.AddressesNoAddressOnFile_MembersInjector;
import com.evlania.client.fragments.appointments.AppointmentDetailsFragment;
import com.evlania.client.fragments.appointments.AppointmentDetailsFragment_MembersInjector;
import com.evlania.client.fragments.appointments.AppointmentListFragment;
import com.evlania.client.fragments.appointments.AppointmentListFragment_MembersInjector;
import com.evlania.client.fragments.b2b.B2B00VerificationPage;
import com.evlania.client.fragments.b2b.B2B00VerificationPage_MembersInjector;
import com.evlania.client.fragments.b2b.B2B01ChooseSession;
import com.evlania.client.fragments.b2b.B2B01ChooseSession_MembersInjector;
import com.evlania.client.fragments.b2b.B2B02OrderSummary;
import com.evlania.client.fragments.b2b.B2B02OrderSummary_MembersInjector;
import com.evlania.client.fragments.blockProvider.BlockProviderMoreDetailsFragment;
import com.evlania.client.fragments.blockProvider.BlockProviderMoreDetailsFragment_MembersInjector;
import com.evlania.client.fragments.blockProvider.BlockProviderReasonsFragment;
import com.evlania.client.fragments.blockProvider.BlockProviderReasonsFragment_MembersInjector;
import com.evlania.client.fragments.blockProvider.RestrictedProvidersFragment;
import com.evlania.client.fragments.blockProvider.RestrictedProvidersFragment_MembersInjector;
import com.evlania.client.fragments.cancellationandreschedule.AppointmentCancellationPopup;
import com.evlania.client.fragments.cancellationandreschedule.AppointmentCancellationPopup_MembersInjector;
import com.evlania.client.fragments.cancellationandreschedule.ModifySpecialRequestAreYouSureFragment;
import com.evlania.client.fragments.cancellationandreschedule.ModifySpecialRequestAreYouSureFragment_MembersInjector;
import com.evlania.client.fragments.cancellationandreschedule.RescheduleAndFindANewProvider;
import com.evlania.client.fragments.cancellationandreschedule.RescheduleAndFindANewProvider_MembersInjector;
import com.evlania.client.fragments.cancellationandreschedule.RescheduleConfirmationScreen;
import com.evlania.client.fragments.cancellationandreschedule.RescheduleConfirmationScreen_MembersInjector;
import com.evlania.client.fragments.cancellationandreschedule.ReschedulePendingScreen;
import com.evlania.client.fragments.cancellationandreschedule.ReschedulePendingScreen_MembersInjector;
import com.evlania.client.fragments.creditcard.PaymentsFragment;
import com.evlania.client.fragments.creditcard.PaymentsFragment_MembersInjector;
import com.evlania.client.fragments.dynamic.Booking_OrderSummaryItems;
import com.evlania.client.fragments.dynamicbookingflow.papv2.RequestAdditionalProvidersFragment;
import com.evlania.client.fragments.dynamicbookingflow.papv2.RequestAdditionalProvidersFragment_MembersInjector;
import com.evlania.client.fragments.dynamicbookingflow.v1.DynamicCheckoutFragment;
import com.evlania.client.fragments.dynamicbookingflow.v1.DynamicCheckoutFragment_MembersInjector;
import com.evlania.client.fragments.dynamicbookingflow.v1.DynamicPickATherapistList;
import com.evlania.client.fragments.dynamicbookingflow.v1.DynamicReview;
import com.evlania.client.fragments.dynamicbookingflow.v1.DynamicReview_MembersInjector;
import com.evlania.client.fragments.dynamicbookingflow.v2.DynamicBookingSelectionsV2;
import com.evlania.client.fragments.dynamicbookingflow.v2.DynamicCartView;
import com.evlania.client.fragments.dynamicbookingflow.v2.DynamicCartView_MembersInjector;
import com.evlania.client.fragments.dynamicbookingflow.v2.DynamicPopupModalitiesV2;
import com.evlania.client.fragments.dynamicbookingflow.v2.DynamicPopupModalitiesV2_MembersInjector;
import com.evlania.client.fragments.dynamicbookingflow.v3.DynamicPickAProCalendarAndTimes;
import com.evlania.client.fragments.dynamicbookingflow.v3.DynamicPickAProCalendarAndTimes_MembersInjector;
import com.evlania.client.fragments.dynamicbookingflow.v3.DynamicPickAProListFragment;
import com.evlania.client.fragments.dynamicbookingflow.v3.DynamicPickAProListFragment_MembersInjector;
import com.evlania.client.fragments.dynamicpopups.DynamicPopupAddressListFragment;
import com.evlania.client.fragments.dynamicpopups.DynamicPopupAddressListFragment_MembersInjector;
import com.evlania.client.fragments.dynamicpopups.DynamicPopupModalitiesFragment;
import com.evlania.client.fragments.fragmenthelpers.favorites.FavoritesHome;
import com.evlania.client.fragments.fragmenthelpers.favorites.FavoritesHome_MembersInjector;
import com.evlania.client.fragments.homescreen.HomeScreen;
import com.evlania.client.fragments.homescreen.HomeScreen_MembersInjector;
import com.evlania.client.fragments.homescreen.NavigationDrawer;
import com.evlania.client.fragments.homescreen.NavigationDrawer_MembersInjector;
import com.evlania.client.fragments.homescreen.QuickNavigation;
import com.evlania.client.fragments.homescreen.QuickNavigation_MembersInjector;
import com.evlania.client.fragments.inbox.InboxContainer;
import com.evlania.client.fragments.inbox.InboxContainer_MembersInjector;
import com.evlania.client.fragments.inbox.InboxHome;
import com.evlania.client.fragments.inbox.InboxHome_MembersInjector;
import com.evlania.client.fragments.instant_confirm.CalendarAndTimes;
import com.evlania.client.fragments.instant_confirm.CalendarAndTimes_MembersInjector;
import com.evlania.client.fragments.login_signup.ForgotPassword;
import com.evlania.client.fragments.login_signup.ForgotPassword_MembersInjector;
import com.evlania.client.fragments.login_signup.LoginFragment;
import com.evlania.client.fragments.login_signup.LoginFragment_MembersInjector;
import com.evlania.client.fragments.login_signup.SignUp_00_GetStarted;
import com.evlania.client.fragments.login_signup.SignUp_00_GetStarted_MembersInjector;
import com.evlania.client.fragments.login_signup.SignUp_01_EmailandDetails;
import com.evlania.client.fragments.login_signup.SignUp_01_EmailandDetails_MembersInjector;
import com.evlania.client.fragments.login_signup.SignUp_02_NameandDetails;
import com.evlania.client.fragments.login_signup.SignUp_02_NameandDetails_MembersInjector;
import com.evlania.client.fragments.navigation_drawer.PromoCode;
import com.evlania.client.fragments.navigation_drawer.PromoCode_MembersInjector;
import com.evlania.client.fragments.navigation_drawer.giftcard.GiftCardApply;
import com.evlania.client.fragments.navigation_drawer.support.Support;
import com.evlania.client.fragments.navigation_drawer.support.Support_MembersInjector;
import com.evlania.client.fragments.passwords.ResetPassword;
import com.evlania.client.fragments.passwords.ResetPassword_MembersInjector;
import com.evlania.client.fragments.popups.HomeScreenInfoPopup;
import com.evlania.client.fragments.popups.HomeScreenInfoPopup_MembersInjector;
import com.evlania.client.fragments.rebooking.v1.TherapistProfile;
import com.evlania.client.fragments.rebooking.v1.TherapistProfile_MembersInjector;
import com.evlania.client.fragments.rebooking.v2.RebookingChooseDateV2;
import com.evlania.client.fragments.rebooking.v2.RebookingChooseDateV2_MembersInjector;
import com.evlania.client.fragments.rebooking.v2.TherapistProfileV2;
import com.evlania.client.fragments.rebooking.v2.TherapistProfileV2_MembersInjector;
import com.evlania.client.fragments.selfserve.ICSelfServe.SwitchToICAvailabilityTimesFragment;
import com.evlania.client.fragments.selfserve.ICSelfServe.SwitchToICAvailabilityTimesFragment_MembersInjector;
import com.evlania.client.fragments.selfserve.ICSelfServe.SwitchToICConfirmChanges;
import com.evlania.client.fragments.selfserve.ICSelfServe.SwitchToICConfirmChanges_MembersInjector;
import com.evlania.client.fragments.selfserve.ICSelfServe.SwitchToICSelfServeFragment;
import com.evlania.client.fragments.selfserve.ICSelfServe.SwitchToICSelfServeFragment_MembersInjector;
import com.evlania.client.fragments.selfserve.v1.RescheduleDatePickerContainerFragment;
import com.evlania.client.fragments.selfserve.v1.RescheduleDatePickerContainerFragment_MembersInjector;
import com.evlania.client.fragments.selfserve.v2.FindNewProviderOrBiggerNetwork;
import com.evlania.client.fragments.selfserve.v2.FindNewProviderOrBiggerNetwork_MembersInjector;
import com.evlania.client.fragments.selfserve.v2.SelfServeFragment;
import com.evlania.client.fragments.selfserve.v2.SelfServeFragment_MembersInjector;
import com.evlania.client.fragments.selfserve.v2.TimeDateReschedulerFragment;
import com.evlania.client.fragments.selfserve.v2.TimeDateReschedulerFragment_MembersInjector;
import com.evlania.client.fragments.soothepass.SoothePassCancellation;
import com.evlania.client.fragments.soothepass.SoothePassCancellation_MembersInjector;
import com.evlania.client.fragments.soothepass.SoothePassSubscribedMenu;
import com.evlania.client.fragments.soothepass.SoothePassSubscribedMenu_MembersInjector;
import com.evlania.client.fragments.soothepass.v2.SoothePassChooseYourPlan;
import com.evlania.client.fragments.soothepass.v2.SoothePassChooseYourPlan_MembersInjector;
import com.evlania.client.fragments.soothepass.v2.SoothePassConfirmationScreen;
import com.evlania.client.fragments.soothepass.v2.SoothePassConfirmationScreen_MembersInjector;
import com.evlania.client.fragments.soothepass.v2.SoothePassEnterZipCode;
import com.evlania.client.fragments.soothepass.v2.SoothePassEnterZipCode_MembersInjector;
import com.evlania.client.fragments.soothepass.v2.SoothePassNotSubscribedMenu;
import com.evlania.client.fragments.soothepass.v2.SoothePassNotSubscribedMenu_MembersInjector;
import com.evlania.client.fragments.soothepass.v2.SoothePassPauseMembership;
import com.evlania.client.fragments.soothepass.v2.SoothePassPauseMembership_MembersInjector;
import com.evlania.client.fragments.soothepass.v2.SoothePassPaymentPopup;
import com.evlania.client.fragments.soothepass.v2.SoothePassPaymentPopup_MembersInjector;
import com.evlania.client.fragments.soothepass.v2.SoothePassResumeMembership;
import com.evlania.client.fragments.soothepass.v2.SoothePassResumeMembership_MembersInjector;
import com.evlania.client.fragments.terms_and_conditions.TermsAndConditions;
import com.evlania.client.fragments.terms_and_conditions.TermsAndConditions_MembersInjector;
import com.evlania.client.fragments.tip_and_review.TipAndReviewTherapist;
import com.evlania.client.fragments.tip_and_review.TipAndReviewTherapist_MembersInjector;
import com.evlania.client.helper.DynamicBookingFlowHelper;
import com.evlania.client.helper.DynamicBookingFlowHelper_MembersInjector;

/**
 * Entry point for getting a SootheComponent. Callers go through builder() and never hold an
 * instance of this outer class, which only hosts the Builder and the implementation.
 */
public final class DaggerSootheComponent {
  /**
   * Private and empty, so no instance of this holder class can ever exist.
   */
  private DaggerSootheComponent() {

  }

  /**
   * Returns a new Builder on every call. Two components built from two builders therefore have
   * separate providers, and each owns its own OkHttpClient, Headers and HttpClient.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gathers the modules before construction. The setters can be called in any order and repeated,
   * with the last value winning. build() decides what to do about anything still unset.
   */
  public static final class Builder {
    /**
     * Required. build() throws while this is still null, because the application provider, and
     * through it every HTTP provider, is created from this module.
     */
    private SootheModule sootheModule;

    /**
     * Optional. If it is still null when build() runs, a new HttpModule is created with its
     * no-argument constructor and stored here.
     */
    private HttpModule httpModule;

    /**
     * Private, so the only Builder instances are the ones handed out by
     * DaggerSootheComponent.builder().
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null argument. A null module
     * therefore fails at this call rather than later inside a provider. Returns this so setter
     * calls can be chained.
     */
    public Builder sootheModule(SootheModule sootheModule) {
      this.sootheModule = Preconditions.checkNotNull(sootheModule);
      return this;
    }

    /**
     * Follows the same null rule as sootheModule(). Passing a module here replaces the default
     * that build() would otherwise create.
     */
    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }

    /**
     * Checks the modules, fills the default and constructs the component. The builder keeps its
     * fields afterwards, so a second build() gives a second, independent component that shares the
     * same module objects.
     */
    public SootheComponent build() {
      // SootheModule has no fallback. The exception message is the canonical class name followed
      // by " must be set", for example
      // com.evlania.client.networking.dependencyinjection.SootheModule must be set.
      if (sootheModule == null) {
        throw new IllegalStateException(SootheModule.class.getCanonicalName() + " must be set");
      }
      // The default is written back into the builder field. A later build() on the same builder
      // reuses this HttpModule instead of making another.
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      // The modules are read only during construction. The component keeps just the providers
      // derived from them, not the modules themselves.
      return new SootheComponentImpl(sootheModule, httpModule);
    }
  }

  /**
   * Implements every inject overload of SootheComponent. The four provider fields are its only
   * shared state, and every helper factory method below reads provideHttpClientProvider.
   */
  private static final class SootheComponentImpl implements SootheComponent {
    private final SootheComponentImpl sootheComponentImpl = this;

    /**
     * Memoized with DoubleCheck, so the module method behind it runs at most once per component.
     * Both the OkHttpClient provider and the Headers provider read it.
     */
    private Provider<SootheApplication> provideApplicationProvider;

    /**
     * Created from the application provider and cached. Every HttpClient this component produces
     * is built on this single OkHttpClient.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Also derived from the application provider and cached, which gives one Headers value for the
     * life of the component.
     */
    private Provider<Headers> provideHeadersProvider;

    /**
     * Read by every helper factory and every field injector. The first get() anywhere runs the
     * whole chain: application, then OkHttpClient and Headers, then HttpClient. Every later get()
     * returns the cached object.
     */
    private Provider<HttpClient> provideHttpClientProvider;

    /**
     * Runs initialize before returning, so every provider field is assigned before any inject
     * method can be called on a built component.
     */
    private SootheComponentImpl(SootheModule sootheModuleParam, HttpModule httpModuleParam) {
      initialize(sootheModuleParam, httpModuleParam);

    }

    /**
     * Builds a new GeneralAPIHelper on every call. newInstance passes the cached HttpClient to the
     * constructor, and injectGeneralAPIHelper then sets the same object into the helper's field.
     * Because the helper itself is not cached, two fields filled by two calls hold two distinct
     * helpers.
     */
    private GeneralAPIHelper generalAPIHelper() {
      return injectGeneralAPIHelper(GeneralAPIHelper_Factory.newInstance(provideHttpClientProvider.get()));
    }

    /**
     * Same two-step construction as generalAPIHelper(). The result is a fresh PickAProHelper per
     * call, holding the shared HttpClient both as a constructor argument and as an injected field.
     */
    private PickAProHelper pickAProHelper() {
      return injectPickAProHelper(PickAProHelper_Factory.newInstance(provideHttpClientProvider.get()));
    }

    /**
     * Fresh AppointmentDetailsHelper per call. It is requested by the self-serve fragment, the
     * appointment details fragment and the main activity, and each gets its own.
     */
    private AppointmentDetailsHelper appointmentDetailsHelper() {
      return injectAppointmentDetailsHelper(AppointmentDetailsHelper_Factory.newInstance(provideHttpClientProvider.get()));
    }

    /**
     * Fresh TherapistProfileHelper per call. The profile V2 screen, the three block-provider
     * screens and the inbox container each receive a separate one.
     */
    private TherapistProfileHelper therapistProfileHelper() {
      return injectTherapistProfileHelper(TherapistProfileHelper_Factory.newInstance(provideHttpClientProvider.get()));
    }

    /**
     * Fresh AddressAPIHelper per call. Unlike most helpers here, its field step goes through
     * BaseAPIHelper_MembersInjector. Only AddressList asks for it.
     */
    private AddressAPIHelper addressAPIHelper() {
      return injectAddressAPIHelper(AddressAPIHelper_Factory.newInstance(provideHttpClientProvider.get()));
    }

    /**
     * Fresh AuthenticationAPIHelper per call. Its field step also uses
     * BaseAPIHelper_MembersInjector. Login, forgot password, the sign-up steps and the activity
     * processor fields use it.
     */
    private AuthenticationAPIHelper authenticationAPIHelper() {
      return injectAuthenticationAPIHelper(AuthenticationAPIHelper_Factory.newInstance(provideHttpClientProvider.get()));
    }

    /**
     * Fresh PaymentsHelper per call. It goes to the subscribed menu and to the payments fragment.
     */
    private PaymentsHelper paymentsHelper() {
      return injectPaymentsHelper(PaymentsHelper_Factory.newInstance(provideHttpClientProvider.get()));
    }

    /**
     * Fresh InstantConfirmHelper per call. Five consumers each get their own: the main activity,
     * the appointment details fragment and the three switch-to-IC screens.
     */
    private InstantConfirmHelper instantConfirmHelper() {
      return injectInstantConfirmHelper(InstantConfirmHelper_Factory.newInstance(provideHttpClientProvider.get()));
    }

    /**
     * Fresh DeleteAccountHelper per call, so the two account-deletion fragments never share one
     * helper object.
     */
    private DeleteAccountHelper deleteAccountHelper() {
      return injectDeleteAccountHelper(DeleteAccountHelper_Factory.newInstance(provideHttpClientProvider.get()));
    }

    /**
     * The order of these four assignments matters. Each create call captures the provider fields
     * already assigned, so moving a line above the one it depends on would hand it a field that is
     * still null. DoubleCheck.provider makes each provider lazy and thread-safe, creating at most
     * one instance per component.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SootheModule sootheModuleParam, final HttpModule httpModuleParam) {
      // Reads only sootheModuleParam. The application it yields is the sole input to both HTTP
      // providers below.
      this.provideApplicationProvider = DoubleCheck.provider(SootheModule_ProvideApplicationFactory.create(sootheModuleParam));
      // Needs provideApplicationProvider already set, so this line must come after the application
      // line.
      this.provideOkHttpClientProvider = DoubleCheck.provider(HttpModule_ProvideOkHttpClientFactory.create(httpModuleParam, provideApplicationProvider));
      // Depends only on the application. This line and the OkHttpClient line could swap places
      // without effect, but both must stay above the HttpClient line.
      this.provideHeadersProvider = DoubleCheck.provider(HttpModule_ProvideHeadersFactory.create(httpModuleParam, provideApplicationProvider));
      // Must come last because it captures both provideOkHttpClientProvider and
      // provideHeadersProvider. HttpModule supplies the method that combines them into the
      // HttpClient.
      this.provideHttpClientProvider = DoubleCheck.provider(HttpModule_ProvideHttpClientFactory.create(httpModuleParam, provideOkHttpClientProvider, provideHeadersProvider));
    }

    /**
     * Does nothing. No field of SootheApplication is filled by this component, so a call only
     * satisfies the interface.
     */
    @Override
    public void inject(SootheApplication instance) {
    }

    /**
     * Sets the httpClient field on an already constructed helper and returns the same instance, so
     * generalAPIHelper() can hand it straight to a consumer.
     */
    private GeneralAPIHelper injectGeneralAPIHelper(GeneralAPIHelper instance) {
      GeneralAPIHelper_MembersInjector.injectHttpClient(instance, provideHttpClientProvider.get());
      return instance;
    }

    /**
     * The pick-a-pro helper is passed to GeneralAPIHelper_MembersInjector. Seven helper types go
     * through that injector: this one, the general helper, appointment details, therapist profile,
     * payments, instant confirm and delete account.
     */
    private PickAProHelper injectPickAProHelper(PickAProHelper instance) {
      GeneralAPIHelper_MembersInjector.injectHttpClient(instance, provideHttpClientProvider.get());
      return instance;
    }

    private AppointmentDetailsHelper injectAppointmentDetailsHelper(AppointmentDetailsHelper instance) {
      GeneralAPIHelper_MembersInjector.injectHttpClient(instance, provideHttpClientProvider.get());
      return instance;
    }

    private TherapistProfileHelper injectTherapistProfileHelper(TherapistProfileHelper instance) {
      GeneralAPIHelper_MembersInjector.injectHttpClient(instance, provideHttpClientProvider.get());
      return instance;
    }

    /**
     * Address and authentication helpers are the only two passed to BaseAPIHelper_MembersInjector.
     * A change to how that injector sets httpClient touches just these two types.
     */
    private AddressAPIHelper injectAddressAPIHelper(AddressAPIHelper instance) {
      BaseAPIHelper_MembersInjector.injectHttpClient(instance, provideHttpClientProvider.get());
      return instance;
    }

    private AuthenticationAPIHelper injectAuthenticationAPIHelper(AuthenticationAPIHelper instance) {
      BaseAPIHelper_MembersInjector.injectHttpClient(instance, provideHttpClientProvider.get());
      return instance;
    }

    private PaymentsHelper injectPaymentsHelper(PaymentsHelper instance) {
      GeneralAPIHelper_MembersInjector.injectHttpClient(instance, provideHttpClientProvider.get());
      return instance;
    }

    private InstantConfirmHelper injectInstantConfirmHelper(InstantConfirmHelper instance) {
      GeneralAPIHelper_MembersInjector.injectHttpClient(instance, provideHttpClientProvider.get());
      return instance;
    }

    private DeleteAccountHelper injectDeleteAccountHelper(DeleteAccountHelper instance) {
      GeneralAPIHelper_MembersInjector.injectHttpClient(instance, provideHttpClientProvider.get());
      return instance;
    }

    /**
     * Public entry that delegates to the private injector and discards the returned instance.
     * Every non-empty inject overload below follows this pattern.
     */
    @Override
    public void inject(DeleteAccountConfirmationFragment instance) {
      injectDeleteAccountConfirmationFragment(instance);
    }

    /**
     * The DeleteAccountHelper comes from a fresh deleteAccountHelper() call, independent of the
     * one DeleteAccountFragment receives.
     */
    private DeleteAccountConfirmationFragment injectDeleteAccountConfirmationFragment(DeleteAccountConfirmationFragment instance) {
      DeleteAccountConfirmationFragment_MembersInjector.injectMDeleteAccountHelper(instance, deleteAccountHelper());
      return instance;
    }

    @Override
    public void inject(DeleteAccountFragment instance) {
      injectDeleteAccountFragment(instance);
    }

    private DeleteAccountFragment injectDeleteAccountFragment(DeleteAccountFragment instance) {
      DeleteAccountFragment_MembersInjector.injectMDeleteAccountHelper(instance, deleteAccountHelper());
      return instance;
    }

    /**
     * Java picks an inject overload by the argument's declared type. The caller must pass an
     * expression typed as the concrete screen to reach the matching injector.
     */
    @Override
    public void inject(ArticlesHome instance) {
      injectArticlesHome(instance);
    }

    /**
     * Two generalAPIHelper() calls fill the API field and the search field with different helper
     * objects. Trace: this makes four provideHttpClientProvider.get() calls, one for each
     * constructor and one for each field. Only the first get() ever made in this component builds
     * the HttpClient.
     */
    private ArticlesHome injectArticlesHome(ArticlesHome instance) {
      ArticlesHome_MembersInjector.injectMApiHelper(instance, generalAPIHelper());
      ArticlesHome_MembersInjector.injectMSearchApiHelper(instance, generalAPIHelper());
      return instance;
    }

    /**
     * Empty, so calling it on a splash screen has no effect.
     */
    @Override
    public void inject(SplashScreen instance) {
    }

    @Override
    public void inject(PrivacyUpdate instance) {
      injectPrivacyUpdate(instance);
    }

    /**
     * One GeneralAPIHelper fills the processor field. The same HttpClient sits behind it as behind
     * every other helper from this component.
     */
    private PrivacyUpdate injectPrivacyUpdate(PrivacyUpdate instance) {
      PrivacyUpdate_MembersInjector.injectMProcessor(instance, generalAPIHelper());
      return instance;
    }

    @Override
    public void inject(SupportCoverageAreas instance) {
      injectSupportCoverageAreas(instance);
    }

    private SupportCoverageAreas injectSupportCoverageAreas(SupportCoverageAreas instance) {
      SupportCoverageAreas_MembersInjector.injectMAPIHelper(instance, generalAPIHelper());
      return instance;
    }

    @Override
    public void inject(AccountPreferences instance) {
      injectAccountPreferences(instance);
    }

    /**
     * The init processor and the update processor are two separate GeneralAPIHelper instances over
     * the one shared HttpClient. State held on one helper is not visible through the other.
     */
    private AccountPreferences injectAccountPreferences(AccountPreferences instance) {
      AccountPreferences_MembersInjector.injectInitProcessor(instance, generalAPIHelper());
      AccountPreferences_MembersInjector.injectUpdateProcessor(instance, generalAPIHelper());
      return instance;
    }

    @Override
    public void inject(PreferencesAppointmentGoals instance) {
      injectPreferencesAppointmentGoals(instance);
    }

    /**
     * The retrieval and update fields are filled by two calls, so they hold distinct helpers.
     */
    private PreferencesAppointmentGoals injectPreferencesAppointmentGoals(PreferencesAppointmentGoals instance) {
      PreferencesAppointmentGoals_MembersInjector.injectMRetrieveAppointmentGoalsAndProfilePreferences(instance, generalAPIHelper());
      PreferencesAppointmentGoals_MembersInjector.injectMUpdateAppointmentGoalsAndProfilePreferences(instance, generalAPIHelper());
      return instance;
    }

    @Override
    public void inject(ReviewApp instance) {
      injectReviewApp(instance);
    }

    /**
     * A single general helper goes into the app-review field.
     */
    private ReviewApp injectReviewApp(ReviewApp instance) {
      ReviewApp_MembersInjector.injectAppReviewsAPIHelper(instance, generalAPIHelper());
      return instance;
    }

    @Override
    public void inject(AccountSettings instance) {
      injectAccountSettings(instance);
    }

    /**
     * Five fields, five calls, five distinct GeneralAPIHelper objects. Each construction reads the
     * cached HttpClient twice, giving ten reads and still only one network client.
     */
    private AccountSettings injectAccountSettings(AccountSettings instance) {
      AccountSettings_MembersInjector.injectInitProcessor(instance, generalAPIHelper());
      AccountSettings_MembersInjector.injectUpdateProcessor(instance, generalAPIHelper());
      AccountSettings_MembersInjector.injectAwsProcessor(instance, generalAPIHelper());
      AccountSettings_MembersInjector.injectValidatePersona(instance, generalAPIHelper());
      AccountSettings_MembersInjector.injectValidateFormExists(instance, generalAPIHelper());
      return instance;
    }

    @Override
    public void inject(RescheduleResponseViewAdapter instance) {
      injectRescheduleResponseViewAdapter(instance);
    }

    /**
     * The adapter's processor field gets its own general helper.
     */
    private RescheduleResponseViewAdapter injectRescheduleResponseViewAdapter(RescheduleResponseViewAdapter instance) {
      RescheduleResponseViewAdapter_MembersInjector.injectMProcessor(instance, generalAPIHelper());
      return instance;
    }

    @Override
    public void inject(CalendarBlockChooser instance) {
      injectCalendarBlockChooser(instance);
    }

    /**
     * Same single-field pattern for the calendar block chooser.
     */
    private CalendarBlockChooser injectCalendarBlockChooser(CalendarBlockChooser instance) {
      CalendarBlockChooser_MembersInjector.injectMProcessor(instance, generalAPIHelper());
      return instance;
    }

    /**
     * Empty, so nothing is set on TipTherapist.
     */
    @Override
    public void inject(TipTherapist instance) {
    }

    @Override
    public void inject(AddCreditCard instance) {
      injectAddCreditCard(instance);
    }

    /**
     * The auth processor field here is filled with a GeneralAPIHelper, not an
     * AuthenticationAPIHelper.
     */
    private AddCreditCard injectAddCreditCard(AddCreditCard instance) {
      AddCreditCard_MembersInjector.injectMAuthProcessor(instance, generalAPIHelper());
      return instance;
    }


    /**
     * The overloads from here down to NavigationDrawer only delegate. Their private injectors come
     * after that last overload, in their own order.
     */
    @Override
    public void inject(AppointmentListAdapter instance) {
      injectAppointmentListAdapter(instance);
    }

    @Override
    public void inject(MyAppointmentRecyclerViewAdapter instance) {
      injectMyAppointmentRecyclerViewAdapter(instance);
    }

    @Override
    public void inject(AppointmentProvidersAdapter instance) {
      injectAppointmentProvidersAdapter(instance);
    }

    @Override
    public void inject(AppointmentProvidersAdapterV2 instance) {
      injectAppointmentProvidersAdapterV2(instance);
    }

    @Override
    public void inject(TimeDateReschedulerFragment instance) {
      injectTimeDateReschedulerFragment(instance);
    }

    @Override
    public void inject(RescheduleDatePickerContainerFragment instance) {
      injectRescheduleDatePickerContainerFragment(instance);
    }

    @Override
    public void inject(SelfServeFragment instance) {
      injectSelfServeFragment(instance);
    }

    /**
     * The profile V2 screen receives one therapist-profile helper and one general helper, as its
     * injector below shows.
     */
    @Override
    public void inject(TherapistProfileV2 instance) {
      injectTherapistProfileV2(instance);
    }

    @Override
    public void inject(BlockProviderReasonsFragment instance) {
      injectBlockProviderReasonsFragment(instance);
    }

    @Override
    public void inject(BlockProviderMoreDetailsFragment instance) {
      injectBlockProviderMoreDetailsFragment(instance);
    }

    @Override
    public void inject(RestrictedProvidersFragment instance) {
      injectRestrictedProvidersFragment(instance);
    }

    /**
     * This helper class is injected like a screen. It gets three general helpers, one per field.
     */
    @Override
    public void inject(DynamicBookingFlowHelper instance) {
      injectDynamicBookingFlowHelper(instance);
    }

    @Override
    public void inject(QuickNavigation instance) {
      injectQuickNavigation(instance);
    }

    @Override
    public void inject(PickAProBioContainer instance) {
      injectPickAProBioContainer(instance);
    }

    @Override
    public void inject(CalendarAndTimes instance) {
      injectCalendarAndTimes(instance);
    }

    @Override
    public void inject(DynamicPickAProListFragment instance) {
      injectDynamicPickAProListFragment(instance);
    }

    @Override
    public void inject(SoothePassResumeMembership instance) {
      injectSoothePassResumeMembership(instance);
    }

    @Override
    public void inject(DynamicCheckoutFragment instance) {
      injectDynamicCheckoutFragment(instance);
    }

    @Override
    public void inject(DynamicReview instance) {
      injectDynamicReview(instance);
    }

    @Override
    public void inject(AddressList instance) {
      injectAddressList(instance);
    }

    @Override
    public void inject(DynamicPopupAddressListFragment instance) {
      injectDynamicPopupAddressListFragment(instance);
    }

    @Override
    public void inject(SignUp_01_EmailandDetails instance) {
      injectSignUp_01_EmailandDetails(instance);
    }

    @Override
    public void inject(SignUp_02_NameandDetails instance) {
      injectSignUp_02_NameandDetails(instance);
    }

    @Override
    public void inject(AddressesNoAddressOnFile instance) {
      injectAddressesNoAddressOnFile(instance);
    }

    @Override
    public void inject(AddressCreationDynamic instance) {
      injectAddressCreationDynamic(instance);
    }

    @Override
    public void inject(TermsAndConditions instance) {
      injectTermsAndConditions(instance);
    }

    @Override
    public void inject(RebookingChooseDate instance) {
      injectRebookingChooseDate(instance);
    }

    @Override
    public void inject(RebookingChooseDateV2 instance) {
      injectRebookingChooseDateV2(instance);
    }

    @Override
    public void inject(PromoCode instance) {
      injectPromoCode(instance);
    }

    @Override
    public void inject(Support instance) {
      injectSupport(instance);
    }

    /**
     * Empty, so GiftCardApply receives nothing from this component.
     */
    @Override
    public void inject(GiftCardApply instance) {
    }

    @Override
    public void inject(FavoritesHome instance) {
      injectFavoritesHome(instance);
    }

    @Override
    public void inject(SignUp_00_GetStarted instance) {
      injectSignUp_00_GetStarted(instance);
    }

    @Override
    public void inject(SoothePassNotSubscribedMenu instance) {
      injectSoothePassNotSubscribedMenu(instance);
    }

    @Override
    public void inject(SoothePassSubscribedMenu instance) {
      injectSoothePassSubscribedMenu(instance);
    }

    @Override
    public void inject(Address_02_ParkingInstructions instance) {
      injectAddress_02_ParkingInstructions(instance);
    }

    @Override
    public void inject(DynamicCartView instance) {
      injectDynamicCartView(instance);
    }

    /**
     * This overload and the next two are empty. The order-summary items, the pick-a-therapist list
     * and the V2 selections gain no helper fields from a call.
     */
    @Override
    public void inject(Booking_OrderSummaryItems instance) {
    }

    @Override
    public void inject(DynamicPickATherapistList instance) {
    }

    @Override
    public void inject(DynamicBookingSelectionsV2 instance) {
    }

    @Override
    public void inject(InboxHome instance) {
      injectInboxHome(instance);
    }

    @Override
    public void inject(InboxContainer instance) {
      injectInboxContainer(instance);
    }

    @Override
    public void inject(HomeScreenInfoPopup instance) {
      injectHomeScreenInfoPopup(instance);
    }

    @Override
    public void inject(ModifySpecialRequestAreYouSureFragment instance) {
      injectModifySpecialRequestAreYouSureFragment(instance);
    }

    @Override
    public void inject(B2B00VerificationPage instance) {
      injectB2B00VerificationPage(instance);
    }

    @Override
    public void inject(B2B01ChooseSession instance) {
      injectB2B01ChooseSession(instance);
    }

    @Override
    public void inject(B2B02OrderSummary instance) {
      injectB2B02OrderSummary(instance);
    }

    @Override
    public void inject(HomeScreen instance) {
      injectHomeScreen(instance);
    }

    /**
     * Empty. By contrast, DynamicPopupModalitiesV2 gets a products-and-services helper.
     */
    @Override
    public void inject(DynamicPopupModalitiesFragment instance) {
    }

    @Override
    public void inject(LoginFragment instance) {
      injectLoginFragment(instance);
    }

    @Override
    public void inject(ForgotPassword instance) {
      injectForgotPassword(instance);
    }

    @Override
    public void inject(ResetPassword instance) {
      injectResetPassword(instance);
    }

    @Override
    public void inject(SoothePassEnterZipCode instance) {
      injectSoothePassEnterZipCode(instance);
    }

    @Override
    public void inject(SoothePassConfirmationScreen instance) {
      injectSoothePassConfirmationScreen(instance);
    }

    @Override
    public void inject(SoothePassPauseMembership instance) {
      injectSoothePassPauseMembership(instance);
    }

    @Override
    public void inject(SoothePassPaymentPopup instance) {
      injectSoothePassPaymentPopup(instance);
    }

    @Override
    public void inject(RescheduleAndFindANewProvider instance) {
      injectRescheduleAndFindANewProvider(instance);
    }

    @Override
    public void inject(FindNewProviderOrBiggerNetwork instance) {
      injectFindNewProviderOrBiggerNetwork(instance);
    }

    @Override
    public void inject(ICDateBlockAdapter instance) {
      injectICDateBlockAdapter(instance);
    }

    @Override
    public void inject(PaymentsFragment instance) {
      injectPaymentsFragment(instance);
    }

    @Override
    public void inject(AppointmentReschedulePopup instance) {
      injectAppointmentReschedulePopup(instance);
    }

    @Override
    public void inject(RescheduleConfirmationScreen instance) {
      injectRescheduleConfirmationScreen(instance);
    }

    @Override
    public void inject(DynamicPopupModalitiesV2 instance) {
      injectDynamicPopupModalitiesV2(instance);
    }

    @Override
    public void inject(AppointmentCancellationPopup instance) {
      injectAppointmentCancellationPopup(instance);
    }

    @Override
    public void inject(UpcomingAppointments instance) {
      injectUpcomingAppointments(instance);
    }

    @Override
    public void inject(AppointmentListFragment instance) {
      injectAppointmentListFragment(instance);
    }

    @Override
    public void inject(AppointmentDetailsFragment instance) {
      injectAppointmentDetailsFragment(instance);
    }

    @Override
    public void inject(PastAppointments instance) {
      injectPastAppointments(instance);
    }

    @Override
    public void inject(SoothePassChooseYourPlan instance) {
      injectSoothePassChooseYourPlan(instance);
    }

    @Override
    public void inject(TherapistProfile instance) {
      injectTherapistProfile(instance);
    }

    @Override
    public void inject(TipAndReviewTherapist instance) {
      injectTipAndReviewTherapist(instance);
    }

    @Override
    public void inject(DynamicPickAProCalendarAndTimes instance) {
      injectDynamicPickAProCalendarAndTimes(instance);
    }

    @Override
    public void inject(ReschedulePendingScreen instance) {
      injectReschedulePendingScreen(instance);
    }

    /**
     * A MainActivity or SignInAndRegistration referenced only as BaseActivity lands here and gets
     * just the two base fields. Their own overloads fill the base fields and then their extra
     * ones.
     */
    @Override
    public void inject(BaseActivity instance) {
      injectBaseActivity(instance);
    }

    @Override
    public void inject(SignInAndRegistration instance) {
      injectSignInAndRegistration(instance);
    }

    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

    @Override
    public void inject(SoothePassCancellation instance) {
      injectSoothePassCancellation(instance);
    }

    @Override
    public void inject(ModifySpecialRequestViewAdapter instance) {
      injectModifySpecialRequestViewAdapter(instance);
    }

    @Override
    public void inject(ModifySelfServeRecyclerViewAdapter instance) {
      injectModifySelfServeRecyclerViewAdapter(instance);
    }

    @Override
    public void inject(ModifySelfServeRecyclerViewAdapterV2 instance) {
      injectModifySelfServeRecyclerViewAdapterV2(instance);
    }

    @Override
    public void inject(RequestedProvidersAdapter instance) {
      injectRequestedProvidersAdapter(instance);
    }

    @Override
    public void inject(RequestAdditionalProvidersFragment instance) {
      injectRequestAdditionalProvidersFragment(instance);
    }

    @Override
    public void inject(SwitchToICSelfServeFragment instance) {
      injectSwitchToICSelfServeFragment(instance);
    }

    @Override
    public void inject(SwitchToICConfirmChanges instance) {
      injectSwitchToICConfirmChanges(instance);
    }

    /**
     * Empty, so the order-summary card adapter is left unchanged.
     */
    @Override
    public void inject(DynamicOrderSummaryCardAdapter instance) {
    }

    @Override
    public void inject(SwitchToICAvailabilityTimesFragment instance) {
      injectSwitchToICAvailabilityTimesFragment(instance);
    }

    @Override
    public void inject(NavigationDrawer instance) {
      injectNavigationDrawer(instance);
    }

    /**
     * Two calls give the cancel field and the phone-bridge field different helpers.
     */
    private AppointmentListAdapter injectAppointmentListAdapter(AppointmentListAdapter instance) {
      AppointmentListAdapter_MembersInjector.injectMCancelUpcomingB2BProcessor(instance, generalAPIHelper());
      AppointmentListAdapter_MembersInjector.injectMAuthProcessorPhoneBridge(instance, generalAPIHelper());
      return instance;
    }

    /**
     * One general helper for the appointment adapter's processor field.
     */
    private MyAppointmentRecyclerViewAdapter injectMyAppointmentRecyclerViewAdapter(MyAppointmentRecyclerViewAdapter instance) {
      MyAppointmentRecyclerViewAdapter_MembersInjector.injectMProcessor(instance, generalAPIHelper());
      return instance;
    }

    /**
     * The phone-bridge field and the cart field each get a separate general helper.
     */
    private AppointmentProvidersAdapter injectAppointmentProvidersAdapter(AppointmentProvidersAdapter instance) {
      AppointmentProvidersAdapter_MembersInjector.injectMAuthProcessorPhoneBridge(instance, generalAPIHelper());
      AppointmentProvidersAdapter_MembersInjector.injectMAuthGetAppointmentCart(instance, generalAPIHelper());
      return instance;
    }

    /**
     * Same two fields and the same treatment as the V1 providers adapter.
     */
    private AppointmentProvidersAdapterV2 injectAppointmentProvidersAdapterV2(AppointmentProvidersAdapterV2 instance) {
      AppointmentProvidersAdapterV2_MembersInjector.injectMAuthProcessorPhoneBridge(instance, generalAPIHelper());
      AppointmentProvidersAdapterV2_MembersInjector.injectMAuthGetAppointmentCart(instance, generalAPIHelper());
      return instance;
    }

    /**
     * Mixes helper types: a GeneralAPIHelper for the processor and a PickAProHelper for pick-a-pro
     * work.
     */
    private TimeDateReschedulerFragment injectTimeDateReschedulerFragment(TimeDateReschedulerFragment instance) {
      TimeDateReschedulerFragment_MembersInjector.injectMProcessor(instance, generalAPIHelper());
      TimeDateReschedulerFragment_MembersInjector.injectMPickAProHelper(instance, pickAProHelper());
      return instance;
    }

    /**
     * Only the pick-a-pro field is filled on the date-picker container.
     */
    private RescheduleDatePickerContainerFragment injectRescheduleDatePickerContainerFragment(RescheduleDatePickerContainerFragment instance) {
      RescheduleDatePickerContainerFragment_MembersInjector.injectMPickAProHelper(instance, pickAProHelper());
      return instance;
    }

    /**
     * Three fields of three different helper types, each built fresh and all sharing the
     * HttpClient.
     */
    private SelfServeFragment injectSelfServeFragment(SelfServeFragment instance) {
      SelfServeFragment_MembersInjector.injectMRescheduleProcessor(instance, generalAPIHelper());
      SelfServeFragment_MembersInjector.injectMAppointmentDetailsHelper(instance, appointmentDetailsHelper());
      SelfServeFragment_MembersInjector.injectMPickAProHelper(instance, pickAProHelper());
      return instance;
    }

    /**
     * The favorites field takes a general helper, while the profile field takes the dedicated
     * TherapistProfileHelper.
     */
    private TherapistProfileV2 injectTherapistProfileV2(TherapistProfileV2 instance) {
      TherapistProfileV2_MembersInjector.injectMTherapistProfileHelper(instance, therapistProfileHelper());
      TherapistProfileV2_MembersInjector.injectMFavoritesAPIHelper(instance, generalAPIHelper());
      return instance;
    }

    /**
     * Each of the three block-provider screens gets its own TherapistProfileHelper from a separate
     * call.
     */
    private BlockProviderReasonsFragment injectBlockProviderReasonsFragment(BlockProviderReasonsFragment instance) {
      BlockProviderReasonsFragment_MembersInjector.injectMTherapistProfileHelper(instance, therapistProfileHelper());
      return instance;
    }

    private BlockProviderMoreDetailsFragment injectBlockProviderMoreDetailsFragment(BlockProviderMoreDetailsFragment instance) {
      BlockProviderMoreDetailsFragment_MembersInjector.injectMTherapistProfileHelper(instance, therapistProfileHelper());
      return instance;
    }

    private RestrictedProvidersFragment injectRestrictedProvidersFragment(RestrictedProvidersFragment instance) {
      RestrictedProvidersFragment_MembersInjector.injectMTherapistProfileHelper(instance, therapistProfileHelper());
      return instance;
    }

    /**
     * Three general helpers fill the auth, product and products-and-services fields.
     */
    private DynamicBookingFlowHelper injectDynamicBookingFlowHelper(DynamicBookingFlowHelper instance) {
      DynamicBookingFlowHelper_MembersInjector.injectMAuthProcessor(instance, generalAPIHelper());
      DynamicBookingFlowHelper_MembersInjector.injectMRetreiveProductProcessor(instance, generalAPIHelper());
      DynamicBookingFlowHelper_MembersInjector.injectMRetrieveProductsAndServices(instance, generalAPIHelper());
      return instance;
    }

    /**
     * One general helper for products and services.
     */
    private QuickNavigation injectQuickNavigation(QuickNavigation instance) {
      QuickNavigation_MembersInjector.injectMRetrieveProductsAndServices(instance, generalAPIHelper());
      return instance;
    }

    /**
     * One general helper for the bio container's auth processor.
     */
    private PickAProBioContainer injectPickAProBioContainer(PickAProBioContainer instance) {
      PickAProBioContainer_MembersInjector.injectMAuthProcessor(instance, generalAPIHelper());
      return instance;
    }

    /**
     * The date-times field and the phone-bridge field get two distinct general helpers.
     */
    private CalendarAndTimes injectCalendarAndTimes(CalendarAndTimes instance) {
      CalendarAndTimes_MembersInjector.injectMRetrieveDateTimes(instance, generalAPIHelper());
      CalendarAndTimes_MembersInjector.injectMAuthProcessorPhoneBridge(instance, generalAPIHelper());
      return instance;
    }

    /**
     * The therapist-list field gets a general helper and the pick-a-pro field a PickAProHelper.
     */
    private DynamicPickAProListFragment injectDynamicPickAProListFragment(DynamicPickAProListFragment instance) {
      DynamicPickAProListFragment_MembersInjector.injectMRetrieveTherapistListV2(instance, generalAPIHelper());
      DynamicPickAProListFragment_MembersInjector.injectMPickAProHelper(instance, pickAProHelper());
      return instance;
    }

    /**
     * The membership-resume screen gets one general helper.
     */
    private SoothePassResumeMembership injectSoothePassResumeMembership(SoothePassResumeMembership instance) {
      SoothePassResumeMembership_MembersInjector.injectGeneralAPIHelper(instance, generalAPIHelper());
      return instance;
    }

    /**
     * Two general helpers for update and persona validation, plus one PickAProHelper.
     */
    private DynamicCheckoutFragment injectDynamicCheckoutFragment(DynamicCheckoutFragment instance) {
      DynamicCheckoutFragment_MembersInjector.injectUpdateProcessor(instance, generalAPIHelper());
      DynamicCheckoutFragment_MembersInjector.injectValidatePersona(instance, generalAPIHelper());
      DynamicCheckoutFragment_MembersInjector.injectMPickAProHelper(instance, pickAProHelper());
      return instance;
    }

    /**
     * Only a PickAProHelper is injected into the review screen.
     */
    private DynamicReview injectDynamicReview(DynamicReview instance) {
      DynamicReview_MembersInjector.injectMPickAProHelper(instance, pickAProHelper());
      return instance;
    }

    /**
     * AddressList is the only consumer of AddressAPIHelper in this component.
     */
    private AddressList injectAddressList(AddressList instance) {
      AddressList_MembersInjector.injectMAddressesProcessor(instance, addressAPIHelper());
      return instance;
    }

    /**
     * Unlike AddressList, the addresses processor here is filled with a GeneralAPIHelper.
     */
    private DynamicPopupAddressListFragment injectDynamicPopupAddressListFragment(DynamicPopupAddressListFragment instance) {
      DynamicPopupAddressListFragment_MembersInjector.injectMAddressesProcessor(instance, generalAPIHelper());
      return instance;
    }

    /**
     * The auth processor takes an AuthenticationAPIHelper and the form check takes a
     * GeneralAPIHelper. The two fields differ in helper type.
     */
    private SignUp_01_EmailandDetails injectSignUp_01_EmailandDetails(SignUp_01_EmailandDetails instance) {
      SignUp_01_EmailandDetails_MembersInjector.injectMAuthProcessor(instance, authenticationAPIHelper());
      SignUp_01_EmailandDetails_MembersInjector.injectValidateFormExists(instance, generalAPIHelper());
      return instance;
    }

    /**
     * Same split as the email step: authentication helper first, then a general helper.
     */
    private SignUp_02_NameandDetails injectSignUp_02_NameandDetails(SignUp_02_NameandDetails instance) {
      SignUp_02_NameandDetails_MembersInjector.injectMAuthProcessor(instance, authenticationAPIHelper());
      SignUp_02_NameandDetails_MembersInjector.injectValidateFormExists(instance, generalAPIHelper());
      return instance;
    }

    /**
     * One general helper for creating an incomplete address.
     */
    private AddressesNoAddressOnFile injectAddressesNoAddressOnFile(AddressesNoAddressOnFile instance) {
      AddressesNoAddressOnFile_MembersInjector.injectMCreateAddressIncomplete(instance, generalAPIHelper());
      return instance;
    }

    /**
     * Fetch-by-id and complete-address fields get separate general helpers.
     */
    private AddressCreationDynamic injectAddressCreationDynamic(AddressCreationDynamic instance) {
      AddressCreationDynamic_MembersInjector.injectMGetAddressFromID(instance, generalAPIHelper());
      AddressCreationDynamic_MembersInjector.injectMCompleteAddress(instance, generalAPIHelper());
      return instance;
    }

    /**
     * The terms screen's auth processor is a general helper.
     */
    private TermsAndConditions injectTermsAndConditions(TermsAndConditions instance) {
      TermsAndConditions_MembersInjector.injectMAuthProcessor(instance, generalAPIHelper());
      return instance;
    }

    /**
     * One general helper for the date-times field.
     */
    private RebookingChooseDate injectRebookingChooseDate(RebookingChooseDate instance) {
      RebookingChooseDate_MembersInjector.injectMRetrieveDateTimes(instance, generalAPIHelper());
      return instance;
    }

    /**
     * The V2 rebooking screen gets the same single field as the V1 screen.
     */
    private RebookingChooseDateV2 injectRebookingChooseDateV2(RebookingChooseDateV2 instance) {
      RebookingChooseDateV2_MembersInjector.injectMRetrieveDateTimes(instance, generalAPIHelper());
      return instance;
    }

    /**
     * One general helper for the promo-code auth processor.
     */
    private PromoCode injectPromoCode(PromoCode instance) {
      PromoCode_MembersInjector.injectMAuthProcessor(instance, generalAPIHelper());
      return instance;
    }

    /**
     * One general helper for the support screen.
     */
    private Support injectSupport(Support instance) {
      Support_MembersInjector.injectGeneralAPIHelper(instance, generalAPIHelper());
      return instance;
    }

    /**
     * One general helper for the favorites home.
     */
    private FavoritesHome injectFavoritesHome(FavoritesHome instance) {
      FavoritesHome_MembersInjector.injectMApiHelper(instance, generalAPIHelper());
      return instance;
    }

    /**
     * Only an AuthenticationAPIHelper is injected. Unlike the later sign-up steps, there is no
     * general helper.
     */
    private SignUp_00_GetStarted injectSignUp_00_GetStarted(SignUp_00_GetStarted instance) {
      SignUp_00_GetStarted_MembersInjector.injectMAuthProcessor(instance, authenticationAPIHelper());
      return instance;
    }

    /**
     * Two separate general helpers fill the general field and the cancellation-reasons field.
     */
    private SoothePassNotSubscribedMenu injectSoothePassNotSubscribedMenu(SoothePassNotSubscribedMenu instance) {
      SoothePassNotSubscribedMenu_MembersInjector.injectGeneralAPIHelper(instance, generalAPIHelper());
      SoothePassNotSubscribedMenu_MembersInjector.injectGetCancellationReasons(instance, generalAPIHelper());
      return instance;
    }

    /**
     * Three fields of two types: two general helpers, then one PaymentsHelper.
     */
    private SoothePassSubscribedMenu injectSoothePassSubscribedMenu(SoothePassSubscribedMenu instance) {
      SoothePassSubscribedMenu_MembersInjector.injectGeneralAPIHelper(instance, generalAPIHelper());
      SoothePassSubscribedMenu_MembersInjector.injectGetSubscriptionTiers(instance, generalAPIHelper());
      SoothePassSubscribedMenu_MembersInjector.injectMPaymentsHelper(instance, paymentsHelper());
      return instance;
    }

    /**
     * The add-address and update-address fields get two distinct general helpers.
     */
    private Address_02_ParkingInstructions injectAddress_02_ParkingInstructions(Address_02_ParkingInstructions instance) {
      Address_02_ParkingInstructions_MembersInjector.injectMAddAddressProcessor(instance, generalAPIHelper());
      Address_02_ParkingInstructions_MembersInjector.injectMUpdateAddressProcessor(instance, generalAPIHelper());
      return instance;
    }

    /**
     * One general helper for the therapists-list field.
     */
    private DynamicCartView injectDynamicCartView(DynamicCartView instance) {
      DynamicCartView_MembersInjector.injectGetTherapistsListHelper(instance, generalAPIHelper());
      return instance;
    }

    /**
     * The API field and the deep-link chat field each get a separate general helper.
     */
    private InboxHome injectInboxHome(InboxHome instance) {
      InboxHome_MembersInjector.injectMApiHelper(instance, generalAPIHelper());
      InboxHome_MembersInjector.injectMApiRetrieveDeepLinkChatBundle(instance, generalAPIHelper());
      return instance;
    }

    /**
     * Three fields in order: a general helper, a TherapistProfileHelper, then another general
     * helper for the phone bridge.
     */
    private InboxContainer injectInboxContainer(InboxContainer instance) {
      InboxContainer_MembersInjector.injectMApiHelper(instance, generalAPIHelper());
      InboxContainer_MembersInjector.injectMTherapistProfileHelper(instance, therapistProfileHelper());
      InboxContainer_MembersInjector.injectMAuthProcessorPhoneBridge(instance, generalAPIHelper());
      return instance;
    }

    /**
     * One general helper for the info popup.
     */
    private HomeScreenInfoPopup injectHomeScreenInfoPopup(HomeScreenInfoPopup instance) {
      HomeScreenInfoPopup_MembersInjector.injectGeneralAPIHelper(instance, generalAPIHelper());
      return instance;
    }

    /**
     * Only a PickAProHelper is injected.
     */
    private ModifySpecialRequestAreYouSureFragment injectModifySpecialRequestAreYouSureFragment(ModifySpecialRequestAreYouSureFragment instance) {
      ModifySpecialRequestAreYouSureFragment_MembersInjector.injectMPickAProHelper(instance, pickAProHelper());
      return instance;
    }

    /**
     * Locations lookup and employment verification get two distinct general helpers.
     */
    private B2B00VerificationPage injectB2B00VerificationPage(B2B00VerificationPage instance) {
      B2B00VerificationPage_MembersInjector.injectMGrabLocationsAPI(instance, generalAPIHelper());
      B2B00VerificationPage_MembersInjector.injectMVerifyEmploymentAPI(instance, generalAPIHelper());
      return instance;
    }

    /**
     * Four fields, four calls, four separate general helpers, so eight HttpClient reads in total.
     */
    private B2B01ChooseSession injectB2B01ChooseSession(B2B01ChooseSession instance) {
      B2B01ChooseSession_MembersInjector.injectGetDatesAPIHelper(instance, generalAPIHelper());
      B2B01ChooseSession_MembersInjector.injectGetAppointmentsAPIHelper(instance, generalAPIHelper());
      B2B01ChooseSession_MembersInjector.injectGetSessionsFromAppointmentID(instance, generalAPIHelper());
      B2B01ChooseSession_MembersInjector.injectSubmitSession(instance, generalAPIHelper());
      return instance;
    }

    /**
     * One general helper for submitting the order summary.
     */
    private B2B02OrderSummary injectB2B02OrderSummary(B2B02OrderSummary instance) {
      B2B02OrderSummary_MembersInjector.injectSubmitOrderSummary(instance, generalAPIHelper());
      return instance;
    }

    /**
     * One general helper for the tutorial field.
     */
    private HomeScreen injectHomeScreen(HomeScreen instance) {
      HomeScreen_MembersInjector.injectMTutorialAPI(instance, generalAPIHelper());
      return instance;
    }

    /**
     * Login takes only the authentication helper.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      LoginFragment_MembersInjector.injectMAuthProcessor(instance, authenticationAPIHelper());
      return instance;
    }

    /**
     * Forgot password also takes only the authentication helper.
     */
    private ForgotPassword injectForgotPassword(ForgotPassword instance) {
      ForgotPassword_MembersInjector.injectMAuthProcessor(instance, authenticationAPIHelper());
      return instance;
    }

    /**
     * The reset-link field and the reset-password field get two different general helpers.
     */
    private ResetPassword injectResetPassword(ResetPassword instance) {
      ResetPassword_MembersInjector.injectMSendResetLink(instance, generalAPIHelper());
      ResetPassword_MembersInjector.injectMSendResetPassword(instance, generalAPIHelper());
      return instance;
    }

    /**
     * One general helper for retrieving subscriptions.
     */
    private SoothePassEnterZipCode injectSoothePassEnterZipCode(SoothePassEnterZipCode instance) {
      SoothePassEnterZipCode_MembersInjector.injectRetrieveSubscriptionsAPIHelper(instance, generalAPIHelper());
      return instance;
    }

    /**
     * Two separate general helpers, one of them for cancellation reasons.
     */
    private SoothePassConfirmationScreen injectSoothePassConfirmationScreen(SoothePassConfirmationScreen instance) {
      SoothePassConfirmationScreen_MembersInjector.injectGeneralAPIHelper(instance, generalAPIHelper());
      SoothePassConfirmationScreen_MembersInjector.injectGetCancellationReasons(instance, generalAPIHelper());
      return instance;
    }

    /**
     * One general helper for pausing membership.
     */
    private SoothePassPauseMembership injectSoothePassPauseMembership(SoothePassPauseMembership instance) {
      SoothePassPauseMembership_MembersInjector.injectGeneralAPIHelper(instance, generalAPIHelper());
      return instance;
    }

    /**
     * One general helper for the payment popup.
     */
    private SoothePassPaymentPopup injectSoothePassPaymentPopup(SoothePassPaymentPopup instance) {
      SoothePassPaymentPopup_MembersInjector.injectGeneralAPIHelper(instance, generalAPIHelper());
      return instance;
    }

    /**
     * One general helper for rescheduling.
     */
    private RescheduleAndFindANewProvider injectRescheduleAndFindANewProvider(RescheduleAndFindANewProvider instance) {
      RescheduleAndFindANewProvider_MembersInjector.injectMRescheduleAppointmentProcessor(instance, generalAPIHelper());
      return instance;
    }

    /**
     * One general helper for the processor field.
     */
    private FindNewProviderOrBiggerNetwork injectFindNewProviderOrBiggerNetwork(FindNewProviderOrBiggerNetwork instance) {
      FindNewProviderOrBiggerNetwork_MembersInjector.injectMProcessor(instance, generalAPIHelper());
      return instance;
    }

    /**
     * One general helper for the date-block adapter.
     */
    private ICDateBlockAdapter injectICDateBlockAdapter(ICDateBlockAdapter instance) {
      ICDateBlockAdapter_MembersInjector.injectMProcessor(instance, generalAPIHelper());
      return instance;
    }

    /**
     * The payments fragment's only field takes a fresh PaymentsHelper.
     */
    private PaymentsFragment injectPaymentsFragment(PaymentsFragment instance) {
      PaymentsFragment_MembersInjector.injectMPaymentsHelper(instance, paymentsHelper());
      return instance;
    }

    /**
     * One general helper for the reschedule popup's auth processor.
     */
    private AppointmentReschedulePopup injectAppointmentReschedulePopup(AppointmentReschedulePopup instance) {
      AppointmentReschedulePopup_MembersInjector.injectMAuthProcessor(instance, generalAPIHelper());
      return instance;
    }

    /**
     * The reschedule and phone-bridge fields get separate general helpers.
     */
    private RescheduleConfirmationScreen injectRescheduleConfirmationScreen(RescheduleConfirmationScreen instance) {
      RescheduleConfirmationScreen_MembersInjector.injectMRescheduleProcessor(instance, generalAPIHelper());
      RescheduleConfirmationScreen_MembersInjector.injectMAuthProcessorPhoneBridge(instance, generalAPIHelper());
      return instance;
    }

    /**
     * One general helper for products and services.
     */
    private DynamicPopupModalitiesV2 injectDynamicPopupModalitiesV2(DynamicPopupModalitiesV2 instance) {
      DynamicPopupModalitiesV2_MembersInjector.injectMRetrieveProductsAndServices(instance, generalAPIHelper());
      return instance;
    }

    /**
     * One general helper for the cancellation popup.
     */
    private AppointmentCancellationPopup injectAppointmentCancellationPopup(AppointmentCancellationPopup instance) {
      AppointmentCancellationPopup_MembersInjector.injectMAuthProcessor(instance, generalAPIHelper());
      return instance;
    }

    /**
     * The upcoming and past fields are filled by two calls, giving distinct helpers.
     */
    private UpcomingAppointments injectUpcomingAppointments(UpcomingAppointments instance) {
      UpcomingAppointments_MembersInjector.injectMGetUpcomingAuthProcessor(instance, generalAPIHelper());
      UpcomingAppointments_MembersInjector.injectMGetPastAuthProcessor(instance, generalAPIHelper());
      return instance;
    }

    /**
     * Same two fields and the same pattern as UpcomingAppointments.
     */
    private AppointmentListFragment injectAppointmentListFragment(AppointmentListFragment instance) {
      AppointmentListFragment_MembersInjector.injectMGetUpcomingAuthProcessor(instance, generalAPIHelper());
      AppointmentListFragment_MembersInjector.injectMGetPastAuthProcessor(instance, generalAPIHelper());
      return instance;
    }

    /**
     * Eight fields: five distinct general helpers, then pick-a-pro, appointment details and
     * instant confirm. That is eight helper constructions and sixteen HttpClient reads, all
     * returning the one cached client.
     */
    private AppointmentDetailsFragment injectAppointmentDetailsFragment(AppointmentDetailsFragment instance) {
      AppointmentDetailsFragment_MembersInjector.injectMCancelUpcomingB2BProcessor(instance, generalAPIHelper());
      AppointmentDetailsFragment_MembersInjector.injectMGetReceiptProcessor(instance, generalAPIHelper());
      AppointmentDetailsFragment_MembersInjector.injectGeneralAPIHelper(instance, generalAPIHelper());
      AppointmentDetailsFragment_MembersInjector.injectMGetAppointmentRequest(instance, generalAPIHelper());
      AppointmentDetailsFragment_MembersInjector.injectMApiHelper(instance, generalAPIHelper());
      AppointmentDetailsFragment_MembersInjector.injectMPickAProAHelper(instance, pickAProHelper());
      AppointmentDetailsFragment_MembersInjector.injectMAppointmentDetailsHelper(instance, appointmentDetailsHelper());
      AppointmentDetailsFragment_MembersInjector.injectMICHelper(instance, instantConfirmHelper());
      return instance;
    }

    /**
     * One general helper for past appointments.
     */
    private PastAppointments injectPastAppointments(PastAppointments instance) {
      PastAppointments_MembersInjector.injectMGetPastAuthProcessor(instance, generalAPIHelper());
      return instance;
    }

    /**
     * One general helper for choosing a plan.
     */
    private SoothePassChooseYourPlan injectSoothePassChooseYourPlan(SoothePassChooseYourPlan instance) {
      SoothePassChooseYourPlan_MembersInjector.injectGeneralAPIHelper(instance, generalAPIHelper());
      return instance;
    }

    /**
     * The general field and the favorites field are two distinct helpers.
     */
    private TherapistProfile injectTherapistProfile(TherapistProfile instance) {
      TherapistProfile_MembersInjector.injectMGeneralAPIHelper(instance, generalAPIHelper());
      TherapistProfile_MembersInjector.injectMFavoritesAPIHelper(instance, generalAPIHelper());
      return instance;
    }

    /**
     * One general helper for favorites on the tip-and-review screen.
     */
    private TipAndReviewTherapist injectTipAndReviewTherapist(TipAndReviewTherapist instance) {
      TipAndReviewTherapist_MembersInjector.injectMFavoritesAPIHelper(instance, generalAPIHelper());
      return instance;
    }

    /**
     * One general helper for the therapist list by date.
     */
    private DynamicPickAProCalendarAndTimes injectDynamicPickAProCalendarAndTimes(DynamicPickAProCalendarAndTimes instance) {
      DynamicPickAProCalendarAndTimes_MembersInjector.injectMRetrieveTherapistListForDate(instance, generalAPIHelper());
      return instance;
    }

    /**
     * One general helper for the phone bridge.
     */
    private ReschedulePendingScreen injectReschedulePendingScreen(ReschedulePendingScreen instance) {
      ReschedulePendingScreen_MembersInjector.injectMAuthProcessorPhoneBridge(instance, generalAPIHelper());
      return instance;
    }

    /**
     * The processor field takes an AuthenticationAPIHelper and the app-update field a
     * GeneralAPIHelper. The two subclass injectors below repeat these two lines.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectProcessor(instance, authenticationAPIHelper());
      BaseActivity_MembersInjector.injectMAppUpdateHelper(instance, generalAPIHelper());
      return instance;
    }

    /**
     * The base-class fields are set first, then the subclass's persona field. Three helpers in
     * total.
     */
    private SignInAndRegistration injectSignInAndRegistration(SignInAndRegistration instance) {
      BaseActivity_MembersInjector.injectProcessor(instance, authenticationAPIHelper());
      BaseActivity_MembersInjector.injectMAppUpdateHelper(instance, generalAPIHelper());
      SignInAndRegistration_MembersInjector.injectValidatePersona(instance, generalAPIHelper());
      return instance;
    }

    /**
     * Fifteen fields after the two base ones are counted in. There are twelve general helpers, one
     * authentication helper, one appointment-details helper and one instant-confirm helper, which
     * adds up to thirty HttpClient reads.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectProcessor(instance, authenticationAPIHelper());
      BaseActivity_MembersInjector.injectMAppUpdateHelper(instance, generalAPIHelper());
      MainActivity_MembersInjector.injectMEnterPromoCodeCall(instance, generalAPIHelper());
      MainActivity_MembersInjector.injectMMainActivityHelper(instance, generalAPIHelper());
      MainActivity_MembersInjector.injectGeneralAPIHelper(instance, generalAPIHelper());
      MainActivity_MembersInjector.injectInitProcessor(instance, generalAPIHelper());
      MainActivity_MembersInjector.injectRetrieveTipAndReviewAPIHelper(instance, generalAPIHelper());
      MainActivity_MembersInjector.injectRetrieveModifySpecialRequest(instance, generalAPIHelper());
      MainActivity_MembersInjector.injectGetArticle(instance, generalAPIHelper());
      MainActivity_MembersInjector.injectGetTipAndReview(instance, generalAPIHelper());
      MainActivity_MembersInjector.injectGetCart(instance, generalAPIHelper());
      MainActivity_MembersInjector.injectGetCartTemplateInfoDetails(instance, generalAPIHelper());
      MainActivity_MembersInjector.injectGetSavedTherapistDetails(instance, generalAPIHelper());
      MainActivity_MembersInjector.injectMAppointmentDetailsHelper(instance, appointmentDetailsHelper());
      MainActivity_MembersInjector.injectMICHelper(instance, instantConfirmHelper());
      return instance;
    }

    /**
     * The cancel field and the cancellation-reasons field get two separate general helpers.
     */
    private SoothePassCancellation injectSoothePassCancellation(SoothePassCancellation instance) {
      SoothePassCancellation_MembersInjector.injectMCancelSoothePass(instance, generalAPIHelper());
      SoothePassCancellation_MembersInjector.injectMGetSoothePassCancellationReasons(instance, generalAPIHelper());
      return instance;
    }

    /**
     * One general helper for the special-request adapter.
     */
    private ModifySpecialRequestViewAdapter injectModifySpecialRequestViewAdapter(ModifySpecialRequestViewAdapter instance) {
      ModifySpecialRequestViewAdapter_MembersInjector.injectMProcessor(instance, generalAPIHelper());
      return instance;
    }

    /**
     * One general helper for the V1 self-serve adapter.
     */
    private ModifySelfServeRecyclerViewAdapter injectModifySelfServeRecyclerViewAdapter(ModifySelfServeRecyclerViewAdapter instance) {
      ModifySelfServeRecyclerViewAdapter_MembersInjector.injectMProcessor(instance, generalAPIHelper());
      return instance;
    }

    /**
     * One general helper for the V2 self-serve adapter.
     */
    private ModifySelfServeRecyclerViewAdapterV2 injectModifySelfServeRecyclerViewAdapterV2(ModifySelfServeRecyclerViewAdapterV2 instance) {
      ModifySelfServeRecyclerViewAdapterV2_MembersInjector.injectMProcessor(instance, generalAPIHelper());
      return instance;
    }

    /**
     * One general helper for provider information.
     */
    private RequestedProvidersAdapter injectRequestedProvidersAdapter(RequestedProvidersAdapter instance) {
      RequestedProvidersAdapter_MembersInjector.injectMAuthGetProviderInformation(instance, generalAPIHelper());
      return instance;
    }

    /**
     * Only a PickAProHelper is injected.
     */
    private RequestAdditionalProvidersFragment injectRequestAdditionalProvidersFragment(RequestAdditionalProvidersFragment instance) {
      RequestAdditionalProvidersFragment_MembersInjector.injectMPickAProHelper(instance, pickAProHelper());
      return instance;
    }

    /**
     * Each of the three switch-to-IC screens gets its own InstantConfirmHelper from a separate
     * call.
     */
    private SwitchToICSelfServeFragment injectSwitchToICSelfServeFragment(SwitchToICSelfServeFragment instance) {
      SwitchToICSelfServeFragment_MembersInjector.injectMICHelper(instance, instantConfirmHelper());
      return instance;
    }

    private SwitchToICConfirmChanges injectSwitchToICConfirmChanges(SwitchToICConfirmChanges instance) {
      SwitchToICConfirmChanges_MembersInjector.injectMInstantConfirmHelper(instance, instantConfirmHelper());
      return instance;
    }

    private SwitchToICAvailabilityTimesFragment injectSwitchToICAvailabilityTimesFragment(SwitchToICAvailabilityTimesFragment instance) {
      SwitchToICAvailabilityTimesFragment_MembersInjector.injectMInstantConfirmHelper(instance, instantConfirmHelper());
      return instance;
    }

    /**
     * One general helper for the navigation drawer, the last injector in the component.
     */
    private NavigationDrawer injectNavigationDrawer(NavigationDrawer instance) {
      NavigationDrawer_MembersInjector.injectGeneralAPIHelper(instance, generalAPIHelper());
      return instance;
    }
  }
}
