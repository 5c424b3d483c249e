/*
 * Gives a RebookingChooseDateV2 its date-times helper. The provider passed to create or to the
 * constructor is kept, and each injectMembers call fetches one value from it and writes it into
 * the instance's field.
 */
package com.evlania.client.fragments.rebooking.v2;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RebookingChooseDateV2_MembersInjector implements MembersInjector<RebookingChooseDateV2> {
  private final Provider<GeneralAPIHelper> mRetrieveDateTimesProvider;

  public RebookingChooseDateV2_MembersInjector(Provider<GeneralAPIHelper> mRetrieveDateTimesProvider) {
    this.mRetrieveDateTimesProvider = mRetrieveDateTimesProvider;
  }

  public static MembersInjector<RebookingChooseDateV2> create(
      Provider<GeneralAPIHelper> mRetrieveDateTimesProvider) {
    return new RebookingChooseDateV2_MembersInjector(mRetrieveDateTimesProvider);
  }

  @Override
  public void injectMembers(RebookingChooseDateV2 instance) {
    injectMRetrieveDateTimes(instance, mRetrieveDateTimesProvider.get());
  }

  /**
   * Because this is static, a caller that already holds a helper can set the field without a
   * provider; the value is stored exactly as given.
   */
  public static void injectMRetrieveDateTimes(RebookingChooseDateV2 instance,
      GeneralAPIHelper mRetrieveDateTimes) {
    instance.mRetrieveDateTimes = mRetrieveDateTimes;
  }
}
