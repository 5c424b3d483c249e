/*
 * Fills the mAuthProcessor field of an AppointmentReschedulePopup through Dagger's
 * MembersInjector. The stored Provider is read inside injectMembers, and the result goes to a
 * static setter that assigns the field directly, so the field must be visible from this package.
 */
package com.evlania.client.deprecated;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentReschedulePopup_MembersInjector implements MembersInjector<AppointmentReschedulePopup> {
  private final Provider<GeneralAPIHelper> mAuthProcessorProvider;

  public AppointmentReschedulePopup_MembersInjector(Provider<GeneralAPIHelper> mAuthProcessorProvider) {
    this.mAuthProcessorProvider = mAuthProcessorProvider;
  }

  public static MembersInjector<AppointmentReschedulePopup> create(
      Provider<GeneralAPIHelper> mAuthProcessorProvider) {
    return new AppointmentReschedulePopup_MembersInjector(mAuthProcessorProvider);
  }

  @Override
  public void injectMembers(AppointmentReschedulePopup instance) {
    // get() runs on every injection, not once at construction.
    injectMAuthProcessor(instance, mAuthProcessorProvider.get());
  }

  public static void injectMAuthProcessor(AppointmentReschedulePopup instance,
      GeneralAPIHelper mAuthProcessor) {
    instance.mAuthProcessor = mAuthProcessor;
  }
}
