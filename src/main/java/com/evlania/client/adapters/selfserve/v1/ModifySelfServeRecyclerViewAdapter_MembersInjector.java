/*
 * Assigns a GeneralAPIHelper from a Provider to the mProcessor field of a
 * ModifySelfServeRecyclerViewAdapter. The constructor and create only store the Provider, and
 * nothing is fetched until injectMembers runs.
 */
package com.evlania.client.adapters.selfserve.v1;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifySelfServeRecyclerViewAdapter_MembersInjector
    implements MembersInjector<ModifySelfServeRecyclerViewAdapter> {
  private final Provider<GeneralAPIHelper> mProcessorProvider;

  public ModifySelfServeRecyclerViewAdapter_MembersInjector(
      Provider<GeneralAPIHelper> mProcessorProvider) {
    this.mProcessorProvider = mProcessorProvider;
  }

  public static MembersInjector<ModifySelfServeRecyclerViewAdapter> create(
      Provider<GeneralAPIHelper> mProcessorProvider) {
    return new ModifySelfServeRecyclerViewAdapter_MembersInjector(mProcessorProvider);
  }

  @Override
  public void injectMembers(ModifySelfServeRecyclerViewAdapter instance) {
    // The value is fetched at injection time, so the Provider decides on each call whether a fresh
    // or a shared helper comes back.
    injectMProcessor(instance, mProcessorProvider.get());
  }

  public static void injectMProcessor(ModifySelfServeRecyclerViewAdapter instance,
                                      GeneralAPIHelper mProcessor) {
    instance.mProcessor = mProcessor;
  }
}
