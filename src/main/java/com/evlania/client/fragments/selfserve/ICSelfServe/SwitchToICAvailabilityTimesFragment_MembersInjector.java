/*
 * Supplies a SwitchToICAvailabilityTimesFragment with its InstantConfirmHelper. The single
 * provider is stored once. Each injectMembers call pulls a value from it and writes it straight
 * into the fragment's field through the static setter, which can also be called directly with a
 * ready helper.
 */
package com.evlania.client.fragments.selfserve.ICSelfServe;

import com.evlania.client.networking.helpers.instantConfirm.InstantConfirmHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchToICAvailabilityTimesFragment_MembersInjector implements MembersInjector<SwitchToICAvailabilityTimesFragment> {
  private final Provider<InstantConfirmHelper> mInstantConfirmHelperProvider;

  public SwitchToICAvailabilityTimesFragment_MembersInjector(
      Provider<InstantConfirmHelper> mInstantConfirmHelperProvider) {
    this.mInstantConfirmHelperProvider = mInstantConfirmHelperProvider;
  }

  public static MembersInjector<SwitchToICAvailabilityTimesFragment> create(
      Provider<InstantConfirmHelper> mInstantConfirmHelperProvider) {
    return new SwitchToICAvailabilityTimesFragment_MembersInjector(mInstantConfirmHelperProvider);
  }

  @Override
  public void injectMembers(SwitchToICAvailabilityTimesFragment instance) {
    // Calling this again on the same fragment replaces the field with a new value from the
    // provider.
    injectMInstantConfirmHelper(instance, mInstantConfirmHelperProvider.get());
  }

  public static void injectMInstantConfirmHelper(SwitchToICAvailabilityTimesFragment instance,
      InstantConfirmHelper mInstantConfirmHelper) {
    instance.mInstantConfirmHelper = mInstantConfirmHelper;
  }
}
