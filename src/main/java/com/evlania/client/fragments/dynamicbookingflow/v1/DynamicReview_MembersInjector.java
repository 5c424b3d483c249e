/*
 * Fills the mPickAProHelper field of a DynamicReview with a PickAProHelper drawn from a Provider
 * held since construction; injectMembers calls get() once and passes the result to the static
 * setter, which can also take a value supplied by other code.
 */
package com.evlania.client.fragments.dynamicbookingflow.v1;

import com.evlania.client.networking.helpers.pickAPro.PickAProHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicReview_MembersInjector implements MembersInjector<DynamicReview> {
  private final Provider<PickAProHelper> mPickAProHelperProvider;

  public DynamicReview_MembersInjector(Provider<PickAProHelper> mPickAProHelperProvider) {
    this.mPickAProHelperProvider = mPickAProHelperProvider;
  }

  public static MembersInjector<DynamicReview> create(
      Provider<PickAProHelper> mPickAProHelperProvider) {
    return new DynamicReview_MembersInjector(mPickAProHelperProvider);
  }

  @Override
  public void injectMembers(DynamicReview instance) {
    injectMPickAProHelper(instance, mPickAProHelperProvider.get());
  }

  public static void injectMPickAProHelper(
      DynamicReview instance, PickAProHelper mPickAProHelper) {
    // Overwrites any value already in the field.
    instance.mPickAProHelper = mPickAProHelper;
  }
}
