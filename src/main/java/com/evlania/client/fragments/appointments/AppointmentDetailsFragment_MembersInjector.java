/*
 * Wires eight helpers into an AppointmentDetailsFragment: five GeneralAPIHelper fields plus one
 * PickAProHelper, one AppointmentDetailsHelper and one InstantConfirmHelper. Each field has its
 * own provider, captured in one fixed order by the constructor or by create. injectMembers walks
 * the providers in that same order, calls get() on each and passes the result to the matching
 * static setter, which assigns the fragment field directly. The static setters can also be called
 * one at a time to set a single field.
 */
package com.evlania.client.fragments.appointments;

import com.evlania.client.networking.helpers.GeneralAPIHelper;
import com.evlania.client.networking.helpers.appointmentDetails.AppointmentDetailsHelper;
import com.evlania.client.networking.helpers.instantConfirm.InstantConfirmHelper;
import com.evlania.client.networking.helpers.pickAPro.PickAProHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppointmentDetailsFragment_MembersInjector implements MembersInjector<AppointmentDetailsFragment> {
  // The five GeneralAPIHelper providers are separate fields. Whether they return one shared object
  // or separate objects depends on how each binding is set up, not on this class.
  private final Provider<GeneralAPIHelper> mCancelUpcomingB2BProcessorProvider;

  private final Provider<GeneralAPIHelper> mGetReceiptProcessorProvider;

  private final Provider<GeneralAPIHelper> generalAPIHelperProvider;

  private final Provider<GeneralAPIHelper> mGetAppointmentRequestProvider;

  private final Provider<GeneralAPIHelper> mApiHelperProvider;

  private final Provider<PickAProHelper> mPickAProAHelperProvider;

  private final Provider<AppointmentDetailsHelper> mAppointmentDetailsHelperProvider;

  private final Provider<InstantConfirmHelper> mICHelperProvider;

  // Parameters are matched by position, and the first five share a type. Any reordering here, in
  // create or at the call site still compiles but sends helpers to the wrong fields.
  public AppointmentDetailsFragment_MembersInjector(
      Provider<GeneralAPIHelper> mCancelUpcomingB2BProcessorProvider,
      Provider<GeneralAPIHelper> mGetReceiptProcessorProvider,
      Provider<GeneralAPIHelper> generalAPIHelperProvider,
      Provider<GeneralAPIHelper> mGetAppointmentRequestProvider,
      Provider<GeneralAPIHelper> mApiHelperProvider,
      Provider<PickAProHelper> mPickAProAHelperProvider,
      Provider<AppointmentDetailsHelper> mAppointmentDetailsHelperProvider,
      Provider<InstantConfirmHelper> mICHelperProvider) {
    this.mCancelUpcomingB2BProcessorProvider = mCancelUpcomingB2BProcessorProvider;
    this.mGetReceiptProcessorProvider = mGetReceiptProcessorProvider;
    this.generalAPIHelperProvider = generalAPIHelperProvider;
    this.mGetAppointmentRequestProvider = mGetAppointmentRequestProvider;
    this.mApiHelperProvider = mApiHelperProvider;
    this.mPickAProAHelperProvider = mPickAProAHelperProvider;
    this.mAppointmentDetailsHelperProvider = mAppointmentDetailsHelperProvider;
    this.mICHelperProvider = mICHelperProvider;
  }

  public static MembersInjector<AppointmentDetailsFragment> create(
      Provider<GeneralAPIHelper> mCancelUpcomingB2BProcessorProvider,
      Provider<GeneralAPIHelper> mGetReceiptProcessorProvider,
      Provider<GeneralAPIHelper> generalAPIHelperProvider,
      Provider<GeneralAPIHelper> mGetAppointmentRequestProvider,
      Provider<GeneralAPIHelper> mApiHelperProvider,
      Provider<PickAProHelper> mPickAProAHelperProvider,
      Provider<AppointmentDetailsHelper> mAppointmentDetailsHelperProvider,
      Provider<InstantConfirmHelper> mICHelperProvider) {
    // Passes the arguments to the constructor in the same order, so the position rule above still
    // holds.
    return new AppointmentDetailsFragment_MembersInjector(mCancelUpcomingB2BProcessorProvider, mGetReceiptProcessorProvider, generalAPIHelperProvider, mGetAppointmentRequestProvider, mApiHelperProvider, mPickAProAHelperProvider, mAppointmentDetailsHelperProvider, mICHelperProvider);
  }

  // Fields are set one after another. If any get() throws, the fields before it keep their new
  // values and the fields after it are left untouched, so the fragment can end up partly injected.
  @Override
  public void injectMembers(AppointmentDetailsFragment instance) {
    injectMCancelUpcomingB2BProcessor(instance, mCancelUpcomingB2BProcessorProvider.get());
    injectMGetReceiptProcessor(instance, mGetReceiptProcessorProvider.get());
    // generalAPIHelper is the only field here without the m prefix, and its setter name follows
    // that field name.
    injectGeneralAPIHelper(instance, generalAPIHelperProvider.get());
    injectMGetAppointmentRequest(instance, mGetAppointmentRequestProvider.get());
    injectMApiHelper(instance, mApiHelperProvider.get());
    injectMPickAProAHelper(instance, mPickAProAHelperProvider.get());
    injectMAppointmentDetailsHelper(instance, mAppointmentDetailsHelperProvider.get());
    injectMICHelper(instance, mICHelperProvider.get());
  }

  // Each setter writes one fragment field without checks. A null helper is stored as null, and a
  // null instance throws NullPointerException.
  public static void injectMCancelUpcomingB2BProcessor(AppointmentDetailsFragment instance,
      GeneralAPIHelper mCancelUpcomingB2BProcessor) {
    instance.mCancelUpcomingB2BProcessor = mCancelUpcomingB2BProcessor;
  }

  public static void injectMGetReceiptProcessor(AppointmentDetailsFragment instance,
      GeneralAPIHelper mGetReceiptProcessor) {
    instance.mGetReceiptProcessor = mGetReceiptProcessor;
  }

  public static void injectGeneralAPIHelper(AppointmentDetailsFragment instance,
      GeneralAPIHelper generalAPIHelper) {
    instance.generalAPIHelper = generalAPIHelper;
  }

  public static void injectMGetAppointmentRequest(AppointmentDetailsFragment instance,
      GeneralAPIHelper mGetAppointmentRequest) {
    instance.mGetAppointmentRequest = mGetAppointmentRequest;
  }

  public static void injectMApiHelper(AppointmentDetailsFragment instance,
      GeneralAPIHelper mApiHelper) {
    instance.mApiHelper = mApiHelper;
  }

  public static void injectMPickAProAHelper(AppointmentDetailsFragment instance,
      PickAProHelper mPickAProAHelper) {
    instance.mPickAProAHelper = mPickAProAHelper;
  }

  public static void injectMAppointmentDetailsHelper(AppointmentDetailsFragment instance,
      AppointmentDetailsHelper mAppointmentDetailsHelper) {
    instance.mAppointmentDetailsHelper = mAppointmentDetailsHelper;
  }

  // The last field set by injectMembers. A failure in mICHelperProvider leaves all seven earlier
  // fields already assigned.
  public static void injectMICHelper(AppointmentDetailsFragment instance,
      InstantConfirmHelper mICHelper) {
    instance.mICHelper = mICHelper;
  }
}
