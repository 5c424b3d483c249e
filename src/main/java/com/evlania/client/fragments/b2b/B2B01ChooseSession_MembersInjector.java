/*
 * Gives a B2B01ChooseSession its four GeneralAPIHelper fields by direct assignment. The four
 * providers are held from construction, and every injectMembers call takes one value from each in
 * a fixed order (dates, appointments, sessions from appointment ID, submit session) and routes it
 * through the matching static setter. The only state held is the providers themselves, so one
 * injector can fill many instances.
 */
package com.evlania.client.fragments.b2b;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class B2B01ChooseSession_MembersInjector implements MembersInjector<B2B01ChooseSession> {
  private final Provider<GeneralAPIHelper> getDatesAPIHelperProvider;

  private final Provider<GeneralAPIHelper> getAppointmentsAPIHelperProvider;

  private final Provider<GeneralAPIHelper> getSessionsFromAppointmentIDProvider;

  private final Provider<GeneralAPIHelper> submitSessionProvider;

  /**
   * All four parameters share a type, so argument order is the only thing tying each provider to
   * its field; reordering them at a call site still compiles and sends helpers to the wrong
   * fields.
   */
  public B2B01ChooseSession_MembersInjector(
      Provider<GeneralAPIHelper> getDatesAPIHelperProvider,
      Provider<GeneralAPIHelper> getAppointmentsAPIHelperProvider,
      Provider<GeneralAPIHelper> getSessionsFromAppointmentIDProvider,
      Provider<GeneralAPIHelper> submitSessionProvider) {
    this.getDatesAPIHelperProvider = getDatesAPIHelperProvider;
    this.getAppointmentsAPIHelperProvider = getAppointmentsAPIHelperProvider;
    this.getSessionsFromAppointmentIDProvider = getSessionsFromAppointmentIDProvider;
    this.submitSessionProvider = submitSessionProvider;
  }

  public static MembersInjector<B2B01ChooseSession> create(
      Provider<GeneralAPIHelper> getDatesAPIHelperProvider,
      Provider<GeneralAPIHelper> getAppointmentsAPIHelperProvider,
      Provider<GeneralAPIHelper> getSessionsFromAppointmentIDProvider,
      Provider<GeneralAPIHelper> submitSessionProvider) {
    return new B2B01ChooseSession_MembersInjector(getDatesAPIHelperProvider, getAppointmentsAPIHelperProvider, getSessionsFromAppointmentIDProvider, submitSessionProvider);
  }

  /**
   * Calls get() on each provider every time it runs, so whether the instance receives a fresh
   * helper or one shared with other screens depends on how each provider was bound, not on this
   * class.
   */
  @Override
  public void injectMembers(B2B01ChooseSession instance) {
    injectGetDatesAPIHelper(instance, getDatesAPIHelperProvider.get());
    injectGetAppointmentsAPIHelper(instance, getAppointmentsAPIHelperProvider.get());
    injectGetSessionsFromAppointmentID(instance, getSessionsFromAppointmentIDProvider.get());
    injectSubmitSession(instance, submitSessionProvider.get());
  }

  public static void injectGetDatesAPIHelper(B2B01ChooseSession instance,
      GeneralAPIHelper getDatesAPIHelper) {
    instance.getDatesAPIHelper = getDatesAPIHelper;
  }

  public static void injectGetAppointmentsAPIHelper(B2B01ChooseSession instance,
      GeneralAPIHelper getAppointmentsAPIHelper) {
    instance.getAppointmentsAPIHelper = getAppointmentsAPIHelper;
  }

  public static void injectGetSessionsFromAppointmentID(B2B01ChooseSession instance,
      GeneralAPIHelper getSessionsFromAppointmentID) {
    instance.getSessionsFromAppointmentID = getSessionsFromAppointmentID;
  }

  public static void injectSubmitSession(B2B01ChooseSession instance,
      GeneralAPIHelper submitSession) {
    instance.submitSession = submitSession;
  }
}
