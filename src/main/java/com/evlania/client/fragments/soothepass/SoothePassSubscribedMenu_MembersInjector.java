/*
 * Supplies a SoothePassSubscribedMenu with two GeneralAPIHelper values and a PaymentsHelper, each
 * taken from its own provider. A caller creates the injector once and calls injectMembers on each
 * menu instance. The three static inject methods set a single field each, with no provider
 * involved.
 */
package com.evlania.client.fragments.soothepass;

import com.evlania.client.networking.helpers.GeneralAPIHelper;
import com.evlania.client.networking.helpers.payments.PaymentsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoothePassSubscribedMenu_MembersInjector
    implements MembersInjector<SoothePassSubscribedMenu> {
  private final Provider<GeneralAPIHelper> generalAPIHelperProvider;

  /**
   * This shares its type with generalAPIHelperProvider, so the constructor's argument order alone
   * keeps the two helpers apart.
   */
  private final Provider<GeneralAPIHelper> getSubscriptionTiersProvider;

  private final Provider<PaymentsHelper> mPaymentsHelperProvider;

  public SoothePassSubscribedMenu_MembersInjector(
      Provider<GeneralAPIHelper> generalAPIHelperProvider,
      Provider<GeneralAPIHelper> getSubscriptionTiersProvider,
      Provider<PaymentsHelper> mPaymentsHelperProvider) {
    this.generalAPIHelperProvider = generalAPIHelperProvider;
    this.getSubscriptionTiersProvider = getSubscriptionTiersProvider;
    this.mPaymentsHelperProvider = mPaymentsHelperProvider;
  }

  public static MembersInjector<SoothePassSubscribedMenu> create(
      Provider<GeneralAPIHelper> generalAPIHelperProvider,
      Provider<GeneralAPIHelper> getSubscriptionTiersProvider,
      Provider<PaymentsHelper> mPaymentsHelperProvider) {
    return new SoothePassSubscribedMenu_MembersInjector(
        generalAPIHelperProvider, getSubscriptionTiersProvider, mPaymentsHelperProvider);
  }

  @Override
  public void injectMembers(SoothePassSubscribedMenu instance) {
    // The fields are set in declaration order. If the second or third get() throws, the earlier
    // fields are already assigned and the instance is left partly injected.
    instance.generalAPIHelper = generalAPIHelperProvider.get();
    instance.getSubscriptionTiers = getSubscriptionTiersProvider.get();
    // get() runs on every injectMembers call, so whether two menus share one PaymentsHelper
    // depends on how that provider is bound, not on this class.
    instance.mPaymentsHelper = mPaymentsHelperProvider.get();
  }

  public static void injectGeneralAPIHelper(
      SoothePassSubscribedMenu instance, GeneralAPIHelper generalAPIHelper) {
    instance.generalAPIHelper = generalAPIHelper;
  }

  public static void injectGetSubscriptionTiers(
      SoothePassSubscribedMenu instance, GeneralAPIHelper getSubscriptionTiers) {
    instance.getSubscriptionTiers = getSubscriptionTiers;
  }

  /**
   * This overwrites whatever injectMembers put there, so calling it afterwards replaces the
   * provider's value.
   */
  public static void injectMPaymentsHelper(
      SoothePassSubscribedMenu instance, PaymentsHelper mPaymentsHelper) {
    instance.mPaymentsHelper = mPaymentsHelper;
  }
}
