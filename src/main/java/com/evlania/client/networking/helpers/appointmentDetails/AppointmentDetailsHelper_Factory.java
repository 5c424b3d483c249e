/*
 * Creates AppointmentDetailsHelper objects from two HttpClient providers: one client is passed to
 * the constructor and the other is assigned to the httpClient field afterwards.
 */
package com.evlania.client.networking.helpers.appointmentDetails;

import com.evlania.client.networking.HttpClient;
import com.evlania.client.networking.helpers.GeneralAPIHelper_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentDetailsHelper_Factory implements Factory<AppointmentDetailsHelper> {
  private final Provider<HttpClient> clientProvider;

  /**
   * clientProvider feeds only the constructor argument, and this provider feeds only the field.
   */
  private final Provider<HttpClient> httpClientProvider;

  public AppointmentDetailsHelper_Factory(Provider<HttpClient> clientProvider,
      Provider<HttpClient> httpClientProvider) {
    this.clientProvider = clientProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public AppointmentDetailsHelper get() {
    AppointmentDetailsHelper instance = newInstance(clientProvider.get());
    // Using GeneralAPIHelper_MembersInjector here requires AppointmentDetailsHelper to be a
    // GeneralAPIHelper subtype, and this write replaces the constructor's client in that field.
    GeneralAPIHelper_MembersInjector.injectHttpClient(instance, httpClientProvider.get());
    return instance;
  }

  public static AppointmentDetailsHelper_Factory create(Provider<HttpClient> clientProvider,
      Provider<HttpClient> httpClientProvider) {
    return new AppointmentDetailsHelper_Factory(clientProvider, httpClientProvider);
  }

  public static AppointmentDetailsHelper newInstance(HttpClient client) {
    return new AppointmentDetailsHelper(client);
  }
}
