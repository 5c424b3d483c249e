/*
 * Creates GeneralAPIHelper objects: it constructs one with an HttpClient, then overwrites the
 * httpClient field through GeneralAPIHelper's own injector instead of the BaseAPIHelper one.
 */
package com.evlania.client.networking.helpers;

import com.evlania.client.networking.HttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralAPIHelper_Factory implements Factory<GeneralAPIHelper> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<HttpClient> memberHttpClientProvider;

  public GeneralAPIHelper_Factory(Provider<HttpClient> httpClientProvider,
      Provider<HttpClient> memberHttpClientProvider) {
    this.httpClientProvider = httpClientProvider;
    this.memberHttpClientProvider = memberHttpClientProvider;
  }

  @Override
  public GeneralAPIHelper get() {
    // Each get() makes two provider lookups, one for the constructor argument and one for the
    // field.
    GeneralAPIHelper instance = newInstance(httpClientProvider.get());
    // This assignment runs after the constructor, so its client is the one in httpClient when
    // get() returns.
    GeneralAPIHelper_MembersInjector.injectHttpClient(instance, memberHttpClientProvider.get());
    return instance;
  }

  public static GeneralAPIHelper_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<HttpClient> memberHttpClientProvider) {
    return new GeneralAPIHelper_Factory(httpClientProvider, memberHttpClientProvider);
  }

  public static GeneralAPIHelper newInstance(HttpClient httpClient) {
    return new GeneralAPIHelper(httpClient);
  }
}
