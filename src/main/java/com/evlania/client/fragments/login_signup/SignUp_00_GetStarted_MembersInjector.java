/*
 * Fills the mAuthProcessor field of SignUp_00_GetStarted with an AuthenticationAPIHelper. The
 * value is fetched from the stored Provider on each injectMembers call and written through a
 * static setter that callers may also use directly.
 */
package com.evlania.client.fragments.login_signup;

import com.evlania.client.networking.helpers.AuthenticationAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUp_00_GetStarted_MembersInjector implements MembersInjector<SignUp_00_GetStarted> {
  private final Provider<AuthenticationAPIHelper> mAuthProcessorProvider;

  public SignUp_00_GetStarted_MembersInjector(
      Provider<AuthenticationAPIHelper> mAuthProcessorProvider) {
    this.mAuthProcessorProvider = mAuthProcessorProvider;
  }

  public static MembersInjector<SignUp_00_GetStarted> create(
      Provider<AuthenticationAPIHelper> mAuthProcessorProvider) {
    return new SignUp_00_GetStarted_MembersInjector(mAuthProcessorProvider);
  }

  @Override
  public void injectMembers(SignUp_00_GetStarted instance) {
    // Repeated calls replace the field with the provider's latest result.
    injectMAuthProcessor(instance, mAuthProcessorProvider.get());
  }

  public static void injectMAuthProcessor(SignUp_00_GetStarted instance,
      AuthenticationAPIHelper mAuthProcessor) {
    instance.mAuthProcessor = mAuthProcessor;
  }
}
