/*
 * Injects a GeneralAPIHelper into the mProcessor field of ModifySelfServeRecyclerViewAdapterV2.
 * create wraps the Provider in a new injector, and injectMembers resolves it and delegates to the
 * static setter.
 */
package com.evlania.client.adapters.selfserve.v2;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifySelfServeRecyclerViewAdapterV2_MembersInjector
    implements MembersInjector<ModifySelfServeRecyclerViewAdapterV2> {
  private final Provider<GeneralAPIHelper> mProcessorProvider;

  public ModifySelfServeRecyclerViewAdapterV2_MembersInjector(
      Provider<GeneralAPIHelper> mProcessorProvider) {
    this.mProcessorProvider = mProcessorProvider;
  }

  public static MembersInjector<ModifySelfServeRecyclerViewAdapterV2> create(
      Provider<GeneralAPIHelper> mProcessorProvider) {
    return new ModifySelfServeRecyclerViewAdapterV2_MembersInjector(mProcessorProvider);
  }

  @Override
  public void injectMembers(ModifySelfServeRecyclerViewAdapterV2 instance) {
    injectMProcessor(instance, mProcessorProvider.get());
  }

  /**
   * Being static, this setter lets a caller set the field without building an injector or a
   * Provider.
   */
  public static void injectMProcessor(ModifySelfServeRecyclerViewAdapterV2 instance,
                                      GeneralAPIHelper mProcessor) {
    instance.mProcessor = mProcessor;
  }
}
