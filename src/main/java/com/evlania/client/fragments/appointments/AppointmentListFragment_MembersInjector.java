/*
 * Sets the mGetUpcomingAuthProcessor and mGetPastAuthProcessor fields of an
 * AppointmentListFragment, each from its own GeneralAPIHelper provider. The providers are stored
 * at construction and read in injectMembers, upcoming first, and each value is handed to a static
 * setter.
 */
package com.evlania.client.fragments.appointments;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppointmentListFragment_MembersInjector implements MembersInjector<AppointmentListFragment> {
  private final Provider<GeneralAPIHelper> mGetUpcomingAuthProcessorProvider;

  private final Provider<GeneralAPIHelper> mGetPastAuthProcessorProvider;

  // Both parameters have the same type, so only argument position decides which provider fills
  // which field. Swapping them still compiles.
  public AppointmentListFragment_MembersInjector(
      Provider<GeneralAPIHelper> mGetUpcomingAuthProcessorProvider,
      Provider<GeneralAPIHelper> mGetPastAuthProcessorProvider) {
    this.mGetUpcomingAuthProcessorProvider = mGetUpcomingAuthProcessorProvider;
    this.mGetPastAuthProcessorProvider = mGetPastAuthProcessorProvider;
  }

  public static MembersInjector<AppointmentListFragment> create(
      Provider<GeneralAPIHelper> mGetUpcomingAuthProcessorProvider,
      Provider<GeneralAPIHelper> mGetPastAuthProcessorProvider) {
    return new AppointmentListFragment_MembersInjector(mGetUpcomingAuthProcessorProvider, mGetPastAuthProcessorProvider);
  }

  @Override
  public void injectMembers(AppointmentListFragment instance) {
    // If this get() throws, neither field changes. If the next one throws, only the upcoming field
    // has been replaced.
    injectMGetUpcomingAuthProcessor(instance, mGetUpcomingAuthProcessorProvider.get());
    injectMGetPastAuthProcessor(instance, mGetPastAuthProcessorProvider.get());
  }

  public static void injectMGetUpcomingAuthProcessor(AppointmentListFragment instance,
      GeneralAPIHelper mGetUpcomingAuthProcessor) {
    instance.mGetUpcomingAuthProcessor = mGetUpcomingAuthProcessor;
  }

  // Plain assignment, so calling it again replaces the earlier helper.
  public static void injectMGetPastAuthProcessor(AppointmentListFragment instance,
      GeneralAPIHelper mGetPastAuthProcessor) {
    instance.mGetPastAuthProcessor = mGetPastAuthProcessor;
  }
}
