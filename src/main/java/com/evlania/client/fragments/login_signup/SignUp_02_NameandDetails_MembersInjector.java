/*
 * Sets mAuthProcessor to an AuthenticationAPIHelper and validateFormExists to a GeneralAPIHelper
 * on a SignUp_02_NameandDetails, each value taken from its own stored Provider. injectMembers
 * queries the providers in declaration order and hands each result to a static setter that writes
 * the field directly.
 */
package com.evlania.client.fragments.login_signup;

import com.evlania.client.networking.helpers.AuthenticationAPIHelper;
import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUp_02_NameandDetails_MembersInjector implements MembersInjector<SignUp_02_NameandDetails> {
  /**
   * This provider and validateFormExistsProvider have different types, so the constructor and
   * create reject swapped arguments at compile time.
   */
  private final Provider<AuthenticationAPIHelper> mAuthProcessorProvider;

  private final Provider<GeneralAPIHelper> validateFormExistsProvider;

  public SignUp_02_NameandDetails_MembersInjector(
      Provider<AuthenticationAPIHelper> mAuthProcessorProvider,
      Provider<GeneralAPIHelper> validateFormExistsProvider) {
    this.mAuthProcessorProvider = mAuthProcessorProvider;
    this.validateFormExistsProvider = validateFormExistsProvider;
  }

  public static MembersInjector<SignUp_02_NameandDetails> create(
      Provider<AuthenticationAPIHelper> mAuthProcessorProvider,
      Provider<GeneralAPIHelper> validateFormExistsProvider) {
    return new SignUp_02_NameandDetails_MembersInjector(mAuthProcessorProvider,
        validateFormExistsProvider);
  }

  @Override
  public void injectMembers(SignUp_02_NameandDetails instance) {
    injectMAuthProcessor(instance, mAuthProcessorProvider.get());
    // This runs after mAuthProcessor is set, so a failure from this provider leaves one field
    // updated and the other not.
    injectValidateFormExists(instance, validateFormExistsProvider.get());
  }

  public static void injectMAuthProcessor(SignUp_02_NameandDetails instance,
      AuthenticationAPIHelper mAuthProcessor) {
    instance.mAuthProcessor = mAuthProcessor;
  }

  public static void injectValidateFormExists(SignUp_02_NameandDetails instance,
      GeneralAPIHelper validateFormExists) {
    // The value is not checked, so a null GeneralAPIHelper from the provider is stored as is.
    instance.validateFormExists = validateFormExists;
  }
}
