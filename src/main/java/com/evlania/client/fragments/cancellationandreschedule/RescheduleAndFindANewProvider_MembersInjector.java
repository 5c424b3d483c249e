/*
 * Fills the mRescheduleAppointmentProcessor field of a RescheduleAndFindANewProvider with a
 * GeneralAPIHelper. The Provider is stored at construction; injectMembers takes one value from it
 * per call and passes it to the static setter, which assigns the field directly.
 */
package com.evlania.client.fragments.cancellationandreschedule;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RescheduleAndFindANewProvider_MembersInjector implements MembersInjector<RescheduleAndFindANewProvider> {
  private final Provider<GeneralAPIHelper> mRescheduleAppointmentProcessorProvider;

  public RescheduleAndFindANewProvider_MembersInjector(
      Provider<GeneralAPIHelper> mRescheduleAppointmentProcessorProvider) {
    this.mRescheduleAppointmentProcessorProvider = mRescheduleAppointmentProcessorProvider;
  }

  /**
   * Returns the general MembersInjector type, so callers only see injectMembers; the static setter
   * below stays reachable through this class name.
   */
  public static MembersInjector<RescheduleAndFindANewProvider> create(
      Provider<GeneralAPIHelper> mRescheduleAppointmentProcessorProvider) {
    return new RescheduleAndFindANewProvider_MembersInjector(mRescheduleAppointmentProcessorProvider);
  }

  @Override
  public void injectMembers(RescheduleAndFindANewProvider instance) {
    injectMRescheduleAppointmentProcessor(instance, mRescheduleAppointmentProcessorProvider.get());
  }

  public static void injectMRescheduleAppointmentProcessor(RescheduleAndFindANewProvider instance,
      GeneralAPIHelper mRescheduleAppointmentProcessor) {
    instance.mRescheduleAppointmentProcessor = mRescheduleAppointmentProcessor;
  }
}
