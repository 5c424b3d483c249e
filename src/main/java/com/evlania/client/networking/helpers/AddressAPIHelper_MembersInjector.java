/*
 * Fills the httpClient field of an already built AddressAPIHelper by reusing the BaseAPIHelper
 * setter, because that field belongs to the base class.
 */
package com.evlania.client.networking.helpers;

import com.evlania.client.networking.HttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressAPIHelper_MembersInjector implements MembersInjector<AddressAPIHelper> {
  private final Provider<HttpClient> httpClientProvider;

  public AddressAPIHelper_MembersInjector(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  public static MembersInjector<AddressAPIHelper> create(
      Provider<HttpClient> httpClientProvider) {
    return new AddressAPIHelper_MembersInjector(httpClientProvider);
  }

  @Override
  public void injectMembers(AddressAPIHelper instance) {
    // The provider is asked on every call, so repeated injection can assign a different client
    // each time.
    BaseAPIHelper_MembersInjector.injectHttpClient(instance, httpClientProvider.get());
  }
}
