/*
 * Sets two fields of a TimeDateReschedulerFragment: mProcessor from a GeneralAPIHelper provider
 * and mPickAProHelper from a PickAProHelper provider. Both providers are stored at construction.
 * injectMembers asks each for one value per call, and the static setters assign them straight into
 * the fragment's fields.
 */
package com.evlania.client.fragments.selfserve.v2;

import com.evlania.client.networking.helpers.GeneralAPIHelper;
import com.evlania.client.networking.helpers.pickAPro.PickAProHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeDateReschedulerFragment_MembersInjector implements MembersInjector<TimeDateReschedulerFragment> {
  private final Provider<GeneralAPIHelper> mProcessorProvider;

  private final Provider<PickAProHelper> mPickAProHelperProvider;

  public TimeDateReschedulerFragment_MembersInjector(
      Provider<GeneralAPIHelper> mProcessorProvider,
      Provider<PickAProHelper> mPickAProHelperProvider) {
    this.mProcessorProvider = mProcessorProvider;
    this.mPickAProHelperProvider = mPickAProHelperProvider;
  }

  public static MembersInjector<TimeDateReschedulerFragment> create(
      Provider<GeneralAPIHelper> mProcessorProvider,
      Provider<PickAProHelper> mPickAProHelperProvider) {
    return new TimeDateReschedulerFragment_MembersInjector(mProcessorProvider, mPickAProHelperProvider);
  }

  @Override
  public void injectMembers(TimeDateReschedulerFragment instance) {
    // The processor is set before the pick-a-pro helper, and each get call happens here rather
    // than when the injector is built.
    injectMProcessor(instance, mProcessorProvider.get());
    injectMPickAProHelper(instance, mPickAProHelperProvider.get());
  }

  public static void injectMProcessor(TimeDateReschedulerFragment instance,
      GeneralAPIHelper mProcessor) {
    instance.mProcessor = mProcessor;
  }

  public static void injectMPickAProHelper(TimeDateReschedulerFragment instance,
      PickAProHelper mPickAProHelper) {
    instance.mPickAProHelper = mPickAProHelper;
  }
}
