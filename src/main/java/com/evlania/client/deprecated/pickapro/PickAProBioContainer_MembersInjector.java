/*
 * Sets mAuthProcessor on a PickAProBioContainer using Dagger's MembersInjector. A Provider of
 * GeneralAPIHelper is kept from construction, and injectMembers reads it and hands the result to
 * the static injectMAuthProcessor, which assigns the field directly.
 */
package com.evlania.client.deprecated.pickapro;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickAProBioContainer_MembersInjector implements MembersInjector<PickAProBioContainer> {
  private final Provider<GeneralAPIHelper> mAuthProcessorProvider;

  public PickAProBioContainer_MembersInjector(Provider<GeneralAPIHelper> mAuthProcessorProvider) {
    this.mAuthProcessorProvider = mAuthProcessorProvider;
  }

  public static MembersInjector<PickAProBioContainer> create(
      Provider<GeneralAPIHelper> mAuthProcessorProvider) {
    return new PickAProBioContainer_MembersInjector(mAuthProcessorProvider);
  }

  @Override
  public void injectMembers(PickAProBioContainer instance) {
    injectMAuthProcessor(instance, mAuthProcessorProvider.get());
  }

  /**
   * Static and public, so it also serves callers that hold a ready helper instead of a Provider.
   */
  public static void injectMAuthProcessor(PickAProBioContainer instance,
      GeneralAPIHelper mAuthProcessor) {
    instance.mAuthProcessor = mAuthProcessor;
  }
}
