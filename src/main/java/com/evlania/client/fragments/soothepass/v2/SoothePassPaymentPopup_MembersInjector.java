/*
 * Gives a SoothePassPaymentPopup its one GeneralAPIHelper. injectMembers fetches the helper from
 * the provider on each call; the static method assigns one directly instead.
 */
package com.evlania.client.fragments.soothepass.v2;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoothePassPaymentPopup_MembersInjector
    implements MembersInjector<SoothePassPaymentPopup> {
  private final Provider<GeneralAPIHelper> generalAPIHelperProvider;

  public SoothePassPaymentPopup_MembersInjector(
      Provider<GeneralAPIHelper> generalAPIHelperProvider) {
    this.generalAPIHelperProvider = generalAPIHelperProvider;
  }

  public static MembersInjector<SoothePassPaymentPopup> create(
      Provider<GeneralAPIHelper> generalAPIHelperProvider) {
    return new SoothePassPaymentPopup_MembersInjector(generalAPIHelperProvider);
  }

  @Override
  public void injectMembers(SoothePassPaymentPopup instance) {
    // A null provider is not caught by the constructor, so it fails only here, as a
    // NullPointerException on get().
    instance.generalAPIHelper = generalAPIHelperProvider.get();
  }

  public static void injectGeneralAPIHelper(
      SoothePassPaymentPopup instance, GeneralAPIHelper generalAPIHelper) {
    instance.generalAPIHelper = generalAPIHelper;
  }
}
