/*
 * Sets the TherapistProfileHelper field of a BlockProviderMoreDetailsFragment. A Provider is kept
 * from construction; injectMembers pulls one helper from it and hands it to the static setter,
 * which assigns mTherapistProfileHelper directly on the instance.
 */
package com.evlania.client.fragments.blockProvider;

import com.evlania.client.networking.helpers.therapistProfile.TherapistProfileHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockProviderMoreDetailsFragment_MembersInjector implements MembersInjector<BlockProviderMoreDetailsFragment> {
  private final Provider<TherapistProfileHelper> mTherapistProfileHelperProvider;

  public BlockProviderMoreDetailsFragment_MembersInjector(
      Provider<TherapistProfileHelper> mTherapistProfileHelperProvider) {
    this.mTherapistProfileHelperProvider = mTherapistProfileHelperProvider;
  }

  public static MembersInjector<BlockProviderMoreDetailsFragment> create(
      Provider<TherapistProfileHelper> mTherapistProfileHelperProvider) {
    return new BlockProviderMoreDetailsFragment_MembersInjector(mTherapistProfileHelperProvider);
  }

  @Override
  public void injectMembers(BlockProviderMoreDetailsFragment instance) {
    injectMTherapistProfileHelper(instance, mTherapistProfileHelperProvider.get());
  }

  /**
   * Direct assignment means the field must be visible from this package and not final; calling
   * this again replaces any helper set earlier.
   */
  public static void injectMTherapistProfileHelper(BlockProviderMoreDetailsFragment instance,
      TherapistProfileHelper mTherapistProfileHelper) {
    instance.mTherapistProfileHelper = mTherapistProfileHelper;
  }
}
