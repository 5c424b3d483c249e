/*
 * Sets the mAuthProcessorPhoneBridge field of a ReschedulePendingScreen, a GeneralAPIHelper drawn
 * from the Provider held since construction. injectMembers asks the provider once per call and
 * hands the value to the static setter, which writes the field directly.
 */
package com.evlania.client.fragments.cancellationandreschedule;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReschedulePendingScreen_MembersInjector implements MembersInjector<ReschedulePendingScreen> {
  private final Provider<GeneralAPIHelper> mAuthProcessorPhoneBridgeProvider;

  public ReschedulePendingScreen_MembersInjector(
      Provider<GeneralAPIHelper> mAuthProcessorPhoneBridgeProvider) {
    this.mAuthProcessorPhoneBridgeProvider = mAuthProcessorPhoneBridgeProvider;
  }

  public static MembersInjector<ReschedulePendingScreen> create(
      Provider<GeneralAPIHelper> mAuthProcessorPhoneBridgeProvider) {
    return new ReschedulePendingScreen_MembersInjector(mAuthProcessorPhoneBridgeProvider);
  }

  /**
   * If get() throws, the field keeps its previous value, since the assignment only happens after
   * the provider returns.
   */
  @Override
  public void injectMembers(ReschedulePendingScreen instance) {
    injectMAuthProcessorPhoneBridge(instance, mAuthProcessorPhoneBridgeProvider.get());
  }

  public static void injectMAuthProcessorPhoneBridge(ReschedulePendingScreen instance,
      GeneralAPIHelper mAuthProcessorPhoneBridge) {
    instance.mAuthProcessorPhoneBridge = mAuthProcessorPhoneBridge;
  }
}
