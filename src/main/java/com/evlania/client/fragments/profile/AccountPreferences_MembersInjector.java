/*
 * Injects two GeneralAPIHelper fields, initProcessor and updateProcessor, into an existing
 * AccountPreferences object. Each field has its own Provider, and injectMembers fetches and
 * assigns them in a fixed order: initProcessor first, then updateProcessor.
 */
package com.evlania.client.fragments.profile;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountPreferences_MembersInjector implements MembersInjector<AccountPreferences> {
  private final Provider<GeneralAPIHelper> initProcessorProvider;

  private final Provider<GeneralAPIHelper> updateProcessorProvider;

  /**
   * Both parameters have the same type, so the compiler cannot catch them being passed in the
   * wrong order; the first always feeds initProcessor and the second updateProcessor.
   */
  public AccountPreferences_MembersInjector(Provider<GeneralAPIHelper> initProcessorProvider,
      Provider<GeneralAPIHelper> updateProcessorProvider) {
    this.initProcessorProvider = initProcessorProvider;
    this.updateProcessorProvider = updateProcessorProvider;
  }

  public static MembersInjector<AccountPreferences> create(
      Provider<GeneralAPIHelper> initProcessorProvider,
      Provider<GeneralAPIHelper> updateProcessorProvider) {
    return new AccountPreferences_MembersInjector(initProcessorProvider, updateProcessorProvider);
  }

  @Override
  public void injectMembers(AccountPreferences instance) {
    injectInitProcessor(instance, initProcessorProvider.get());
    injectUpdateProcessor(instance, updateProcessorProvider.get());
  }

  public static void injectInitProcessor(AccountPreferences instance,
      GeneralAPIHelper initProcessor) {
    instance.initProcessor = initProcessor;
  }

  /**
   * Can be called alone to replace just updateProcessor, leaving initProcessor untouched.
   */
  public static void injectUpdateProcessor(AccountPreferences instance,
      GeneralAPIHelper updateProcessor) {
    instance.updateProcessor = updateProcessor;
  }
}
