/*
 * Sets two fields of a TherapistProfileV2: a profile helper, and a favorites helper of
 * GeneralAPIHelper type. The providers are fixed at construction. injectMembers reads each one
 * once per call and hands the value to a static setter that assigns the field directly, so both
 * fields must be reachable from this package.
 */
package com.evlania.client.fragments.rebooking.v2;

import com.evlania.client.networking.helpers.GeneralAPIHelper;
import com.evlania.client.networking.helpers.therapistProfile.TherapistProfileHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TherapistProfileV2_MembersInjector implements MembersInjector<TherapistProfileV2> {
  private final Provider<TherapistProfileHelper> mTherapistProfileHelperProvider;

  private final Provider<GeneralAPIHelper> mFavoritesAPIHelperProvider;

  /**
   * Argument order matters: the profile helper provider comes first and the favorites provider
   * second, matching create.
   */
  public TherapistProfileV2_MembersInjector(
      Provider<TherapistProfileHelper> mTherapistProfileHelperProvider,
      Provider<GeneralAPIHelper> mFavoritesAPIHelperProvider) {
    this.mTherapistProfileHelperProvider = mTherapistProfileHelperProvider;
    this.mFavoritesAPIHelperProvider = mFavoritesAPIHelperProvider;
  }

  public static MembersInjector<TherapistProfileV2> create(
      Provider<TherapistProfileHelper> mTherapistProfileHelperProvider,
      Provider<GeneralAPIHelper> mFavoritesAPIHelperProvider) {
    return new TherapistProfileV2_MembersInjector(mTherapistProfileHelperProvider, mFavoritesAPIHelperProvider);
  }

  @Override
  public void injectMembers(TherapistProfileV2 instance) {
    // The profile helper is injected before favorites; if a provider throws, injection stops and
    // the later field is left unset.
    injectMTherapistProfileHelper(instance, mTherapistProfileHelperProvider.get());
    injectMFavoritesAPIHelper(instance, mFavoritesAPIHelperProvider.get());
  }

  public static void injectMTherapistProfileHelper(TherapistProfileV2 instance,
      TherapistProfileHelper mTherapistProfileHelper) {
    instance.mTherapistProfileHelper = mTherapistProfileHelper;
  }

  public static void injectMFavoritesAPIHelper(TherapistProfileV2 instance,
      GeneralAPIHelper mFavoritesAPIHelper) {
    instance.mFavoritesAPIHelper = mFavoritesAPIHelper;
  }
}
