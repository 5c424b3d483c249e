/*
 * Injects two GeneralAPIHelper fields into UpcomingAppointments using Dagger's MembersInjector.
 * The two providers are held as separate fields even though they share a type, so each target
 * field is filled only from its own provider. injectMembers reads them in turn and passes each
 * helper to its static setter, which assigns the field directly.
 */
package com.evlania.client.deprecated;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpcomingAppointments_MembersInjector implements MembersInjector<UpcomingAppointments> {
  private final Provider<GeneralAPIHelper> mGetUpcomingAuthProcessorProvider;

  private final Provider<GeneralAPIHelper> mGetPastAuthProcessorProvider;

  public UpcomingAppointments_MembersInjector(
      Provider<GeneralAPIHelper> mGetUpcomingAuthProcessorProvider,
      Provider<GeneralAPIHelper> mGetPastAuthProcessorProvider) {
    this.mGetUpcomingAuthProcessorProvider = mGetUpcomingAuthProcessorProvider;
    this.mGetPastAuthProcessorProvider = mGetPastAuthProcessorProvider;
  }

  public static MembersInjector<UpcomingAppointments> create(
      Provider<GeneralAPIHelper> mGetUpcomingAuthProcessorProvider,
      Provider<GeneralAPIHelper> mGetPastAuthProcessorProvider) {
    return new UpcomingAppointments_MembersInjector(mGetUpcomingAuthProcessorProvider, mGetPastAuthProcessorProvider);
  }

  @Override
  public void injectMembers(UpcomingAppointments instance) {
    // The upcoming helper is set before the past one, but neither setter reads the other field, so
    // the order does not change the result.
    injectMGetUpcomingAuthProcessor(instance, mGetUpcomingAuthProcessorProvider.get());
    injectMGetPastAuthProcessor(instance, mGetPastAuthProcessorProvider.get());
  }

  public static void injectMGetUpcomingAuthProcessor(UpcomingAppointments instance,
      GeneralAPIHelper mGetUpcomingAuthProcessor) {
    instance.mGetUpcomingAuthProcessor = mGetUpcomingAuthProcessor;
  }

  public static void injectMGetPastAuthProcessor(UpcomingAppointments instance,
      GeneralAPIHelper mGetPastAuthProcessor) {
    instance.mGetPastAuthProcessor = mGetPastAuthProcessor;
  }
}
