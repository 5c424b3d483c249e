/*
 * Injects an InstantConfirmHelper into a SwitchToICConfirmChanges instance. The provider from
 * create is retained, and injectMembers takes one value from it per call and assigns it to the
 * instance's field through the static setter.
 */
package com.evlania.client.fragments.selfserve.ICSelfServe;

import com.evlania.client.networking.helpers.instantConfirm.InstantConfirmHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchToICConfirmChanges_MembersInjector implements MembersInjector<SwitchToICConfirmChanges> {
  private final Provider<InstantConfirmHelper> mInstantConfirmHelperProvider;

  public SwitchToICConfirmChanges_MembersInjector(
      Provider<InstantConfirmHelper> mInstantConfirmHelperProvider) {
    this.mInstantConfirmHelperProvider = mInstantConfirmHelperProvider;
  }

  public static MembersInjector<SwitchToICConfirmChanges> create(
      Provider<InstantConfirmHelper> mInstantConfirmHelperProvider) {
    return new SwitchToICConfirmChanges_MembersInjector(mInstantConfirmHelperProvider);
  }

  @Override
  public void injectMembers(SwitchToICConfirmChanges instance) {
    injectMInstantConfirmHelper(instance, mInstantConfirmHelperProvider.get());
  }

  /**
   * The field is written directly, so SwitchToICConfirmChanges must keep it non-private; whatever
   * is passed, null included, is stored.
   */
  public static void injectMInstantConfirmHelper(SwitchToICConfirmChanges instance,
      InstantConfirmHelper mInstantConfirmHelper) {
    instance.mInstantConfirmHelper = mInstantConfirmHelper;
  }
}
