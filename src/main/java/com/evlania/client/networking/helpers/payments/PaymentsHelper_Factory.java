/*
 * Supplies PaymentsHelper instances for Dagger. Each get() builds a helper through the constructor
 * with httpClientProvider's client, then lets GeneralAPIHelper's members injector set httpClient
 * from memberHttpClientProvider. The static create and newInstance let the component build the
 * factory, or the helper, directly.
 */
package com.evlania.client.networking.helpers.payments;

import com.evlania.client.networking.HttpClient;
import com.evlania.client.networking.helpers.GeneralAPIHelper_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PaymentsHelper by constructor, then sets httpClient through GeneralAPIHelper's own
 * injector from a second provider.
 */
public final class PaymentsHelper_Factory implements Factory<PaymentsHelper> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<HttpClient> memberHttpClientProvider;

  public PaymentsHelper_Factory(Provider<HttpClient> httpClientProvider,
      Provider<HttpClient> memberHttpClientProvider) {
    this.httpClientProvider = httpClientProvider;
    this.memberHttpClientProvider = memberHttpClientProvider;
  }

  @Override
  public PaymentsHelper get() {
    PaymentsHelper instance = newInstance(httpClientProvider.get());
    // This runs after the constructor, so its client is the last value written to httpClient. Each
    // get() asks both providers again and returns a new helper.
    GeneralAPIHelper_MembersInjector.injectHttpClient(instance, memberHttpClientProvider.get());
    return instance;
  }

  public static PaymentsHelper_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<HttpClient> memberHttpClientProvider) {
    return new PaymentsHelper_Factory(httpClientProvider, memberHttpClientProvider);
  }

  public static PaymentsHelper newInstance(HttpClient httpClient) {
    return new PaymentsHelper(httpClient);
  }
}
