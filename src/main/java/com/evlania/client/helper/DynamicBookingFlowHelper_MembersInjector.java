/*
 * Dagger members injector for DynamicBookingFlowHelper's three GeneralAPIHelper fields. create or
 * the constructor keeps one provider per field. injectMembers asks each provider in turn and
 * passes the result to the matching static setter, which assigns the field directly. All three
 * providers have the same type, so only their position tells them apart.
 */
package com.evlania.client.helper;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicBookingFlowHelper_MembersInjector implements MembersInjector<DynamicBookingFlowHelper> {
  private final Provider<GeneralAPIHelper> mAuthProcessorProvider;

  private final Provider<GeneralAPIHelper> mRetreiveProductProcessorProvider;

  private final Provider<GeneralAPIHelper> mRetrieveProductsAndServicesProvider;

  /**
   * The three parameters share one type, so swapping two arguments here or in create still
   * compiles but puts helpers into the wrong fields.
   */
  public DynamicBookingFlowHelper_MembersInjector(
      Provider<GeneralAPIHelper> mAuthProcessorProvider,
      Provider<GeneralAPIHelper> mRetreiveProductProcessorProvider,
      Provider<GeneralAPIHelper> mRetrieveProductsAndServicesProvider) {
    this.mAuthProcessorProvider = mAuthProcessorProvider;
    this.mRetreiveProductProcessorProvider = mRetreiveProductProcessorProvider;
    this.mRetrieveProductsAndServicesProvider = mRetrieveProductsAndServicesProvider;
  }

  public static MembersInjector<DynamicBookingFlowHelper> create(
      Provider<GeneralAPIHelper> mAuthProcessorProvider,
      Provider<GeneralAPIHelper> mRetreiveProductProcessorProvider,
      Provider<GeneralAPIHelper> mRetrieveProductsAndServicesProvider) {
    return new DynamicBookingFlowHelper_MembersInjector(mAuthProcessorProvider, mRetreiveProductProcessorProvider, mRetrieveProductsAndServicesProvider);
  }

  @Override
  public void injectMembers(DynamicBookingFlowHelper instance) {
    // The fields are set one after another, with one provider call each. The instance must already
    // exist, because injection only writes to its fields.
    injectMAuthProcessor(instance, mAuthProcessorProvider.get());
    injectMRetreiveProductProcessor(instance, mRetreiveProductProcessorProvider.get());
    injectMRetrieveProductsAndServices(instance, mRetrieveProductsAndServicesProvider.get());
  }

  public static void injectMAuthProcessor(DynamicBookingFlowHelper instance,
      GeneralAPIHelper mAuthProcessor) {
    instance.mAuthProcessor = mAuthProcessor;
  }

  public static void injectMRetreiveProductProcessor(DynamicBookingFlowHelper instance,
      GeneralAPIHelper mRetreiveProductProcessor) {
    instance.mRetreiveProductProcessor = mRetreiveProductProcessor;
  }

  public static void injectMRetrieveProductsAndServices(DynamicBookingFlowHelper instance,
      GeneralAPIHelper mRetrieveProductsAndServices) {
    instance.mRetrieveProductsAndServices = mRetrieveProductsAndServices;
  }
}
