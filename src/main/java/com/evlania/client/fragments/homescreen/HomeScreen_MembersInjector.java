/*
 * Supplies HomeScreen's mTutorialAPI field from a Provider of GeneralAPIHelper, in the
 * MembersInjector pattern: the provider is stored first, then each injectMembers call fetches one
 * value and assigns it.
 */
package com.evlania.client.fragments.homescreen;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeScreen_MembersInjector implements MembersInjector<HomeScreen> {
  private final Provider<GeneralAPIHelper> mTutorialAPIProvider;

  public HomeScreen_MembersInjector(Provider<GeneralAPIHelper> mTutorialAPIProvider) {
    this.mTutorialAPIProvider = mTutorialAPIProvider;
  }

  public static MembersInjector<HomeScreen> create(
      Provider<GeneralAPIHelper> mTutorialAPIProvider) {
    return new HomeScreen_MembersInjector(mTutorialAPIProvider);
  }

  @Override
  public void injectMembers(HomeScreen instance) {
    injectMTutorialAPI(instance, mTutorialAPIProvider.get());
  }

  public static void injectMTutorialAPI(HomeScreen instance, GeneralAPIHelper mTutorialAPI) {
    // The value is assigned directly with no check, so a null helper is stored as given.
    instance.mTutorialAPI = mTutorialAPI;
  }
}
