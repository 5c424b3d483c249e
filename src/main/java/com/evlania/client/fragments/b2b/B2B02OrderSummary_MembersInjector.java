/*
 * Puts the single GeneralAPIHelper needed by a B2B02OrderSummary into its submitOrderSummary
 * field. The provider is stored once, and each injectMembers call fetches a value from it and
 * passes it to the static setter, which writes the field directly.
 */
package com.evlania.client.fragments.b2b;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class B2B02OrderSummary_MembersInjector implements MembersInjector<B2B02OrderSummary> {
  private final Provider<GeneralAPIHelper> submitOrderSummaryProvider;

  public B2B02OrderSummary_MembersInjector(
      Provider<GeneralAPIHelper> submitOrderSummaryProvider) {
    this.submitOrderSummaryProvider = submitOrderSummaryProvider;
  }

  public static MembersInjector<B2B02OrderSummary> create(
      Provider<GeneralAPIHelper> submitOrderSummaryProvider) {
    return new B2B02OrderSummary_MembersInjector(submitOrderSummaryProvider);
  }

  /**
   * Fetches from the provider on every call rather than keeping a value from an earlier call.
   */
  @Override
  public void injectMembers(B2B02OrderSummary instance) {
    injectSubmitOrderSummary(instance, submitOrderSummaryProvider.get());
  }

  public static void injectSubmitOrderSummary(B2B02OrderSummary instance,
      GeneralAPIHelper submitOrderSummary) {
    instance.submitOrderSummary = submitOrderSummary;
  }
}
