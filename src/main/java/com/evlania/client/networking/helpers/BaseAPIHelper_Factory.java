/*
 * Builds BaseAPIHelper objects in the same two steps used for its subclasses: one HttpClient goes
 * to the constructor, then another is written straight into the field.
 */
package com.evlania.client.networking.helpers;

import com.evlania.client.networking.HttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseAPIHelper_Factory implements Factory<BaseAPIHelper> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<HttpClient> memberHttpClientProvider;

  public BaseAPIHelper_Factory(Provider<HttpClient> httpClientProvider,
      Provider<HttpClient> memberHttpClientProvider) {
    this.httpClientProvider = httpClientProvider;
    this.memberHttpClientProvider = memberHttpClientProvider;
  }

  @Override
  public BaseAPIHelper get() {
    // httpClientProvider feeds the constructor and memberHttpClientProvider feeds the field, so if
    // both return the same object the second write changes nothing.
    BaseAPIHelper instance = newInstance(httpClientProvider.get());
    BaseAPIHelper_MembersInjector.injectHttpClient(instance, memberHttpClientProvider.get());
    return instance;
  }

  public static BaseAPIHelper_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<HttpClient> memberHttpClientProvider) {
    return new BaseAPIHelper_Factory(httpClientProvider, memberHttpClientProvider);
  }

  public static BaseAPIHelper newInstance(HttpClient httpClient) {
    return new BaseAPIHelper(httpClient);
  }
}
