/*
 * Assigns a GeneralAPIHelper to NavigationDrawer's generalAPIHelper field. The value comes from
 * the stored Provider on every injectMembers call and is written by a static setter that also
 * works on its own.
 */
package com.evlania.client.fragments.homescreen;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationDrawer_MembersInjector implements MembersInjector<NavigationDrawer> {
  private final Provider<GeneralAPIHelper> generalAPIHelperProvider;

  public NavigationDrawer_MembersInjector(
      Provider<GeneralAPIHelper> generalAPIHelperProvider) {
    this.generalAPIHelperProvider = generalAPIHelperProvider;
  }

  public static MembersInjector<NavigationDrawer> create(
      Provider<GeneralAPIHelper> generalAPIHelperProvider) {
    return new NavigationDrawer_MembersInjector(generalAPIHelperProvider);
  }

  @Override
  public void injectMembers(NavigationDrawer instance) {
    // If the provider's get throws, the exception propagates and the field keeps its earlier
    // value.
    injectGeneralAPIHelper(instance, generalAPIHelperProvider.get());
  }

  public static void injectGeneralAPIHelper(NavigationDrawer instance,
      GeneralAPIHelper generalAPIHelper) {
    instance.generalAPIHelper = generalAPIHelper;
  }
}
