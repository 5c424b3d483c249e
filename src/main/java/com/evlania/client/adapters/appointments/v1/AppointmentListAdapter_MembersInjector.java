/*
 * Gives an AppointmentListAdapter its two GeneralAPIHelper fields for Dagger. Providers are kept
 * from construction, and injectMembers pulls one value from each and writes it straight into the
 * adapter's fields, which therefore must be visible from this package. No base-class injector runs
 * here, so only these two fields are set.
 */
package com.evlania.client.adapters.appointments.v1;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentListAdapter_MembersInjector implements MembersInjector<AppointmentListAdapter> {
  private final Provider<GeneralAPIHelper> mCancelUpcomingB2BProcessorProvider;

  private final Provider<GeneralAPIHelper> mAuthProcessorPhoneBridgeProvider;

  /**
   * Both parameters have the same type: the first feeds mCancelUpcomingB2BProcessor and the second
   * mAuthProcessorPhoneBridge, so their order matters.
   */
  public AppointmentListAdapter_MembersInjector(
      Provider<GeneralAPIHelper> mCancelUpcomingB2BProcessorProvider,
      Provider<GeneralAPIHelper> mAuthProcessorPhoneBridgeProvider) {
    this.mCancelUpcomingB2BProcessorProvider = mCancelUpcomingB2BProcessorProvider;
    this.mAuthProcessorPhoneBridgeProvider = mAuthProcessorPhoneBridgeProvider;
  }

  public static MembersInjector<AppointmentListAdapter> create(
      Provider<GeneralAPIHelper> mCancelUpcomingB2BProcessorProvider,
      Provider<GeneralAPIHelper> mAuthProcessorPhoneBridgeProvider) {
    return new AppointmentListAdapter_MembersInjector(mCancelUpcomingB2BProcessorProvider, mAuthProcessorPhoneBridgeProvider);
  }

  @Override
  public void injectMembers(AppointmentListAdapter instance) {
    // Provider values are assigned without a null check, and a null adapter fails with
    // NullPointerException at this first write.
    injectMCancelUpcomingB2BProcessor(instance, mCancelUpcomingB2BProcessorProvider.get());
    injectMAuthProcessorPhoneBridge(instance, mAuthProcessorPhoneBridgeProvider.get());
  }

  public static void injectMCancelUpcomingB2BProcessor(AppointmentListAdapter instance,
      GeneralAPIHelper mCancelUpcomingB2BProcessor) {
    instance.mCancelUpcomingB2BProcessor = mCancelUpcomingB2BProcessor;
  }

  public static void injectMAuthProcessorPhoneBridge(AppointmentListAdapter instance,
      GeneralAPIHelper mAuthProcessorPhoneBridge) {
    instance.mAuthProcessorPhoneBridge = mAuthProcessorPhoneBridge;
  }
}
