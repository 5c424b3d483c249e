/*
 * Injects an HttpClient into an existing AppointmentDetailsHelper by reusing GeneralAPIHelper's
 * field setter, since the field belongs to that supertype.
 */
package com.evlania.client.networking.helpers.appointmentDetails;

import com.evlania.client.networking.HttpClient;
import com.evlania.client.networking.helpers.GeneralAPIHelper_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentDetailsHelper_MembersInjector implements MembersInjector<AppointmentDetailsHelper> {
  private final Provider<HttpClient> httpClientProvider;

  public AppointmentDetailsHelper_MembersInjector(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  public static MembersInjector<AppointmentDetailsHelper> create(
      Provider<HttpClient> httpClientProvider) {
    return new AppointmentDetailsHelper_MembersInjector(httpClientProvider);
  }

  @Override
  public void injectMembers(AppointmentDetailsHelper instance) {
    // The provider is asked again on every call, and nothing stops one instance from being
    // injected more than once, with each injection replacing the field.
    GeneralAPIHelper_MembersInjector.injectHttpClient(instance, httpClientProvider.get());
  }
}
