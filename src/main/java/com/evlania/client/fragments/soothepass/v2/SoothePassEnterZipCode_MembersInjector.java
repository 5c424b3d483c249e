/*
 * Gives a SoothePassEnterZipCode its single GeneralAPIHelper field, stored there as
 * retrieveSubscriptionsAPIHelper. injectMembers reads the provider on each call; the static method
 * assigns a caller-given helper and bypasses the provider.
 */
package com.evlania.client.fragments.soothepass.v2;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoothePassEnterZipCode_MembersInjector
    implements MembersInjector<SoothePassEnterZipCode> {
  private final Provider<GeneralAPIHelper> retrieveSubscriptionsAPIHelperProvider;

  public SoothePassEnterZipCode_MembersInjector(
      Provider<GeneralAPIHelper> retrieveSubscriptionsAPIHelperProvider) {
    this.retrieveSubscriptionsAPIHelperProvider = retrieveSubscriptionsAPIHelperProvider;
  }

  public static MembersInjector<SoothePassEnterZipCode> create(
      Provider<GeneralAPIHelper> retrieveSubscriptionsAPIHelperProvider) {
    return new SoothePassEnterZipCode_MembersInjector(retrieveSubscriptionsAPIHelperProvider);
  }

  @Override
  public void injectMembers(SoothePassEnterZipCode instance) {
    // A null instance throws NullPointerException before get() is reached. A null provider throws
    // on get(), not when the injector is built.
    instance.retrieveSubscriptionsAPIHelper = retrieveSubscriptionsAPIHelperProvider.get();
  }

  public static void injectRetrieveSubscriptionsAPIHelper(
      SoothePassEnterZipCode instance,
      GeneralAPIHelper retrieveSubscriptionsAPIHelper) {
    instance.retrieveSubscriptionsAPIHelper = retrieveSubscriptionsAPIHelper;
  }
}
