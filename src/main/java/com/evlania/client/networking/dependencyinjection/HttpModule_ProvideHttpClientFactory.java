/*
 * Dagger factory for the app's HttpClient. get pulls an OkHttpClient and a Headers from their
 * providers and hands both, with the module, to the static provideHttpClient, which calls the
 * module's method of the same name.
 */
package com.evlania.client.networking.dependencyinjection;

import com.evlania.client.networking.HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Headers;
import okhttp3.OkHttpClient;

public final class HttpModule_ProvideHttpClientFactory implements Factory<HttpClient> {
  private final HttpModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Headers> headersProvider;

  public HttpModule_ProvideHttpClientFactory(HttpModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Headers> headersProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public HttpClient get() {
    // Both providers are asked on every get. Whether the client and headers are shared or rebuilt
    // each time depends on how those providers are scoped.
    return provideHttpClient(module, httpClientProvider.get(), headersProvider.get());
  }

  public static HttpModule_ProvideHttpClientFactory create(HttpModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Headers> headersProvider) {
    return new HttpModule_ProvideHttpClientFactory(module, httpClientProvider, headersProvider);
  }

  public static HttpClient provideHttpClient(HttpModule instance, OkHttpClient httpClient,
      Headers headers) {
    // A null from the module fails here with an exception instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(httpClient, headers));
  }
}
