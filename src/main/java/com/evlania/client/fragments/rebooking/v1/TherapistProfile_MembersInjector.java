/*
 * Fills the two helper fields of a TherapistProfile through Dagger's MembersInjector contract.
 * Both providers are held from construction. Each injectMembers call asks both of them for a value
 * and hands it to a static setter that writes the field directly, so TherapistProfile must keep
 * those fields visible to this package.
 */
package com.evlania.client.fragments.rebooking.v1;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TherapistProfile_MembersInjector implements MembersInjector<TherapistProfile> {
  private final Provider<GeneralAPIHelper> mGeneralAPIHelperProvider;

  /**
   * This provider has the same type as the one above, so the two are told apart only by their
   * position in the constructor and create arguments; swapping them would cross the fields without
   * any error.
   */
  private final Provider<GeneralAPIHelper> mFavoritesAPIHelperProvider;

  public TherapistProfile_MembersInjector(Provider<GeneralAPIHelper> mGeneralAPIHelperProvider,
      Provider<GeneralAPIHelper> mFavoritesAPIHelperProvider) {
    this.mGeneralAPIHelperProvider = mGeneralAPIHelperProvider;
    this.mFavoritesAPIHelperProvider = mFavoritesAPIHelperProvider;
  }

  public static MembersInjector<TherapistProfile> create(
      Provider<GeneralAPIHelper> mGeneralAPIHelperProvider,
      Provider<GeneralAPIHelper> mFavoritesAPIHelperProvider) {
    return new TherapistProfile_MembersInjector(mGeneralAPIHelperProvider, mFavoritesAPIHelperProvider);
  }

  @Override
  public void injectMembers(TherapistProfile instance) {
    // Each provider is queried once per call, the general helper first and then favorites.
    injectMGeneralAPIHelper(instance, mGeneralAPIHelperProvider.get());
    injectMFavoritesAPIHelper(instance, mFavoritesAPIHelperProvider.get());
  }

  public static void injectMGeneralAPIHelper(TherapistProfile instance,
      GeneralAPIHelper mGeneralAPIHelper) {
    instance.mGeneralAPIHelper = mGeneralAPIHelper;
  }

  public static void injectMFavoritesAPIHelper(TherapistProfile instance,
      GeneralAPIHelper mFavoritesAPIHelper) {
    instance.mFavoritesAPIHelper = mFavoritesAPIHelper;
  }
}
