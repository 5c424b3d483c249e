/*
 * Fills the mRetrieveDateTimes field of RebookingChooseDate through Dagger's MembersInjector. The
 * stored Provider is queried in injectMembers, and the helper it returns goes to the static
 * setter, which assigns the package-visible field directly.
 */
package com.evlania.client.deprecated;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RebookingChooseDate_MembersInjector implements MembersInjector<RebookingChooseDate> {
  private final Provider<GeneralAPIHelper> mRetrieveDateTimesProvider;

  public RebookingChooseDate_MembersInjector(
      Provider<GeneralAPIHelper> mRetrieveDateTimesProvider) {
    this.mRetrieveDateTimesProvider = mRetrieveDateTimesProvider;
  }

  public static MembersInjector<RebookingChooseDate> create(
      Provider<GeneralAPIHelper> mRetrieveDateTimesProvider) {
    return new RebookingChooseDate_MembersInjector(mRetrieveDateTimesProvider);
  }

  @Override
  public void injectMembers(RebookingChooseDate instance) {
    // Any earlier value of the field is overwritten, so injecting twice replaces the helper.
    injectMRetrieveDateTimes(instance, mRetrieveDateTimesProvider.get());
  }

  public static void injectMRetrieveDateTimes(RebookingChooseDate instance,
      GeneralAPIHelper mRetrieveDateTimes) {
    instance.mRetrieveDateTimes = mRetrieveDateTimes;
  }
}
