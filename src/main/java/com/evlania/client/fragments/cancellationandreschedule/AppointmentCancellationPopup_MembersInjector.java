/*
 * Gives an AppointmentCancellationPopup its mAuthProcessor field, a GeneralAPIHelper taken from
 * the Provider passed at construction. injectMembers fetches once per call and delegates to the
 * static setter, which writes the field directly.
 */
package com.evlania.client.fragments.cancellationandreschedule;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentCancellationPopup_MembersInjector implements MembersInjector<AppointmentCancellationPopup> {
  private final Provider<GeneralAPIHelper> mAuthProcessorProvider;

  public AppointmentCancellationPopup_MembersInjector(
      Provider<GeneralAPIHelper> mAuthProcessorProvider) {
    this.mAuthProcessorProvider = mAuthProcessorProvider;
  }

  public static MembersInjector<AppointmentCancellationPopup> create(
      Provider<GeneralAPIHelper> mAuthProcessorProvider) {
    return new AppointmentCancellationPopup_MembersInjector(mAuthProcessorProvider);
  }

  @Override
  public void injectMembers(AppointmentCancellationPopup instance) {
    injectMAuthProcessor(instance, mAuthProcessorProvider.get());
  }

  /**
   * Overwrites whatever mAuthProcessor held before, so injecting after the popup has started using
   * the field swaps the helper under it.
   */
  public static void injectMAuthProcessor(AppointmentCancellationPopup instance,
      GeneralAPIHelper mAuthProcessor) {
    instance.mAuthProcessor = mAuthProcessor;
  }
}
