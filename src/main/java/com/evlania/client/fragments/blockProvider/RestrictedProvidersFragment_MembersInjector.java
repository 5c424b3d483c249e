/*
 * Sets the TherapistProfileHelper field of a RestrictedProvidersFragment. The Provider given at
 * construction is asked once per injectMembers call, and its value is assigned straight onto
 * mTherapistProfileHelper through the static setter.
 */
package com.evlania.client.fragments.blockProvider;

import com.evlania.client.networking.helpers.therapistProfile.TherapistProfileHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestrictedProvidersFragment_MembersInjector implements MembersInjector<RestrictedProvidersFragment> {
  private final Provider<TherapistProfileHelper> mTherapistProfileHelperProvider;

  public RestrictedProvidersFragment_MembersInjector(
      Provider<TherapistProfileHelper> mTherapistProfileHelperProvider) {
    this.mTherapistProfileHelperProvider = mTherapistProfileHelperProvider;
  }

  public static MembersInjector<RestrictedProvidersFragment> create(
      Provider<TherapistProfileHelper> mTherapistProfileHelperProvider) {
    return new RestrictedProvidersFragment_MembersInjector(mTherapistProfileHelperProvider);
  }

  @Override
  public void injectMembers(RestrictedProvidersFragment instance) {
    injectMTherapistProfileHelper(instance, mTherapistProfileHelperProvider.get());
  }

  /**
   * Usable without a Provider when a helper is already in hand; a null instance throws
   * NullPointerException, while a null helper is stored as is.
   */
  public static void injectMTherapistProfileHelper(RestrictedProvidersFragment instance,
      TherapistProfileHelper mTherapistProfileHelper) {
    instance.mTherapistProfileHelper = mTherapistProfileHelper;
  }
}
