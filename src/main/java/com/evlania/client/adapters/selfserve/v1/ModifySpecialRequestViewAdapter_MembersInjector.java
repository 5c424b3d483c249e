/*
 * Gives a ModifySpecialRequestViewAdapter its mProcessor helper. injectMembers pulls one
 * GeneralAPIHelper from the stored Provider and routes it through the static injectMProcessor.
 */
package com.evlania.client.adapters.selfserve.v1;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifySpecialRequestViewAdapter_MembersInjector
    implements MembersInjector<ModifySpecialRequestViewAdapter> {
  private final Provider<GeneralAPIHelper> mProcessorProvider;

  public ModifySpecialRequestViewAdapter_MembersInjector(
      Provider<GeneralAPIHelper> mProcessorProvider) {
    this.mProcessorProvider = mProcessorProvider;
  }

  public static MembersInjector<ModifySpecialRequestViewAdapter> create(
      Provider<GeneralAPIHelper> mProcessorProvider) {
    return new ModifySpecialRequestViewAdapter_MembersInjector(mProcessorProvider);
  }

  @Override
  public void injectMembers(ModifySpecialRequestViewAdapter instance) {
    injectMProcessor(instance, mProcessorProvider.get());
  }

  public static void injectMProcessor(ModifySpecialRequestViewAdapter instance,
                                      GeneralAPIHelper mProcessor) {
    // The field is written directly, so it must stay non-private and in this package. No null
    // check is made on the value passed in.
    instance.mProcessor = mProcessor;
  }
}
