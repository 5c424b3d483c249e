/*
 * Supplies a FindNewProviderOrBiggerNetwork with a GeneralAPIHelper stored in its mProcessor
 * field. The stored provider is asked for one value per injectMembers call, and the static setter
 * assigns it directly.
 */
package com.evlania.client.fragments.selfserve.v2;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindNewProviderOrBiggerNetwork_MembersInjector implements MembersInjector<FindNewProviderOrBiggerNetwork> {
  private final Provider<GeneralAPIHelper> mProcessorProvider;

  public FindNewProviderOrBiggerNetwork_MembersInjector(
      Provider<GeneralAPIHelper> mProcessorProvider) {
    this.mProcessorProvider = mProcessorProvider;
  }

  public static MembersInjector<FindNewProviderOrBiggerNetwork> create(
      Provider<GeneralAPIHelper> mProcessorProvider) {
    return new FindNewProviderOrBiggerNetwork_MembersInjector(mProcessorProvider);
  }

  @Override
  public void injectMembers(FindNewProviderOrBiggerNetwork instance) {
    injectMProcessor(instance, mProcessorProvider.get());
  }

  /**
   * Takes the helper as given, so a caller can set the field without a provider; a repeat call
   * overwrites the earlier value.
   */
  public static void injectMProcessor(FindNewProviderOrBiggerNetwork instance,
      GeneralAPIHelper mProcessor) {
    instance.mProcessor = mProcessor;
  }
}
