/*
 * Sets the dependency fields of a SignInAndRegistration screen for Dagger: three providers are
 * stored at construction, and injectMembers reads each one and assigns the result. The processor
 * and app-update helper belong to the base class and are set through BaseActivity_MembersInjector.
 * The screen's own validatePersona field is set after them.
 */
package com.evlania.client.activities;

import com.evlania.client.baseclasses.BaseActivity_MembersInjector;
import com.evlania.client.networking.helpers.AuthenticationAPIHelper;
import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInAndRegistration_MembersInjector implements MembersInjector<SignInAndRegistration> {
  private final Provider<AuthenticationAPIHelper> processorProvider;

  private final Provider<GeneralAPIHelper> mAppUpdateHelperProvider;

  private final Provider<GeneralAPIHelper> validatePersonaProvider;

  /**
   * The two GeneralAPIHelper parameters share a type, so swapping them compiles but wires the
   * wrong helper into each field.
   */
  public SignInAndRegistration_MembersInjector(
      Provider<AuthenticationAPIHelper> processorProvider,
      Provider<GeneralAPIHelper> mAppUpdateHelperProvider,
      Provider<GeneralAPIHelper> validatePersonaProvider) {
    this.processorProvider = processorProvider;
    this.mAppUpdateHelperProvider = mAppUpdateHelperProvider;
    this.validatePersonaProvider = validatePersonaProvider;
  }

  public static MembersInjector<SignInAndRegistration> create(
      Provider<AuthenticationAPIHelper> processorProvider,
      Provider<GeneralAPIHelper> mAppUpdateHelperProvider,
      Provider<GeneralAPIHelper> validatePersonaProvider) {
    return new SignInAndRegistration_MembersInjector(processorProvider, mAppUpdateHelperProvider, validatePersonaProvider);
  }

  @Override
  public void injectMembers(SignInAndRegistration instance) {
    // Each call draws values from the providers anew. A get that throws leaves the remaining
    // fields unset.
    BaseActivity_MembersInjector.injectProcessor(instance, processorProvider.get());
    BaseActivity_MembersInjector.injectMAppUpdateHelper(instance, mAppUpdateHelperProvider.get());
    injectValidatePersona(instance, validatePersonaProvider.get());
  }

  public static void injectValidatePersona(SignInAndRegistration instance,
      GeneralAPIHelper validatePersona) {
    // Plain assignment with no null check, so a null helper is stored as is and validatePersona
    // must be visible from this package.
    instance.validatePersona = validatePersona;
  }
}
