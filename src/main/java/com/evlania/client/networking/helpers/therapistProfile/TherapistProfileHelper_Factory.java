package com.evlania.client.networking.helpers.therapistProfile;

import com.evlania.client.networking.HttpClient;
import com.evlania.client.networking.helpers.GeneralAPIHelper_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TherapistProfileHelper by constructor from clientProvider, then sets httpClient from
 * httpClientProvider.
 */
public final class TherapistProfileHelper_Factory implements Factory<TherapistProfileHelper> {
  private final Provider<HttpClient> clientProvider;

  private final Provider<HttpClient> httpClientProvider;

  public TherapistProfileHelper_Factory(Provider<HttpClient> clientProvider,
      Provider<HttpClient> httpClientProvider) {
    this.clientProvider = clientProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public TherapistProfileHelper get() {
    // The field write on the next line replaces httpClient after construction. This is valid only
    // while TherapistProfileHelper stays a GeneralAPIHelper.
    TherapistProfileHelper instance = newInstance(clientProvider.get());
    GeneralAPIHelper_MembersInjector.injectHttpClient(instance, httpClientProvider.get());
    return instance;
  }

  public static TherapistProfileHelper_Factory create(Provider<HttpClient> clientProvider,
      Provider<HttpClient> httpClientProvider) {
    return new TherapistProfileHelper_Factory(clientProvider, httpClientProvider);
  }

  public static TherapistProfileHelper newInstance(HttpClient client) {
    return new TherapistProfileHelper(client);
  }
}
