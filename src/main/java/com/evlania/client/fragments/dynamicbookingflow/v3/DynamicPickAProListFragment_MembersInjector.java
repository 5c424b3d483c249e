/*
 * Fills two fields of a DynamicPickAProListFragment: mRetrieveTherapistListV2, a GeneralAPIHelper,
 * and mPickAProHelper, a PickAProHelper. Each has its own Provider, kept from construction, and
 * its own public static setter; injectMembers reads both providers once and calls the setters one
 * after the other.
 */
package com.evlania.client.fragments.dynamicbookingflow.v3;

import com.evlania.client.networking.helpers.GeneralAPIHelper;
import com.evlania.client.networking.helpers.pickAPro.PickAProHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicPickAProListFragment_MembersInjector
    implements MembersInjector<DynamicPickAProListFragment> {
  private final Provider<GeneralAPIHelper> mRetrieveTherapistListV2Provider;

  private final Provider<PickAProHelper> mPickAProHelperProvider;

  /**
   * The two providers have different types, so passing them in the wrong order fails to compile
   * rather than crossing the fields.
   */
  public DynamicPickAProListFragment_MembersInjector(
      Provider<GeneralAPIHelper> mRetrieveTherapistListV2Provider,
      Provider<PickAProHelper> mPickAProHelperProvider) {
    this.mRetrieveTherapistListV2Provider = mRetrieveTherapistListV2Provider;
    this.mPickAProHelperProvider = mPickAProHelperProvider;
  }

  public static MembersInjector<DynamicPickAProListFragment> create(
      Provider<GeneralAPIHelper> mRetrieveTherapistListV2Provider,
      Provider<PickAProHelper> mPickAProHelperProvider) {
    return new DynamicPickAProListFragment_MembersInjector(
        mRetrieveTherapistListV2Provider, mPickAProHelperProvider);
  }

  @Override
  public void injectMembers(DynamicPickAProListFragment instance) {
    // Set first; if the second provider's get() throws, this field stays set and mPickAProHelper
    // is left as it was.
    injectMRetrieveTherapistListV2(instance, mRetrieveTherapistListV2Provider.get());
    injectMPickAProHelper(instance, mPickAProHelperProvider.get());
  }

  public static void injectMRetrieveTherapistListV2(
      DynamicPickAProListFragment instance, GeneralAPIHelper mRetrieveTherapistListV2) {
    instance.mRetrieveTherapistListV2 = mRetrieveTherapistListV2;
  }

  public static void injectMPickAProHelper(
      DynamicPickAProListFragment instance, PickAProHelper mPickAProHelper) {
    instance.mPickAProHelper = mPickAProHelper;
  }
}
