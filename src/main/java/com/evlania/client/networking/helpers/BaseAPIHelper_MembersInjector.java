/*
 * Writes the httpClient field of BaseAPIHelper. The Address, Authentication and Base factories and
 * the Address and Authentication injectors also call the static injectHttpClient.
 */
package com.evlania.client.networking.helpers;

import com.evlania.client.networking.HttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAPIHelper_MembersInjector implements MembersInjector<BaseAPIHelper> {
  private final Provider<HttpClient> httpClientProvider;

  public BaseAPIHelper_MembersInjector(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  public static MembersInjector<BaseAPIHelper> create(
      Provider<HttpClient> httpClientProvider) {
    return new BaseAPIHelper_MembersInjector(httpClientProvider);
  }

  @Override
  public void injectMembers(BaseAPIHelper instance) {
    injectHttpClient(instance, httpClientProvider.get());
  }

  public static void injectHttpClient(BaseAPIHelper instance, HttpClient httpClient) {
    // This is a plain field write, so the field cannot be private, and a null client is stored as
    // it is.
    instance.httpClient = httpClient;
  }
}
