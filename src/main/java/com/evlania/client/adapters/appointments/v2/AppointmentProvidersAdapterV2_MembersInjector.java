/*
 * Fills two GeneralAPIHelper fields of an AppointmentProvidersAdapterV2 from two separate
 * Providers. injectMembers asks each Provider for a value once per call, in field order, and hands
 * each value to a static setter that assigns the field directly. Each static setter can also be
 * called on its own to set just one field.
 */
package com.evlania.client.adapters.appointments.v2;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentProvidersAdapterV2_MembersInjector
    implements MembersInjector<AppointmentProvidersAdapterV2> {
  /**
   * Feeds the adapter's mAuthProcessorPhoneBridge field; it is kept apart from the Provider below
   * even though both yield GeneralAPIHelper, so the two fields can receive different instances.
   */
  private final Provider<GeneralAPIHelper> mAuthProcessorPhoneBridgeProvider;

  private final Provider<GeneralAPIHelper> mAuthGetAppointmentCartProvider;

  public AppointmentProvidersAdapterV2_MembersInjector(
      Provider<GeneralAPIHelper> mAuthProcessorPhoneBridgeProvider,
      Provider<GeneralAPIHelper> mAuthGetAppointmentCartProvider) {
    this.mAuthProcessorPhoneBridgeProvider = mAuthProcessorPhoneBridgeProvider;
    this.mAuthGetAppointmentCartProvider = mAuthGetAppointmentCartProvider;
  }

  public static MembersInjector<AppointmentProvidersAdapterV2> create(
      Provider<GeneralAPIHelper> mAuthProcessorPhoneBridgeProvider,
      Provider<GeneralAPIHelper> mAuthGetAppointmentCartProvider) {
    return new AppointmentProvidersAdapterV2_MembersInjector(
        mAuthProcessorPhoneBridgeProvider,
        mAuthGetAppointmentCartProvider);
  }

  @Override
  public void injectMembers(AppointmentProvidersAdapterV2 instance) {
    // get() runs on every injection, so whether adapters share a helper depends on how the
    // Provider is scoped.
    injectMAuthProcessorPhoneBridge(instance, mAuthProcessorPhoneBridgeProvider.get());
    injectMAuthGetAppointmentCart(instance, mAuthGetAppointmentCartProvider.get());
  }

  public static void injectMAuthProcessorPhoneBridge(
      AppointmentProvidersAdapterV2 instance, GeneralAPIHelper mAuthProcessorPhoneBridge) {
    instance.mAuthProcessorPhoneBridge = mAuthProcessorPhoneBridge;
  }

  public static void injectMAuthGetAppointmentCart(
      AppointmentProvidersAdapterV2 instance, GeneralAPIHelper mAuthGetAppointmentCart) {
    instance.mAuthGetAppointmentCart = mAuthGetAppointmentCart;
  }
}
