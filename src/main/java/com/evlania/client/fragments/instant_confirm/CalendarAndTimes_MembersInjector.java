/*
 * Sets the mRetrieveDateTimes and mAuthProcessorPhoneBridge fields of a CalendarAndTimes, both
 * typed GeneralAPIHelper, from two stored Providers. The constructor and create take the providers
 * in the same order, and injectMembers fetches and assigns them in that order too.
 */
package com.evlania.client.fragments.instant_confirm;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarAndTimes_MembersInjector implements MembersInjector<CalendarAndTimes> {
  private final Provider<GeneralAPIHelper> mRetrieveDateTimesProvider;

  private final Provider<GeneralAPIHelper> mAuthProcessorPhoneBridgeProvider;

  /**
   * Both parameters share one type, so the compiler cannot catch them being passed in the wrong
   * order. The first argument always lands in mRetrieveDateTimes.
   */
  public CalendarAndTimes_MembersInjector(Provider<GeneralAPIHelper> mRetrieveDateTimesProvider,
      Provider<GeneralAPIHelper> mAuthProcessorPhoneBridgeProvider) {
    this.mRetrieveDateTimesProvider = mRetrieveDateTimesProvider;
    this.mAuthProcessorPhoneBridgeProvider = mAuthProcessorPhoneBridgeProvider;
  }

  public static MembersInjector<CalendarAndTimes> create(
      Provider<GeneralAPIHelper> mRetrieveDateTimesProvider,
      Provider<GeneralAPIHelper> mAuthProcessorPhoneBridgeProvider) {
    return new CalendarAndTimes_MembersInjector(mRetrieveDateTimesProvider,
        mAuthProcessorPhoneBridgeProvider);
  }

  @Override
  public void injectMembers(CalendarAndTimes instance) {
    injectMRetrieveDateTimes(instance, mRetrieveDateTimesProvider.get());
    // A second injectMembers call fetches fresh values from both providers and overwrites both
    // fields.
    injectMAuthProcessorPhoneBridge(instance, mAuthProcessorPhoneBridgeProvider.get());
  }

  public static void injectMRetrieveDateTimes(CalendarAndTimes instance,
      GeneralAPIHelper mRetrieveDateTimes) {
    instance.mRetrieveDateTimes = mRetrieveDateTimes;
  }

  public static void injectMAuthProcessorPhoneBridge(CalendarAndTimes instance,
      GeneralAPIHelper mAuthProcessorPhoneBridge) {
    instance.mAuthProcessorPhoneBridge = mAuthProcessorPhoneBridge;
  }
}
