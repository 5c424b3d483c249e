/*
 * Wires two GeneralAPIHelper fields into an AppointmentProvidersAdapter for Dagger. The
 * constructor keeps one provider per field, injectMembers takes a value from each in turn, and the
 * static setters assign a given value straight to the adapter field. Nothing from a superclass is
 * injected here.
 */
package com.evlania.client.adapters.appointments.v1;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentProvidersAdapter_MembersInjector implements MembersInjector<AppointmentProvidersAdapter> {
  private final Provider<GeneralAPIHelper> mAuthProcessorPhoneBridgeProvider;

  private final Provider<GeneralAPIHelper> mAuthGetAppointmentCartProvider;

  /**
   * Both providers share one type, so argument order alone decides that the first becomes
   * mAuthProcessorPhoneBridge and the second mAuthGetAppointmentCart.
   */
  public AppointmentProvidersAdapter_MembersInjector(
      Provider<GeneralAPIHelper> mAuthProcessorPhoneBridgeProvider,
      Provider<GeneralAPIHelper> mAuthGetAppointmentCartProvider) {
    this.mAuthProcessorPhoneBridgeProvider = mAuthProcessorPhoneBridgeProvider;
    this.mAuthGetAppointmentCartProvider = mAuthGetAppointmentCartProvider;
  }

  public static MembersInjector<AppointmentProvidersAdapter> create(
      Provider<GeneralAPIHelper> mAuthProcessorPhoneBridgeProvider,
      Provider<GeneralAPIHelper> mAuthGetAppointmentCartProvider) {
    return new AppointmentProvidersAdapter_MembersInjector(mAuthProcessorPhoneBridgeProvider, mAuthGetAppointmentCartProvider);
  }

  @Override
  public void injectMembers(AppointmentProvidersAdapter instance) {
    // get is called on every injection, so each adapter receives whatever its providers return at
    // that moment. If the first get throws, mAuthGetAppointmentCart is left unset.
    injectMAuthProcessorPhoneBridge(instance, mAuthProcessorPhoneBridgeProvider.get());
    injectMAuthGetAppointmentCart(instance, mAuthGetAppointmentCartProvider.get());
  }

  public static void injectMAuthProcessorPhoneBridge(AppointmentProvidersAdapter instance,
      GeneralAPIHelper mAuthProcessorPhoneBridge) {
    instance.mAuthProcessorPhoneBridge = mAuthProcessorPhoneBridge;
  }

  /**
   * Overwrites any earlier value, so a later call replaces what injectMembers assigned.
   */
  public static void injectMAuthGetAppointmentCart(AppointmentProvidersAdapter instance,
      GeneralAPIHelper mAuthGetAppointmentCart) {
    instance.mAuthGetAppointmentCart = mAuthGetAppointmentCart;
  }
}
