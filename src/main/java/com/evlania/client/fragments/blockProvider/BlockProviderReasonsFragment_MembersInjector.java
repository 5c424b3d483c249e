/*
 * Sets the TherapistProfileHelper field of a BlockProviderReasonsFragment from a Provider held
 * since construction. injectMembers asks the provider once per call and passes the result to the
 * static setter, which writes mTherapistProfileHelper directly.
 */
package com.evlania.client.fragments.blockProvider;

import com.evlania.client.networking.helpers.therapistProfile.TherapistProfileHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockProviderReasonsFragment_MembersInjector implements MembersInjector<BlockProviderReasonsFragment> {
  private final Provider<TherapistProfileHelper> mTherapistProfileHelperProvider;

  public BlockProviderReasonsFragment_MembersInjector(
      Provider<TherapistProfileHelper> mTherapistProfileHelperProvider) {
    this.mTherapistProfileHelperProvider = mTherapistProfileHelperProvider;
  }

  public static MembersInjector<BlockProviderReasonsFragment> create(
      Provider<TherapistProfileHelper> mTherapistProfileHelperProvider) {
    return new BlockProviderReasonsFragment_MembersInjector(mTherapistProfileHelperProvider);
  }

  /**
   * Each call runs get() again, so injecting the same fragment twice may leave it with a different
   * helper than the first time, depending on the provider's binding.
   */
  @Override
  public void injectMembers(BlockProviderReasonsFragment instance) {
    injectMTherapistProfileHelper(instance, mTherapistProfileHelperProvider.get());
  }

  public static void injectMTherapistProfileHelper(BlockProviderReasonsFragment instance,
      TherapistProfileHelper mTherapistProfileHelper) {
    instance.mTherapistProfileHelper = mTherapistProfileHelper;
  }
}
