/*
 * Gives a RescheduleDatePickerContainerFragment its PickAProHelper. The provider passed to create
 * is kept for the injector's whole life. Each injectMembers call obtains one helper from it and
 * assigns it to the fragment's field through the static setter.
 */
package com.evlania.client.fragments.selfserve.v1;

import com.evlania.client.networking.helpers.pickAPro.PickAProHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RescheduleDatePickerContainerFragment_MembersInjector implements MembersInjector<RescheduleDatePickerContainerFragment> {
  private final Provider<PickAProHelper> mPickAProHelperProvider;

  public RescheduleDatePickerContainerFragment_MembersInjector(
      Provider<PickAProHelper> mPickAProHelperProvider) {
    this.mPickAProHelperProvider = mPickAProHelperProvider;
  }

  public static MembersInjector<RescheduleDatePickerContainerFragment> create(
      Provider<PickAProHelper> mPickAProHelperProvider) {
    return new RescheduleDatePickerContainerFragment_MembersInjector(mPickAProHelperProvider);
  }

  @Override
  public void injectMembers(RescheduleDatePickerContainerFragment instance) {
    // The value is fetched at injection time rather than at construction, so the injector can be
    // built before any helper exists.
    injectMPickAProHelper(instance, mPickAProHelperProvider.get());
  }

  public static void injectMPickAProHelper(RescheduleDatePickerContainerFragment instance,
      PickAProHelper mPickAProHelper) {
    instance.mPickAProHelper = mPickAProHelper;
  }
}
