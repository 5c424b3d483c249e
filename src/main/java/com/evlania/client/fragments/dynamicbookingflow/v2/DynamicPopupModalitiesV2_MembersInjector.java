/*
 * Fills the mRetrieveProductsAndServices field of a DynamicPopupModalitiesV2 with a
 * GeneralAPIHelper: create or the constructor keeps a Provider, and injectMembers takes one value
 * from it per call and writes it through the public static setter.
 */
package com.evlania.client.fragments.dynamicbookingflow.v2;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicPopupModalitiesV2_MembersInjector implements
    MembersInjector<DynamicPopupModalitiesV2> {
  private final Provider<GeneralAPIHelper> mRetrieveProductsAndServicesProvider;

  public DynamicPopupModalitiesV2_MembersInjector(
      Provider<GeneralAPIHelper> mRetrieveProductsAndServicesProvider) {
    this.mRetrieveProductsAndServicesProvider = mRetrieveProductsAndServicesProvider;
  }

  public static MembersInjector<DynamicPopupModalitiesV2> create(
      Provider<GeneralAPIHelper> mRetrieveProductsAndServicesProvider) {
    return new DynamicPopupModalitiesV2_MembersInjector(mRetrieveProductsAndServicesProvider);
  }

  @Override
  public void injectMembers(DynamicPopupModalitiesV2 instance) {
    injectMRetrieveProductsAndServices(instance, mRetrieveProductsAndServicesProvider.get());
  }

  /**
   * Static and public so a caller already holding a helper can set the field without a Provider;
   * it does no null check and overwrites any earlier value.
   */
  public static void injectMRetrieveProductsAndServices(
      DynamicPopupModalitiesV2 instance, GeneralAPIHelper mRetrieveProductsAndServices) {
    instance.mRetrieveProductsAndServices = mRetrieveProductsAndServices;
  }
}
