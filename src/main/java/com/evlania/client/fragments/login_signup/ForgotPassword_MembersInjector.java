/*
 * Supplies ForgotPassword's mAuthProcessor field with an AuthenticationAPIHelper taken from a
 * stored Provider each time injectMembers runs. The static setter performs the actual write and
 * can be used without an injector object.
 */
package com.evlania.client.fragments.login_signup;

import com.evlania.client.networking.helpers.AuthenticationAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPassword_MembersInjector implements MembersInjector<ForgotPassword> {
  private final Provider<AuthenticationAPIHelper> mAuthProcessorProvider;

  public ForgotPassword_MembersInjector(Provider<AuthenticationAPIHelper> mAuthProcessorProvider) {
    this.mAuthProcessorProvider = mAuthProcessorProvider;
  }

  public static MembersInjector<ForgotPassword> create(
      Provider<AuthenticationAPIHelper> mAuthProcessorProvider) {
    return new ForgotPassword_MembersInjector(mAuthProcessorProvider);
  }

  @Override
  public void injectMembers(ForgotPassword instance) {
    // The provider is queried before the instance is touched. A null instance therefore still
    // triggers get, then fails with NullPointerException in the setter.
    injectMAuthProcessor(instance, mAuthProcessorProvider.get());
  }

  public static void injectMAuthProcessor(ForgotPassword instance,
      AuthenticationAPIHelper mAuthProcessor) {
    instance.mAuthProcessor = mAuthProcessor;
  }
}
