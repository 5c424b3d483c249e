/*
 * Fills the getTherapistsListHelper field of a DynamicCartView with a GeneralAPIHelper; the
 * constructor keeps the Provider, and injectMembers fetches one value per call and writes it
 * through the static setter.
 */
package com.evlania.client.fragments.dynamicbookingflow.v2;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicCartView_MembersInjector
    implements MembersInjector<DynamicCartView> {
  private final Provider<GeneralAPIHelper> getTherapistsListHelperProvider;

  public DynamicCartView_MembersInjector(
      Provider<GeneralAPIHelper> getTherapistsListHelperProvider) {
    this.getTherapistsListHelperProvider = getTherapistsListHelperProvider;
  }

  public static MembersInjector<DynamicCartView> create(
      Provider<GeneralAPIHelper> getTherapistsListHelperProvider) {
    return new DynamicCartView_MembersInjector(getTherapistsListHelperProvider);
  }

  @Override
  public void injectMembers(DynamicCartView instance) {
    // The provider is asked at injection time, not at construction, so each injected view gets
    // whatever get() returns at that moment.
    injectGetTherapistsListHelper(instance, getTherapistsListHelperProvider.get());
  }

  public static void injectGetTherapistsListHelper(
      DynamicCartView instance, GeneralAPIHelper getTherapistsListHelper) {
    instance.getTherapistsListHelper = getTherapistsListHelper;
  }
}
