/*
 * Sets the httpClient field on a GeneralAPIHelper, either from its provider through injectMembers
 * or from any supplied client through the static injectHttpClient.
 */
package com.evlania.client.networking.helpers;

import com.evlania.client.networking.HttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralAPIHelper_MembersInjector implements MembersInjector<GeneralAPIHelper> {
  private final Provider<HttpClient> httpClientProvider;

  public GeneralAPIHelper_MembersInjector(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  public static MembersInjector<GeneralAPIHelper> create(
      Provider<HttpClient> httpClientProvider) {
    return new GeneralAPIHelper_MembersInjector(httpClientProvider);
  }

  @Override
  public void injectMembers(GeneralAPIHelper instance) {
    injectHttpClient(instance, httpClientProvider.get());
  }

  public static void injectHttpClient(GeneralAPIHelper instance, HttpClient httpClient) {
    // Assigns directly with no checks, and the appointmentDetails package also calls this setter,
    // so changing its signature affects that code too.
    instance.httpClient = httpClient;
  }
}
