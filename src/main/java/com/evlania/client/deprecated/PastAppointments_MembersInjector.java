/*
 * Populates PastAppointments.mGetPastAuthProcessor through Dagger's MembersInjector. A Provider of
 * GeneralAPIHelper is stored when the injector is built by its constructor or create.
 * injectMembers later reads that provider and writes the field through the static setter.
 */
package com.evlania.client.deprecated;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastAppointments_MembersInjector implements MembersInjector<PastAppointments> {
  private final Provider<GeneralAPIHelper> mGetPastAuthProcessorProvider;

  public PastAppointments_MembersInjector(
      Provider<GeneralAPIHelper> mGetPastAuthProcessorProvider) {
    this.mGetPastAuthProcessorProvider = mGetPastAuthProcessorProvider;
  }

  public static MembersInjector<PastAppointments> create(
      Provider<GeneralAPIHelper> mGetPastAuthProcessorProvider) {
    return new PastAppointments_MembersInjector(mGetPastAuthProcessorProvider);
  }

  @Override
  public void injectMembers(PastAppointments instance) {
    injectMGetPastAuthProcessor(instance, mGetPastAuthProcessorProvider.get());
  }

  /**
   * Assigns without any null check, so a null helper is stored as it is.
   */
  public static void injectMGetPastAuthProcessor(PastAppointments instance,
      GeneralAPIHelper mGetPastAuthProcessor) {
    instance.mGetPastAuthProcessor = mGetPastAuthProcessor;
  }
}
