/*
 * Hands a SwitchToICSelfServeFragment its InstantConfirmHelper, held in a field named mICHelper.
 * injectMembers reads the stored provider once per call and writes the result through the static
 * setter.
 */
package com.evlania.client.fragments.selfserve.ICSelfServe;

import com.evlania.client.networking.helpers.instantConfirm.InstantConfirmHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchToICSelfServeFragment_MembersInjector implements MembersInjector<SwitchToICSelfServeFragment> {
  private final Provider<InstantConfirmHelper> mICHelperProvider;

  public SwitchToICSelfServeFragment_MembersInjector(
      Provider<InstantConfirmHelper> mICHelperProvider) {
    this.mICHelperProvider = mICHelperProvider;
  }

  public static MembersInjector<SwitchToICSelfServeFragment> create(
      Provider<InstantConfirmHelper> mICHelperProvider) {
    return new SwitchToICSelfServeFragment_MembersInjector(mICHelperProvider);
  }

  @Override
  public void injectMembers(SwitchToICSelfServeFragment instance) {
    injectMICHelper(instance, mICHelperProvider.get());
  }

  /**
   * This can be used on its own to set or replace the helper without going through a provider; a
   * repeat call overwrites the earlier value.
   */
  public static void injectMICHelper(SwitchToICSelfServeFragment instance,
      InstantConfirmHelper mICHelper) {
    instance.mICHelper = mICHelper;
  }
}
