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

/**
 * Assembles SootheComponent instances. The class holds no state and cannot be instantiated;
 * components come only from builder().
 */
public final class DaggerSootheComponent {
  private DaggerSootheComponent() {

  }

  /**
   * Returns a fresh Builder each time, so modules set on one builder never reach another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects modules until build(). SootheModule is required. HttpModule is optional and falls
   * back to new HttpModule().
   */
  public static final class Builder {
    private SootheModule sootheModule;

    private HttpModule httpModule;

    private Builder() {
    }

    /**
     * A null module is rejected right away by Preconditions.checkNotNull with a
     * NullPointerException, so the mistake shows at this call. Calling the setter again replaces
     * the module set earlier.
     */
    public Builder sootheModule(SootheModule sootheModule) {
      this.sootheModule = Preconditions.checkNotNull(sootheModule);
      return this;
    }

    /**
     * Same null rule as sootheModule. If this setter is never called, build() supplies a
     * default-constructed HttpModule.
     */
    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }

    /**
     * Each call makes an independent component with its own single-instance providers. Two build()
     * calls, even on the same modules, yield two separate HttpClient, OkHttpClient and Headers
     * instances.
     */
    public SootheComponent build() {
      // SootheModule has no default because it supplies the SootheApplication that the HTTP
      // providers need. Leaving it unset fails here with an IllegalStateException naming the
      // module class, not later on the first injection.
      if (sootheModule == null) {
        throw new IllegalStateException(SootheModule.class.getCanonicalName() + " must be set");
      }
      // The default is written back into the builder. A second build() on the same builder
      // therefore reuses this same HttpModule object.
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new SootheComponentImpl(sootheModule, httpModule);
    }
  }

  /**
   * Application, OkHttpClient, Headers and HttpClient are held once per component instance. Every
   * API helper and every injected screen or adapter runs on that one HttpClient. The helper
   * objects themselves are created fresh per injected member.
   */
  private static final class SootheComponentImpl implements SootheComponent {
    private final SootheComponentImpl sootheComponentImpl = this;

    /**
     * Each provider is assigned once in initialize() and never reassigned. They cannot be final
     * because they are set in a method rather than directly in the constructor.
     */
    private Provider<SootheApplication> provideApplicationProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Headers> provideHeadersProvider;

    private Provider<HttpClient> provideHttpClientProvider;

    /**
     * All providers are wired before the constructor returns, so no inject call can see an unset
     * provider field.
     */
    private SootheComponentImpl(SootheModule sootheModuleParam, HttpModule httpModuleParam) {
      initialize(sootheModuleParam, httpModuleParam);

    }

    /**
     * Not cached: every call builds a new GeneralAPIHelper. The helper receives the shared
     * HttpClient through its factory constructor and again through member injection. Both are the
     * same object because the provider is single-instance per component.
     */
    private GeneralAPIHelper generalAPIHelper() {
      return injectGeneralAPIHelper(GeneralAPIHelper_Factory.newInstance(provideHttpClientProvider.get()));
    }

    /**
     * Like generalAPIHelper(), this method and the helper methods below return a new object on
     * every call; only the HttpClient inside is shared. A screen that gets two helpers of one type
     * holds two distinct objects.
     */
    private PickAProHelper pickAProHelper() {
      return injectPickAProHelper(PickAProHelper_Factory.newInstance(provideHttpClientProvider.get()));
    }

    private AppointmentDetailsHelper appointmentDetailsHelper() {
      return injectAppointmentDetailsHelper(AppointmentDetailsHelper_Factory.newInstance(provideHttpClientProvider.get()));
    }

    private TherapistProfileHelper therapistProfileHelper() {
      return injectTherapistProfileHelper(TherapistProfileHelper_Factory.newInstance(provideHttpClientProvider.get()));
    }

    private AddressAPIHelper addressAPIHelper() {
      return injectAddressAPIHelper(AddressAPIHelper_Factory.newInstance(provideHttpClientProvider.get()));
    }

    private AuthenticationAPIHelper authenticationAPIHelper() {
      return injectAuthenticationAPIHelper(AuthenticationAPIHelper_Factory.newInstance(provideHttpClientProvider.get()));
    }

    private PaymentsHelper paymentsHelper() {
      return injectPaymentsHelper(PaymentsHelper_Factory.newInstance(provideHttpClientProvider.get()));
    }

    private InstantConfirmHelper instantConfirmHelper() {
      return injectInstantConfirmHelper(InstantConfirmHelper_Factory.newInstance(provideHttpClientProvider.get()));
    }

    private DeleteAccountHelper deleteAccountHelper() {
      return injectDeleteAccountHelper(DeleteAccountHelper_Factory.newInstance(provideHttpClientProvider.get()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SootheModule sootheModuleParam, final HttpModule httpModuleParam) {
      // DoubleCheck.provider makes each wrapped provider return one object for the life of this
      // component. The object is created on the first get() and held after that. The check is
      // locked, so two threads racing on the first get() still end up with the same object.
      this.provideApplicationProvider = DoubleCheck.provider(SootheModule_ProvideApplicationFactory.create(sootheModuleParam));
      // Must run after provideApplicationProvider is assigned. create() receives the field's
      // current value, so moving this line earlier would hand the factory a null provider. Both
      // OkHttpClient and Headers are built from the application.
      this.provideOkHttpClientProvider = DoubleCheck.provider(HttpModule_ProvideOkHttpClientFactory.create(httpModuleParam, provideApplicationProvider));
      this.provideHeadersProvider = DoubleCheck.provider(HttpModule_ProvideHeadersFactory.create(httpModuleParam, provideApplicationProvider));
      // Runs last because it takes both the OkHttpClient and Headers providers. Nothing is built
      // here: DoubleCheck creates the HttpClient on the first get(), and that also triggers the
      // OkHttpClient, Headers and application providers.
      this.provideHttpClientProvider = DoubleCheck.provider(HttpModule_ProvideHttpClientFactory.create(httpModuleParam, provideOkHttpClientProvider, provideHeadersProvider));
    }

    /**
     * Sets no members. The application gets nothing from this component, and the call leaves it
     * unchanged.
     */
    @Override
    public void inject(SootheApplication instance) {
    }

    /**
     * Runs after construction and overwrites httpClient with the shared instance. With DoubleCheck
     * in place, this is the same object the constructor already received.
     */
    private GeneralAPIHelper injectGeneralAPIHelper(GeneralAPIHelper instance) {
      GeneralAPIHelper_MembersInjector.injectHttpClient(instance, provideHttpClientProvider.get());
      return instance;
    }

    /**
     * Goes through GeneralAPIHelper's member injector rather than one of its own. It sets the same
     * httpClient member that injectGeneralAPIHelper sets. The AppointmentDetails,
     * TherapistProfile, Payments, InstantConfirm and DeleteAccount helpers below follow the same
     * path.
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
     * Unlike the helpers injected through GeneralAPIHelper_MembersInjector, this one uses
     * BaseAPIHelper_MembersInjector, as does AuthenticationAPIHelper. A member added on
     * GeneralAPIHelper's injector would not reach these two.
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

    @Override
    public void inject(DeleteAccountConfirmationFragment instance) {
      injectDeleteAccountConfirmationFragment(instance);
    }

    private DeleteAccountConfirmationFragment injectDeleteAccountConfirmationFragment(DeleteAccountConfirmationFragment instance) {
      DeleteAccountConfirmationFragment_MembersInjector.injectMDeleteAccountHelper(instance, deleteAccountHelper());
      return instance;
    }

    @Override
    public void inject(DeleteAccountFragment instance) {
      injectDeleteAccountFragment(instance);
    }

    /**
     * Gets its own DeleteAccountHelper; the confirmation fragment receives a different instance.
     */
    private DeleteAccountFragment injectDeleteAccountFragment(DeleteAccountFragment instance) {
      DeleteAccountFragment_MembersInjector.injectMDeleteAccountHelper(instance, deleteAccountHelper());
      return instance;
    }

    @Override
    public void inject(ArticlesHome instance) {
      injectArticlesHome(instance);
    }

    private ArticlesHome injectArticlesHome(ArticlesHome instance) {
      ArticlesHome_MembersInjector.injectMApiHelper(instance, generalAPIHelper());
      ArticlesHome_MembersInjector.injectMSearchApiHelper(instance, generalAPIHelper());
      return instance;
    }

    /**
     * Sets no members; the instance is left as passed.
     */
    @Override
    public void inject(SplashScreen instance) {
    }

    @Override
    public void inject(PrivacyUpdate instance) {
      injectPrivacyUpdate(instance);
    }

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

    private AccountPreferences injectAccountPreferences(AccountPreferences instance) {
      AccountPreferences_MembersInjector.injectInitProcessor(instance, generalAPIHelper());
      AccountPreferences_MembersInjector.injectUpdateProcessor(instance, generalAPIHelper());
      return instance;
    }

    @Override
    public void inject(PreferencesAppointmentGoals instance) {
      injectPreferencesAppointmentGoals(instance);
    }

    private PreferencesAppointmentGoals injectPreferencesAppointmentGoals(PreferencesAppointmentGoals instance) {
      PreferencesAppointmentGoals_MembersInjector.injectMRetrieveAppointmentGoalsAndProfilePreferences(instance, generalAPIHelper());
      PreferencesAppointmentGoals_MembersInjector.injectMUpdateAppointmentGoalsAndProfilePreferences(instance, generalAPIHelper());
      return instance;
    }

    @Override
    public void inject(ReviewApp instance) {
      injectReviewApp(instance);
    }

    private ReviewApp injectReviewApp(ReviewApp instance) {
      ReviewApp_MembersInjector.injectAppReviewsAPIHelper(instance, generalAPIHelper());
      return instance;
    }

    @Override
    public void inject(AccountSettings instance) {
      injectAccountSettings(instance);
    }

    /**
     * Five members get five separate GeneralAPIHelpers.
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

    private RescheduleResponseViewAdapter injectRescheduleResponseViewAdapter(RescheduleResponseViewAdapter instance) {
      RescheduleResponseViewAdapter_MembersInjector.injectMProcessor(instance, generalAPIHelper());
      return instance;
    }

    @Override
    public void inject(CalendarBlockChooser instance) {
      injectCalendarBlockChooser(instance);
    }

    private CalendarBlockChooser injectCalendarBlockChooser(CalendarBlockChooser instance) {
      CalendarBlockChooser_MembersInjector.injectMProcessor(instance, generalAPIHelper());
      return instance;
    }

    /**
     * Sets no members; the instance is left as passed.
     */
    @Override
    public void inject(TipTherapist instance) {
    }

    @Override
    public void inject(AddCreditCard instance) {
      injectAddCreditCard(instance);
    }

    private AddCreditCard injectAddCreditCard(AddCreditCard instance) {
      AddCreditCard_MembersInjector.injectMAuthProcessor(instance, generalAPIHelper());
      return instance;
    }
  }
}
