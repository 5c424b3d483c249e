/*
 * Sets the generalAPIHelper field of Support from a Provider: create or the constructor stores the
 * provider, and injectMembers later fetches one helper and assigns it.
 */
package com.evlania.client.fragments.navigation_drawer.support;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Support_MembersInjector implements MembersInjector<Support> {
  private final Provider<GeneralAPIHelper> generalAPIHelperProvider;

  public Support_MembersInjector(Provider<GeneralAPIHelper> generalAPIHelperProvider) {
    this.generalAPIHelperProvider = generalAPIHelperProvider;
  }

  public static MembersInjector<Support> create(
      Provider<GeneralAPIHelper> generalAPIHelperProvider) {
    return new Support_MembersInjector(generalAPIHelperProvider);
  }

  @Override
  public void injectMembers(Support instance) {
    injectGeneralAPIHelper(instance, generalAPIHelperProvider.get());
  }

  /**
   * The direct assignment needs generalAPIHelper to be reachable from this package, so it cannot
   * be private in Support; no null check is made on either argument.
   */
  public static void injectGeneralAPIHelper(Support instance,
      GeneralAPIHelper generalAPIHelper) {
    instance.generalAPIHelper = generalAPIHelper;
  }
}
