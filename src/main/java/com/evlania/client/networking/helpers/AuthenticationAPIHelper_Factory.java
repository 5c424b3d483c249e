/*
 * Produces AuthenticationAPIHelper objects by constructing one with an HttpClient and then setting
 * its httpClient field from a second provider.
 */
package com.evlania.client.networking.helpers;

import com.evlania.client.networking.HttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationAPIHelper_Factory implements Factory<AuthenticationAPIHelper> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<HttpClient> memberHttpClientProvider;

  public AuthenticationAPIHelper_Factory(Provider<HttpClient> httpClientProvider,
      Provider<HttpClient> memberHttpClientProvider) {
    this.httpClientProvider = httpClientProvider;
    this.memberHttpClientProvider = memberHttpClientProvider;
  }

  @Override
  public AuthenticationAPIHelper get() {
    // newInstance is public and static, so it can build an object without the field step that
    // get() adds.
    AuthenticationAPIHelper instance = newInstance(httpClientProvider.get());
    // Passing this instance to BaseAPIHelper_MembersInjector requires AuthenticationAPIHelper to
    // be a BaseAPIHelper subtype, and the client set here overrides the one the constructor left.
    BaseAPIHelper_MembersInjector.injectHttpClient(instance, memberHttpClientProvider.get());
    return instance;
  }

  public static AuthenticationAPIHelper_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<HttpClient> memberHttpClientProvider) {
    return new AuthenticationAPIHelper_Factory(httpClientProvider, memberHttpClientProvider);
  }

  public static AuthenticationAPIHelper newInstance(HttpClient httpClient) {
    return new AuthenticationAPIHelper(httpClient);
  }
}
