/*
 * Creates AddressAPIHelper objects in two steps: it constructs one with an HttpClient, then writes
 * a second HttpClient into its field through BaseAPIHelper_MembersInjector.
 */
package com.evlania.client.networking.helpers;

import com.evlania.client.networking.HttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressAPIHelper_Factory implements Factory<AddressAPIHelper> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<HttpClient> memberHttpClientProvider;

  public AddressAPIHelper_Factory(Provider<HttpClient> httpClientProvider,
      Provider<HttpClient> memberHttpClientProvider) {
    this.httpClientProvider = httpClientProvider;
    this.memberHttpClientProvider = memberHttpClientProvider;
  }

  @Override
  public AddressAPIHelper get() {
    // get() asks each provider once and newInstance always builds a new object, so no instance is
    // shared between calls.
    AddressAPIHelper instance = newInstance(httpClientProvider.get());
    // This write runs after the constructor, so it replaces whatever the constructor left in
    // httpClient.
    BaseAPIHelper_MembersInjector.injectHttpClient(instance, memberHttpClientProvider.get());
    return instance;
  }

  public static AddressAPIHelper_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<HttpClient> memberHttpClientProvider) {
    return new AddressAPIHelper_Factory(httpClientProvider, memberHttpClientProvider);
  }

  public static AddressAPIHelper newInstance(HttpClient httpClient) {
    return new AddressAPIHelper(httpClient);
  }
}
