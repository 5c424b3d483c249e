/*
 * Sets the mProcessor field of an ICDateBlockAdapter to a GeneralAPIHelper obtained from a
 * Provider. injectMembers calls get() once per injection and passes the result to the static
 * injectMProcessor, which writes the field directly and can also be called alone with any helper.
 */
package com.evlania.client.adapters.instantconfirm;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ICDateBlockAdapter_MembersInjector implements MembersInjector<ICDateBlockAdapter> {
  private final Provider<GeneralAPIHelper> mProcessorProvider;

  public ICDateBlockAdapter_MembersInjector(Provider<GeneralAPIHelper> mProcessorProvider) {
    this.mProcessorProvider = mProcessorProvider;
  }

  public static MembersInjector<ICDateBlockAdapter> create(
      Provider<GeneralAPIHelper> mProcessorProvider) {
    return new ICDateBlockAdapter_MembersInjector(mProcessorProvider);
  }

  @Override
  public void injectMembers(ICDateBlockAdapter instance) {
    injectMProcessor(instance, mProcessorProvider.get());
  }

  public static void injectMProcessor(ICDateBlockAdapter instance, GeneralAPIHelper mProcessor) {
    instance.mProcessor = mProcessor;
  }
}
