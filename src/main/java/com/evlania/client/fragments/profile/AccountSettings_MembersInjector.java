/*
 * Populates five GeneralAPIHelper fields of an AccountSettings object: initProcessor,
 * updateProcessor, awsProcessor, validatePersona and validateFormExists. Each field is paired with
 * its own Provider, given to the constructor or create in that same order and kept for the
 * injector's lifetime. injectMembers queries the five providers one at a time and assigns each
 * result before moving on, so if a provider throws, the fields set before it keep their new values
 * and the rest stay as they were.
 */
package com.evlania.client.fragments.profile;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSettings_MembersInjector implements MembersInjector<AccountSettings> {
  private final Provider<GeneralAPIHelper> initProcessorProvider;

  private final Provider<GeneralAPIHelper> updateProcessorProvider;

  private final Provider<GeneralAPIHelper> awsProcessorProvider;

  private final Provider<GeneralAPIHelper> validatePersonaProvider;

  private final Provider<GeneralAPIHelper> validateFormExistsProvider;

  /**
   * All five parameters share one type, so a misordered argument compiles and quietly wires a
   * helper into the wrong field; position alone decides which field each provider fills.
   */
  public AccountSettings_MembersInjector(Provider<GeneralAPIHelper> initProcessorProvider,
      Provider<GeneralAPIHelper> updateProcessorProvider,
      Provider<GeneralAPIHelper> awsProcessorProvider,
      Provider<GeneralAPIHelper> validatePersonaProvider,
      Provider<GeneralAPIHelper> validateFormExistsProvider) {
    this.initProcessorProvider = initProcessorProvider;
    this.updateProcessorProvider = updateProcessorProvider;
    this.awsProcessorProvider = awsProcessorProvider;
    this.validatePersonaProvider = validatePersonaProvider;
    this.validateFormExistsProvider = validateFormExistsProvider;
  }

  public static MembersInjector<AccountSettings> create(
      Provider<GeneralAPIHelper> initProcessorProvider,
      Provider<GeneralAPIHelper> updateProcessorProvider,
      Provider<GeneralAPIHelper> awsProcessorProvider,
      Provider<GeneralAPIHelper> validatePersonaProvider,
      Provider<GeneralAPIHelper> validateFormExistsProvider) {
    return new AccountSettings_MembersInjector(initProcessorProvider, updateProcessorProvider,
        awsProcessorProvider, validatePersonaProvider, validateFormExistsProvider);
  }

  @Override
  public void injectMembers(AccountSettings instance) {
    injectInitProcessor(instance, initProcessorProvider.get());
    injectUpdateProcessor(instance, updateProcessorProvider.get());
    injectAwsProcessor(instance, awsProcessorProvider.get());
    injectValidatePersona(instance, validatePersonaProvider.get());
    injectValidateFormExists(instance, validateFormExistsProvider.get());
  }

  public static void injectInitProcessor(AccountSettings instance, GeneralAPIHelper initProcessor) {
    instance.initProcessor = initProcessor;
  }

  public static void injectUpdateProcessor(AccountSettings instance,
      GeneralAPIHelper updateProcessor) {
    instance.updateProcessor = updateProcessor;
  }

  /**
   * Each static setter touches only its own field, so a caller can swap one helper, such as
   * awsProcessor, without running the full injection again.
   */
  public static void injectAwsProcessor(AccountSettings instance, GeneralAPIHelper awsProcessor) {
    instance.awsProcessor = awsProcessor;
  }

  public static void injectValidatePersona(AccountSettings instance,
      GeneralAPIHelper validatePersona) {
    instance.validatePersona = validatePersona;
  }

  public static void injectValidateFormExists(AccountSettings instance,
      GeneralAPIHelper validateFormExists) {
    instance.validateFormExists = validateFormExists;
  }
}
