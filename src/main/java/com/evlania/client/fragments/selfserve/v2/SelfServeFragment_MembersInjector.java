/*
 * Wires three helpers into a SelfServeFragment: a GeneralAPIHelper for the reschedule field, an
 * AppointmentDetailsHelper and a PickAProHelper. The injector keeps one provider per field from
 * construction. Each injectMembers call queries all three in a fixed order and passes each value
 * to its own static setter, which writes the field directly. Because the setters are static and
 * separate, a caller can also fill any single field without touching the others.
 */
package com.evlania.client.fragments.selfserve.v2;

import com.evlania.client.networking.helpers.GeneralAPIHelper;
import com.evlania.client.networking.helpers.appointmentDetails.AppointmentDetailsHelper;
import com.evlania.client.networking.helpers.pickAPro.PickAProHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfServeFragment_MembersInjector implements MembersInjector<SelfServeFragment> {
  private final Provider<GeneralAPIHelper> mRescheduleProcessorProvider;

  private final Provider<AppointmentDetailsHelper> mAppointmentDetailsHelperProvider;

  private final Provider<PickAProHelper> mPickAProHelperProvider;

  /**
   * The parameters run reschedule, appointment details, then pick-a-pro, and create forwards them
   * in that same order.
   */
  public SelfServeFragment_MembersInjector(
      Provider<GeneralAPIHelper> mRescheduleProcessorProvider,
      Provider<AppointmentDetailsHelper> mAppointmentDetailsHelperProvider,
      Provider<PickAProHelper> mPickAProHelperProvider) {
    this.mRescheduleProcessorProvider = mRescheduleProcessorProvider;
    this.mAppointmentDetailsHelperProvider = mAppointmentDetailsHelperProvider;
    this.mPickAProHelperProvider = mPickAProHelperProvider;
  }

  public static MembersInjector<SelfServeFragment> create(
      Provider<GeneralAPIHelper> mRescheduleProcessorProvider,
      Provider<AppointmentDetailsHelper> mAppointmentDetailsHelperProvider,
      Provider<PickAProHelper> mPickAProHelperProvider) {
    return new SelfServeFragment_MembersInjector(mRescheduleProcessorProvider, mAppointmentDetailsHelperProvider, mPickAProHelperProvider);
  }

  @Override
  public void injectMembers(SelfServeFragment instance) {
    // Fields are filled in this order; if a provider throws, every field after it keeps its
    // previous value.
    injectMRescheduleProcessor(instance, mRescheduleProcessorProvider.get());
    injectMAppointmentDetailsHelper(instance, mAppointmentDetailsHelperProvider.get());
    injectMPickAProHelper(instance, mPickAProHelperProvider.get());
  }

  public static void injectMRescheduleProcessor(SelfServeFragment instance,
      GeneralAPIHelper mRescheduleProcessor) {
    instance.mRescheduleProcessor = mRescheduleProcessor;
  }

  public static void injectMAppointmentDetailsHelper(SelfServeFragment instance,
      AppointmentDetailsHelper mAppointmentDetailsHelper) {
    instance.mAppointmentDetailsHelper = mAppointmentDetailsHelper;
  }

  /**
   * The field is assigned directly, so it must stay visible to this package; this is the last of
   * the three fields set by injectMembers.
   */
  public static void injectMPickAProHelper(SelfServeFragment instance,
      PickAProHelper mPickAProHelper) {
    instance.mPickAProHelper = mPickAProHelper;
  }
}
