/*
 * Injects a GeneralAPIHelper into the mApiHelper field of a FavoritesHome after the object exists,
 * using a Provider kept from construction.
 */
package com.evlania.client.fragments.fragmenthelpers.favorites;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesHome_MembersInjector implements MembersInjector<FavoritesHome> {
  private final Provider<GeneralAPIHelper> mApiHelperProvider;

  public FavoritesHome_MembersInjector(Provider<GeneralAPIHelper> mApiHelperProvider) {
    this.mApiHelperProvider = mApiHelperProvider;
  }

  public static MembersInjector<FavoritesHome> create(
      Provider<GeneralAPIHelper> mApiHelperProvider) {
    return new FavoritesHome_MembersInjector(mApiHelperProvider);
  }

  @Override
  public void injectMembers(FavoritesHome instance) {
    // Each call asks the provider again. Injecting the same instance twice overwrites the field
    // with whatever the provider returns the second time.
    injectMApiHelper(instance, mApiHelperProvider.get());
  }

  public static void injectMApiHelper(FavoritesHome instance, GeneralAPIHelper mApiHelper) {
    instance.mApiHelper = mApiHelper;
  }
}
