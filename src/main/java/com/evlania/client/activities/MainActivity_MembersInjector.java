/*
 * Fills the dependency fields of a MainActivity for Dagger. The constructor, or create, stores one
 * Provider per field, and each injectMembers call pulls a value from every provider and assigns
 * it. The two fields the activity inherits from its base class are set first through
 * BaseActivity_MembersInjector, then the activity's own fields follow in declaration order. The
 * public static inject methods set a single field directly from a supplied value, so a field can
 * be wired without a provider. Fields are written by plain assignment, so each target field in
 * MainActivity must be visible from this package.
 */
package com.evlania.client.activities;

import com.evlania.client.baseclasses.BaseActivity_MembersInjector;
import com.evlania.client.networking.helpers.AuthenticationAPIHelper;
import com.evlania.client.networking.helpers.GeneralAPIHelper;
import com.evlania.client.networking.helpers.appointmentDetails.AppointmentDetailsHelper;
import com.evlania.client.networking.helpers.instantConfirm.InstantConfirmHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the AuthenticationAPIHelper that injectMembers passes to the base-class injector for
   * the processor field; this class never assigns that field itself.
   */
  private final Provider<AuthenticationAPIHelper> processorProvider;

  /**
   * Twelve providers share the GeneralAPIHelper type, so only their position in the constructor
   * tells them apart. Each one feeds the MainActivity field whose name it carries without the
   * Provider suffix.
   */
  private final Provider<GeneralAPIHelper> mAppUpdateHelperProvider;

  private final Provider<GeneralAPIHelper> mEnterPromoCodeCallProvider;

  private final Provider<GeneralAPIHelper> mMainActivityHelperProvider;

  private final Provider<GeneralAPIHelper> generalAPIHelperProvider;

  private final Provider<GeneralAPIHelper> initProcessorProvider;

  private final Provider<GeneralAPIHelper> retrieveTipAndReviewAPIHelperProvider;

  private final Provider<GeneralAPIHelper> retrieveModifySpecialRequestProvider;

  private final Provider<GeneralAPIHelper> getArticleProvider;

  private final Provider<GeneralAPIHelper> getTipAndReviewProvider;

  private final Provider<GeneralAPIHelper> getCartProvider;

  private final Provider<GeneralAPIHelper> getCartTemplateInfoDetailsProvider;

  private final Provider<GeneralAPIHelper> getSavedTherapistDetailsProvider;

  private final Provider<AppointmentDetailsHelper> mAppointmentDetailsHelperProvider;

  private final Provider<InstantConfirmHelper> mICHelperProvider;

  /**
   * Arguments are stored as given, with no null check. Because twelve parameters have the same
   * type, swapping two of them still compiles but puts the wrong helper into a field. The order
   * must therefore match the field list above.
   */
  public MainActivity_MembersInjector(Provider<AuthenticationAPIHelper> processorProvider,
      Provider<GeneralAPIHelper> mAppUpdateHelperProvider,
      Provider<GeneralAPIHelper> mEnterPromoCodeCallProvider,
      Provider<GeneralAPIHelper> mMainActivityHelperProvider,
      Provider<GeneralAPIHelper> generalAPIHelperProvider,
      Provider<GeneralAPIHelper> initProcessorProvider,
      Provider<GeneralAPIHelper> retrieveTipAndReviewAPIHelperProvider,
      Provider<GeneralAPIHelper> retrieveModifySpecialRequestProvider,
      Provider<GeneralAPIHelper> getArticleProvider,
      Provider<GeneralAPIHelper> getTipAndReviewProvider,
      Provider<GeneralAPIHelper> getCartProvider,
      Provider<GeneralAPIHelper> getCartTemplateInfoDetailsProvider,
      Provider<GeneralAPIHelper> getSavedTherapistDetailsProvider,
      Provider<AppointmentDetailsHelper> mAppointmentDetailsHelperProvider,
      Provider<InstantConfirmHelper> mICHelperProvider) {
    this.processorProvider = processorProvider;
    this.mAppUpdateHelperProvider = mAppUpdateHelperProvider;
    this.mEnterPromoCodeCallProvider = mEnterPromoCodeCallProvider;
    this.mMainActivityHelperProvider = mMainActivityHelperProvider;
    this.generalAPIHelperProvider = generalAPIHelperProvider;
    this.initProcessorProvider = initProcessorProvider;
    this.retrieveTipAndReviewAPIHelperProvider = retrieveTipAndReviewAPIHelperProvider;
    this.retrieveModifySpecialRequestProvider = retrieveModifySpecialRequestProvider;
    this.getArticleProvider = getArticleProvider;
    this.getTipAndReviewProvider = getTipAndReviewProvider;
    this.getCartProvider = getCartProvider;
    this.getCartTemplateInfoDetailsProvider = getCartTemplateInfoDetailsProvider;
    this.getSavedTherapistDetailsProvider = getSavedTherapistDetailsProvider;
    this.mAppointmentDetailsHelperProvider = mAppointmentDetailsHelperProvider;
    this.mICHelperProvider = mICHelperProvider;
  }

  /**
   * Only forwards to the constructor, with the same argument order. It returns the MembersInjector
   * interface type, so callers do not depend on this concrete class.
   */
  public static MembersInjector<MainActivity> create(
      Provider<AuthenticationAPIHelper> processorProvider,
      Provider<GeneralAPIHelper> mAppUpdateHelperProvider,
      Provider<GeneralAPIHelper> mEnterPromoCodeCallProvider,
      Provider<GeneralAPIHelper> mMainActivityHelperProvider,
      Provider<GeneralAPIHelper> generalAPIHelperProvider,
      Provider<GeneralAPIHelper> initProcessorProvider,
      Provider<GeneralAPIHelper> retrieveTipAndReviewAPIHelperProvider,
      Provider<GeneralAPIHelper> retrieveModifySpecialRequestProvider,
      Provider<GeneralAPIHelper> getArticleProvider,
      Provider<GeneralAPIHelper> getTipAndReviewProvider,
      Provider<GeneralAPIHelper> getCartProvider,
      Provider<GeneralAPIHelper> getCartTemplateInfoDetailsProvider,
      Provider<GeneralAPIHelper> getSavedTherapistDetailsProvider,
      Provider<AppointmentDetailsHelper> mAppointmentDetailsHelperProvider,
      Provider<InstantConfirmHelper> mICHelperProvider) {
    return new MainActivity_MembersInjector(processorProvider, mAppUpdateHelperProvider, mEnterPromoCodeCallProvider, mMainActivityHelperProvider, generalAPIHelperProvider, initProcessorProvider, retrieveTipAndReviewAPIHelperProvider, retrieveModifySpecialRequestProvider, getArticleProvider, getTipAndReviewProvider, getCartProvider, getCartTemplateInfoDetailsProvider, getSavedTherapistDetailsProvider, mAppointmentDetailsHelperProvider, mICHelperProvider);
  }

  /**
   * Calls get on every provider once per invocation, so injecting two activities draws two values
   * from each provider; whether those are the same object depends on how each provider is scoped.
   * If any get call throws, the fields after it stay unset while the earlier ones keep their new
   * values.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields are set before the activity's own fields. The base injector's static
    // methods are reused here instead of assigning those inherited fields directly.
    BaseActivity_MembersInjector.injectProcessor(instance, processorProvider.get());
    BaseActivity_MembersInjector.injectMAppUpdateHelper(instance, mAppUpdateHelperProvider.get());
    // Each value is assigned exactly as the provider returns it, including null, since none of the
    // inject methods checks its argument. A null instance fails with NullPointerException at the
    // first field write.
    injectMEnterPromoCodeCall(instance, mEnterPromoCodeCallProvider.get());
    injectMMainActivityHelper(instance, mMainActivityHelperProvider.get());
    injectGeneralAPIHelper(instance, generalAPIHelperProvider.get());
    injectInitProcessor(instance, initProcessorProvider.get());
    injectRetrieveTipAndReviewAPIHelper(instance, retrieveTipAndReviewAPIHelperProvider.get());
    injectRetrieveModifySpecialRequest(instance, retrieveModifySpecialRequestProvider.get());
    injectGetArticle(instance, getArticleProvider.get());
    injectGetTipAndReview(instance, getTipAndReviewProvider.get());
    injectGetCart(instance, getCartProvider.get());
    injectGetCartTemplateInfoDetails(instance, getCartTemplateInfoDetailsProvider.get());
    injectGetSavedTherapistDetails(instance, getSavedTherapistDetailsProvider.get());
    // The last two fields have their own helper types, so they cannot be swapped with the
    // GeneralAPIHelper providers without a compile error.
    injectMAppointmentDetailsHelper(instance, mAppointmentDetailsHelperProvider.get());
    injectMICHelper(instance, mICHelperProvider.get());
  }

  /**
   * Writes the field directly and returns nothing. It can be used on its own to set one helper
   * without building the whole injector.
   */
  public static void injectMEnterPromoCodeCall(MainActivity instance,
      GeneralAPIHelper mEnterPromoCodeCall) {
    instance.mEnterPromoCodeCall = mEnterPromoCodeCall;
  }

  public static void injectMMainActivityHelper(MainActivity instance,
      GeneralAPIHelper mMainActivityHelper) {
    instance.mMainActivityHelper = mMainActivityHelper;
  }

  public static void injectGeneralAPIHelper(MainActivity instance,
      GeneralAPIHelper generalAPIHelper) {
    instance.generalAPIHelper = generalAPIHelper;
  }

  public static void injectInitProcessor(MainActivity instance, GeneralAPIHelper initProcessor) {
    instance.initProcessor = initProcessor;
  }

  public static void injectRetrieveTipAndReviewAPIHelper(MainActivity instance,
      GeneralAPIHelper retrieveTipAndReviewAPIHelper) {
    instance.retrieveTipAndReviewAPIHelper = retrieveTipAndReviewAPIHelper;
  }

  public static void injectRetrieveModifySpecialRequest(MainActivity instance,
      GeneralAPIHelper retrieveModifySpecialRequest) {
    instance.retrieveModifySpecialRequest = retrieveModifySpecialRequest;
  }

  public static void injectGetArticle(MainActivity instance, GeneralAPIHelper getArticle) {
    instance.getArticle = getArticle;
  }

  public static void injectGetTipAndReview(MainActivity instance, GeneralAPIHelper getTipAndReview) {
    instance.getTipAndReview = getTipAndReview;
  }

  public static void injectGetCart(MainActivity instance, GeneralAPIHelper getCart) {
    instance.getCart = getCart;
  }

  public static void injectGetCartTemplateInfoDetails(MainActivity instance,
      GeneralAPIHelper getCartTemplateInfoDetails) {
    instance.getCartTemplateInfoDetails = getCartTemplateInfoDetails;
  }

  public static void injectGetSavedTherapistDetails(MainActivity instance,
      GeneralAPIHelper getSavedTherapistDetails) {
    instance.getSavedTherapistDetails = getSavedTherapistDetails;
  }

  public static void injectMAppointmentDetailsHelper(MainActivity instance,
      AppointmentDetailsHelper mAppointmentDetailsHelper) {
    instance.mAppointmentDetailsHelper = mAppointmentDetailsHelper;
  }

  /**
   * Like the other static setters, this overwrites any value already in the field, so calling it
   * after injectMembers replaces the injected helper.
   */
  public static void injectMICHelper(MainActivity instance, InstantConfirmHelper mICHelper) {
    instance.mICHelper = mICHelper;
  }
}
