/*
 * Fills the mPickAProHelper field of a RequestAdditionalProvidersFragment with a PickAProHelper:
 * create or the constructor stores a Provider, and each injectMembers call takes one value from it
 * and writes it through the static setter.
 */
package com.evlania.client.fragments.dynamicbookingflow.papv2;

import com.evlania.client.networking.helpers.pickAPro.PickAProHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestAdditionalProvidersFragment_MembersInjector
    implements MembersInjector<RequestAdditionalProvidersFragment> {
  private final Provider<PickAProHelper> mPickAProHelperProvider;

  public RequestAdditionalProvidersFragment_MembersInjector(
      Provider<PickAProHelper> mPickAProHelperProvider) {
    this.mPickAProHelperProvider = mPickAProHelperProvider;
  }

  public static MembersInjector<RequestAdditionalProvidersFragment> create(
      Provider<PickAProHelper> mPickAProHelperProvider) {
    return new RequestAdditionalProvidersFragment_MembersInjector(mPickAProHelperProvider);
  }

  @Override
  public void injectMembers(RequestAdditionalProvidersFragment instance) {
    injectMPickAProHelper(instance, mPickAProHelperProvider.get());
  }

  public static void injectMPickAProHelper(
      RequestAdditionalProvidersFragment instance, PickAProHelper mPickAProHelper) {
    // A plain field write with no null check, so a provider that returns null leaves the fragment
    // with a null mPickAProHelper.
    instance.mPickAProHelper = mPickAProHelper;
  }
}
