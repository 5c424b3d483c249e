/*
 * Injects an AuthenticationAPIHelper into LoginFragment's mAuthProcessor field. The Provider is
 * captured at construction and asked for one value per injectMembers call.
 */
package com.evlania.client.fragments.login_signup;

import com.evlania.client.networking.helpers.AuthenticationAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<AuthenticationAPIHelper> mAuthProcessorProvider;

  public LoginFragment_MembersInjector(
      Provider<AuthenticationAPIHelper> mAuthProcessorProvider) {
    this.mAuthProcessorProvider = mAuthProcessorProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<AuthenticationAPIHelper> mAuthProcessorProvider) {
    return new LoginFragment_MembersInjector(mAuthProcessorProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectMAuthProcessor(instance, mAuthProcessorProvider.get());
  }

  public static void injectMAuthProcessor(LoginFragment instance,
      AuthenticationAPIHelper mAuthProcessor) {
    // This is an unchecked direct write. The field must be visible to this package, and it keeps
    // whatever was last assigned, including null.
    instance.mAuthProcessor = mAuthProcessor;
  }
}
