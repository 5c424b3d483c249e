/*
 * Fills the mAuthProcessor field of an AddCreditCard with a GeneralAPIHelper taken from a Provider
 * held since construction, through a static setter that can also be called directly.
 */
package com.evlania.client.fragments.creditcard;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCreditCard_MembersInjector implements MembersInjector<AddCreditCard> {
  private final Provider<GeneralAPIHelper> mAuthProcessorProvider;

  public AddCreditCard_MembersInjector(Provider<GeneralAPIHelper> mAuthProcessorProvider) {
    this.mAuthProcessorProvider = mAuthProcessorProvider;
  }

  public static MembersInjector<AddCreditCard> create(
      Provider<GeneralAPIHelper> mAuthProcessorProvider) {
    return new AddCreditCard_MembersInjector(mAuthProcessorProvider);
  }

  @Override
  public void injectMembers(AddCreditCard instance) {
    // Calls get() once for each injected instance, so whether instances share one helper depends
    // on what the provider returns.
    injectMAuthProcessor(instance, mAuthProcessorProvider.get());
  }

  public static void injectMAuthProcessor(
      AddCreditCard instance, GeneralAPIHelper mAuthProcessor) {
    instance.mAuthProcessor = mAuthProcessor;
  }
}
