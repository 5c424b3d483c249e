/*
 * Gives a HomeScreenInfoPopup its generalAPIHelper field by pulling one GeneralAPIHelper from the
 * provider passed to create or the constructor each time injectMembers runs.
 */
package com.evlania.client.fragments.popups;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeScreenInfoPopup_MembersInjector implements MembersInjector<HomeScreenInfoPopup> {
  private final Provider<GeneralAPIHelper> generalAPIHelperProvider;

  public HomeScreenInfoPopup_MembersInjector(
      Provider<GeneralAPIHelper> generalAPIHelperProvider) {
    this.generalAPIHelperProvider = generalAPIHelperProvider;
  }

  public static MembersInjector<HomeScreenInfoPopup> create(
      Provider<GeneralAPIHelper> generalAPIHelperProvider) {
    return new HomeScreenInfoPopup_MembersInjector(generalAPIHelperProvider);
  }

  @Override
  public void injectMembers(HomeScreenInfoPopup instance) {
    // The popup must already exist; this only assigns the field, replacing any helper set earlier,
    // with no null check on either side.
    injectGeneralAPIHelper(instance, generalAPIHelperProvider.get());
  }

  public static void injectGeneralAPIHelper(HomeScreenInfoPopup instance,
      GeneralAPIHelper generalAPIHelper) {
    instance.generalAPIHelper = generalAPIHelper;
  }
}
