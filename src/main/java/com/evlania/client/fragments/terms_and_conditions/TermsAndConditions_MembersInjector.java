/*
 * Sets the mAuthProcessor field of a TermsAndConditions instance to a GeneralAPIHelper taken from
 * a Provider. create wraps the provider in an injector, and injectMembers asks the provider for a
 * helper on each call. It passes that helper to the static injectMAuthProcessor, which assigns the
 * field directly.
 */
package com.evlania.client.fragments.terms_and_conditions;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsAndConditions_MembersInjector implements MembersInjector<TermsAndConditions> {
  private final Provider<GeneralAPIHelper> mAuthProcessorProvider;

  public TermsAndConditions_MembersInjector(Provider<GeneralAPIHelper> mAuthProcessorProvider) {
    this.mAuthProcessorProvider = mAuthProcessorProvider;
  }

  public static MembersInjector<TermsAndConditions> create(
      Provider<GeneralAPIHelper> mAuthProcessorProvider) {
    return new TermsAndConditions_MembersInjector(mAuthProcessorProvider);
  }

  @Override
  public void injectMembers(TermsAndConditions instance) {
    // provider.get() runs once per injection, so whether instances are shared depends on how the
    // provider is scoped.
    injectMAuthProcessor(instance, mAuthProcessorProvider.get());
  }

  public static void injectMAuthProcessor(TermsAndConditions instance, GeneralAPIHelper mAuthProcessor) {
    instance.mAuthProcessor = mAuthProcessor;
  }
}
