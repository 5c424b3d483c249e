/*
 * Injects two helpers of different types into a BaseActivity: an AuthenticationAPIHelper into
 * processor and a GeneralAPIHelper into mAppUpdateHelper. Each comes from its own Provider,
 * resolved in that order by injectMembers.
 */
package com.evlania.client.baseclasses;

import com.evlania.client.networking.helpers.AuthenticationAPIHelper;
import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<AuthenticationAPIHelper> processorProvider;

  private final Provider<GeneralAPIHelper> mAppUpdateHelperProvider;

  public BaseActivity_MembersInjector(
      Provider<AuthenticationAPIHelper> processorProvider,
      Provider<GeneralAPIHelper> mAppUpdateHelperProvider) {
    this.processorProvider = processorProvider;
    this.mAppUpdateHelperProvider = mAppUpdateHelperProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<AuthenticationAPIHelper> processorProvider,
      Provider<GeneralAPIHelper> mAppUpdateHelperProvider) {
    return new BaseActivity_MembersInjector(processorProvider, mAppUpdateHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The two fields are independent, so the order of these two calls only decides which Provider
    // is asked first.
    injectProcessor(instance, processorProvider.get());
    injectMAppUpdateHelper(instance, mAppUpdateHelperProvider.get());
  }

  public static void injectProcessor(BaseActivity instance, AuthenticationAPIHelper processor) {
    instance.processor = processor;
  }

  /**
   * The static setters can be used on their own, for example to set mAppUpdateHelper while leaving
   * processor untouched.
   */
  public static void injectMAppUpdateHelper(
      BaseActivity instance, GeneralAPIHelper mAppUpdateHelper) {
    instance.mAppUpdateHelper = mAppUpdateHelper;
  }
}
