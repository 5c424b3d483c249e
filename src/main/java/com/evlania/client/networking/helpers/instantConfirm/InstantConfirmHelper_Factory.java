package com.evlania.client.networking.helpers.instantConfirm;

import com.evlania.client.networking.HttpClient;
import com.evlania.client.networking.helpers.GeneralAPIHelper_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds InstantConfirmHelper by constructor from mClientProvider, then sets httpClient from
 * httpClientProvider.
 */
public final class InstantConfirmHelper_Factory implements Factory<InstantConfirmHelper> {
  private final Provider<HttpClient> mClientProvider;

  private final Provider<HttpClient> httpClientProvider;

  public InstantConfirmHelper_Factory(Provider<HttpClient> mClientProvider,
      Provider<HttpClient> httpClientProvider) {
    this.mClientProvider = mClientProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public InstantConfirmHelper get() {
    // The field write on the next line replaces httpClient after construction. This is valid only
    // while InstantConfirmHelper stays a GeneralAPIHelper.
    InstantConfirmHelper instance = newInstance(mClientProvider.get());
    GeneralAPIHelper_MembersInjector.injectHttpClient(instance, httpClientProvider.get());
    return instance;
  }

  public static InstantConfirmHelper_Factory create(Provider<HttpClient> mClientProvider,
      Provider<HttpClient> httpClientProvider) {
    return new InstantConfirmHelper_Factory(mClientProvider, httpClientProvider);
  }

  public static InstantConfirmHelper newInstance(HttpClient mClient) {
    return new InstantConfirmHelper(mClient);
  }
}
