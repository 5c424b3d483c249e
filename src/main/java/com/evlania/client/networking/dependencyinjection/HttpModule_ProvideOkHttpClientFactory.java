/*
 * Dagger factory for the OkHttpClient binding. get fetches the SootheApplication from its provider
 * and calls the static provideOkHttpClient. That method delegates to the module's method of the
 * same name and rejects a null result through checkNotNullFromProvides.
 */
package com.evlania.client.networking.dependencyinjection;

import com.evlania.client.SootheApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  private final Provider<SootheApplication> applicationProvider;

  public HttpModule_ProvideOkHttpClientFactory(HttpModule module,
      Provider<SootheApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here: each get calls the module again, so any single shared client comes
    // from scoping outside this class.
    return provideOkHttpClient(module, applicationProvider.get());
  }

  public static HttpModule_ProvideOkHttpClientFactory create(HttpModule module,
      Provider<SootheApplication> applicationProvider) {
    return new HttpModule_ProvideOkHttpClientFactory(module, applicationProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpModule instance,
      SootheApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(application));
  }
}
