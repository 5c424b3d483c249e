/*
 * Fills the mRetrieveTherapistListForDate field of a DynamicPickAProCalendarAndTimes with a
 * GeneralAPIHelper; the Provider is stored at construction and read once on each injectMembers
 * call, and the result goes through the static setter.
 */
package com.evlania.client.fragments.dynamicbookingflow.v3;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicPickAProCalendarAndTimes_MembersInjector
    implements MembersInjector<DynamicPickAProCalendarAndTimes> {
  /**
   * Final and set once, so one injector uses the same provider for every instance it fills.
   */
  private final Provider<GeneralAPIHelper> mRetrieveTherapistListForDateProvider;

  public DynamicPickAProCalendarAndTimes_MembersInjector(
      Provider<GeneralAPIHelper> mRetrieveTherapistListForDateProvider) {
    this.mRetrieveTherapistListForDateProvider = mRetrieveTherapistListForDateProvider;
  }

  public static MembersInjector<DynamicPickAProCalendarAndTimes> create(
      Provider<GeneralAPIHelper> mRetrieveTherapistListForDateProvider) {
    return new DynamicPickAProCalendarAndTimes_MembersInjector(
        mRetrieveTherapistListForDateProvider);
  }

  @Override
  public void injectMembers(DynamicPickAProCalendarAndTimes instance) {
    injectMRetrieveTherapistListForDate(instance, mRetrieveTherapistListForDateProvider.get());
  }

  public static void injectMRetrieveTherapistListForDate(
      DynamicPickAProCalendarAndTimes instance,
      GeneralAPIHelper mRetrieveTherapistListForDate) {
    // No check is made; a null from the provider is stored as is.
    instance.mRetrieveTherapistListForDate = mRetrieveTherapistListForDate;
  }
}
