/*
 * Injects an HttpClient into an existing AuthenticationAPIHelper and keeps no state other than its
 * single provider.
 */
package com.evlania.client.networking.helpers;

import com.evlania.client.networking.HttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationAPIHelper_MembersInjector implements MembersInjector<AuthenticationAPIHelper> {
  private final Provider<HttpClient> httpClientProvider;

  public AuthenticationAPIHelper_MembersInjector(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  public static MembersInjector<AuthenticationAPIHelper> create(
      Provider<HttpClient> httpClientProvider) {
    return new AuthenticationAPIHelper_MembersInjector(httpClientProvider);
  }

  @Override
  public void injectMembers(AuthenticationAPIHelper instance) {
    // This delegates to the base-class setter, so it writes the same field that BaseAPIHelper
    // injection writes.
    BaseAPIHelper_MembersInjector.injectHttpClient(instance, httpClientProvider.get());
  }
}
