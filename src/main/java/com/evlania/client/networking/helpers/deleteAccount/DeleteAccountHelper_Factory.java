package com.evlania.client.networking.helpers.deleteAccount;

import com.evlania.client.networking.HttpClient;
import com.evlania.client.networking.helpers.GeneralAPIHelper_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds DeleteAccountHelper by constructor from mClientProvider, then sets httpClient from
 * httpClientProvider.
 */
public final class DeleteAccountHelper_Factory implements Factory<DeleteAccountHelper> {
  private final Provider<HttpClient> mClientProvider;

  private final Provider<HttpClient> httpClientProvider;

  public DeleteAccountHelper_Factory(Provider<HttpClient> mClientProvider,
      Provider<HttpClient> httpClientProvider) {
    this.mClientProvider = mClientProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public DeleteAccountHelper get() {
    // The field write on the next line replaces httpClient after construction. This is valid only
    // while DeleteAccountHelper stays a GeneralAPIHelper.
    DeleteAccountHelper instance = newInstance(mClientProvider.get());
    GeneralAPIHelper_MembersInjector.injectHttpClient(instance, httpClientProvider.get());
    return instance;
  }

  public static DeleteAccountHelper_Factory create(Provider<HttpClient> mClientProvider,
      Provider<HttpClient> httpClientProvider) {
    return new DeleteAccountHelper_Factory(mClientProvider, httpClientProvider);
  }

  public static DeleteAccountHelper newInstance(HttpClient mClient) {
    return new DeleteAccountHelper(mClient);
  }
}
