/*
 * Dagger factory for the okhttp3 Headers binding. get asks the application provider for the
 * SootheApplication and passes it with the module to the static provideHeaders, which calls the
 * module's method. checkNotNullFromProvides throws if that method returns null, so callers never
 * receive a null Headers.
 */
package com.evlania.client.networking.dependencyinjection;

import com.evlania.client.SootheApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Headers;

public final class HttpModule_ProvideHeadersFactory implements Factory<Headers> {
  private final HttpModule module;

  private final Provider<SootheApplication> appProvider;

  public HttpModule_ProvideHeadersFactory(HttpModule module,
      Provider<SootheApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Headers get() {
    return provideHeaders(module, appProvider.get());
  }

  public static HttpModule_ProvideHeadersFactory create(HttpModule module,
      Provider<SootheApplication> appProvider) {
    return new HttpModule_ProvideHeadersFactory(module, appProvider);
  }

  public static Headers provideHeaders(HttpModule instance, SootheApplication app) {
    return Preconditions.checkNotNullFromProvides(instance.provideHeaders(app));
  }
}
