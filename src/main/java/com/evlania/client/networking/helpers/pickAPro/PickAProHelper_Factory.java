package com.evlania.client.networking.helpers.pickAPro;

import com.evlania.client.networking.HttpClient;
import com.evlania.client.networking.helpers.GeneralAPIHelper_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PickAProHelper by constructor from clientProvider, then sets httpClient from
 * httpClientProvider.
 */
public final class PickAProHelper_Factory implements Factory<PickAProHelper> {
  private final Provider<HttpClient> clientProvider;

  private final Provider<HttpClient> httpClientProvider;

  public PickAProHelper_Factory(Provider<HttpClient> clientProvider,
      Provider<HttpClient> httpClientProvider) {
    this.clientProvider = clientProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public PickAProHelper get() {
    // The field write on the next line replaces httpClient after construction. This is valid only
    // while PickAProHelper stays a GeneralAPIHelper.
    PickAProHelper instance = newInstance(clientProvider.get());
    GeneralAPIHelper_MembersInjector.injectHttpClient(instance, httpClientProvider.get());
    return instance;
  }

  public static PickAProHelper_Factory create(Provider<HttpClient> clientProvider,
      Provider<HttpClient> httpClientProvider) {
    return new PickAProHelper_Factory(clientProvider, httpClientProvider);
  }

  public static PickAProHelper newInstance(HttpClient client) {
    return new PickAProHelper(client);
  }
}
