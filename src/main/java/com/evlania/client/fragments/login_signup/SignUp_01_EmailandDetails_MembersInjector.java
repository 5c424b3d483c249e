/*
 * Injects two dependencies into a SignUp_01_EmailandDetails: an AuthenticationAPIHelper into
 * mAuthProcessor and a GeneralAPIHelper into validateFormExists. Each comes from its own Provider
 * stored at construction. injectMembers fetches and assigns them in that order, each through a
 * static setter.
 */
package com.evlania.client.fragments.login_signup;

import com.evlania.client.networking.helpers.AuthenticationAPIHelper;
import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUp_01_EmailandDetails_MembersInjector implements MembersInjector<SignUp_01_EmailandDetails> {
  private final Provider<AuthenticationAPIHelper> mAuthProcessorProvider;

  /**
   * This provider has a different type from mAuthProcessorProvider, so mixing up the two
   * constructor arguments is a compile error rather than a silent swap.
   */
  private final Provider<GeneralAPIHelper> validateFormExistsProvider;

  public SignUp_01_EmailandDetails_MembersInjector(
      Provider<AuthenticationAPIHelper> mAuthProcessorProvider,
      Provider<GeneralAPIHelper> validateFormExistsProvider) {
    this.mAuthProcessorProvider = mAuthProcessorProvider;
    this.validateFormExistsProvider = validateFormExistsProvider;
  }

  public static MembersInjector<SignUp_01_EmailandDetails> create(
      Provider<AuthenticationAPIHelper> mAuthProcessorProvider,
      Provider<GeneralAPIHelper> validateFormExistsProvider) {
    return new SignUp_01_EmailandDetails_MembersInjector(mAuthProcessorProvider,
        validateFormExistsProvider);
  }

  @Override
  public void injectMembers(SignUp_01_EmailandDetails instance) {
    injectMAuthProcessor(instance, mAuthProcessorProvider.get());
    // This line is reached only if the first provider and setter complete. An exception above
    // leaves validateFormExists as it was.
    injectValidateFormExists(instance, validateFormExistsProvider.get());
  }

  public static void injectMAuthProcessor(SignUp_01_EmailandDetails instance,
      AuthenticationAPIHelper mAuthProcessor) {
    instance.mAuthProcessor = mAuthProcessor;
  }

  public static void injectValidateFormExists(SignUp_01_EmailandDetails instance,
      GeneralAPIHelper validateFormExists) {
    instance.validateFormExists = validateFormExists;
  }
}
