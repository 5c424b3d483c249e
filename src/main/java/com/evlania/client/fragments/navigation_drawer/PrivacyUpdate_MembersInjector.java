/*
 * Fills the mProcessor field of an already-built PrivacyUpdate with a GeneralAPIHelper taken from
 * a Provider held since construction, and injectMembers asks that provider afresh on each call.
 */
package com.evlania.client.fragments.navigation_drawer;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyUpdate_MembersInjector implements MembersInjector<PrivacyUpdate> {
  private final Provider<GeneralAPIHelper> mProcessorProvider;

  public PrivacyUpdate_MembersInjector(Provider<GeneralAPIHelper> mProcessorProvider) {
    this.mProcessorProvider = mProcessorProvider;
  }

  public static MembersInjector<PrivacyUpdate> create(
      Provider<GeneralAPIHelper> mProcessorProvider) {
    return new PrivacyUpdate_MembersInjector(mProcessorProvider);
  }

  @Override
  public void injectMembers(PrivacyUpdate instance) {
    injectMProcessor(instance, mProcessorProvider.get());
  }

  /**
   * Plain field write with no checks: a null instance throws NullPointerException, and a null
   * helper is stored as is.
   */
  public static void injectMProcessor(PrivacyUpdate instance, GeneralAPIHelper mProcessor) {
    instance.mProcessor = mProcessor;
  }
}
