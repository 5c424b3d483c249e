/*
 * Fills QuickNavigation's mRetrieveProductsAndServices field with a GeneralAPIHelper. The
 * constructor or the create factory captures the Provider. injectMembers asks it for a value on
 * each call and routes that value through the static setter, which other code can also call with a
 * helper of its choice.
 */
package com.evlania.client.fragments.homescreen;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickNavigation_MembersInjector implements MembersInjector<QuickNavigation> {
  private final Provider<GeneralAPIHelper> mRetrieveProductsAndServicesProvider;

  public QuickNavigation_MembersInjector(
      Provider<GeneralAPIHelper> mRetrieveProductsAndServicesProvider) {
    this.mRetrieveProductsAndServicesProvider = mRetrieveProductsAndServicesProvider;
  }

  public static MembersInjector<QuickNavigation> create(
      Provider<GeneralAPIHelper> mRetrieveProductsAndServicesProvider) {
    return new QuickNavigation_MembersInjector(mRetrieveProductsAndServicesProvider);
  }

  @Override
  public void injectMembers(QuickNavigation instance) {
    injectMRetrieveProductsAndServices(instance, mRetrieveProductsAndServicesProvider.get());
  }

  public static void injectMRetrieveProductsAndServices(QuickNavigation instance,
      GeneralAPIHelper mRetrieveProductsAndServices) {
    // The field is reached from another class in this package, so its visibility must stay
    // package-level or wider.
    instance.mRetrieveProductsAndServices = mRetrieveProductsAndServices;
  }
}
