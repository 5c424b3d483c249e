/*
 * Hands a PromoCode object its GeneralAPIHelper by writing it into the mAuthProcessor field; the
 * injector keeps only the Provider, so the helper itself is fetched at injection time rather than
 * when the injector is made.
 */
package com.evlania.client.fragments.navigation_drawer;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoCode_MembersInjector implements MembersInjector<PromoCode> {
  private final Provider<GeneralAPIHelper> mAuthProcessorProvider;

  public PromoCode_MembersInjector(Provider<GeneralAPIHelper> mAuthProcessorProvider) {
    this.mAuthProcessorProvider = mAuthProcessorProvider;
  }

  public static MembersInjector<PromoCode> create(
      Provider<GeneralAPIHelper> mAuthProcessorProvider) {
    return new PromoCode_MembersInjector(mAuthProcessorProvider);
  }

  @Override
  public void injectMembers(PromoCode instance) {
    injectMAuthProcessor(instance, mAuthProcessorProvider.get());
  }

  /**
   * Static, so callers can set the field directly without building an injector; it overwrites any
   * value already there.
   */
  public static void injectMAuthProcessor(PromoCode instance, GeneralAPIHelper mAuthProcessor) {
    instance.mAuthProcessor = mAuthProcessor;
  }
}
