/*
 * Supplies a RescheduleConfirmationScreen with two GeneralAPIHelper fields, mRescheduleProcessor
 * and mAuthProcessorPhoneBridge, by direct assignment. Both providers are kept from construction.
 * Each injectMembers call asks the reschedule provider first and the phone-bridge provider second,
 * then routes each value through its own static setter.
 */
package com.evlania.client.fragments.cancellationandreschedule;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RescheduleConfirmationScreen_MembersInjector implements MembersInjector<RescheduleConfirmationScreen> {
  private final Provider<GeneralAPIHelper> mRescheduleProcessorProvider;

  private final Provider<GeneralAPIHelper> mAuthProcessorPhoneBridgeProvider;

  /**
   * The two parameters have the same type, so only their order links each provider to its field;
   * passing them swapped compiles and puts each helper in the other's field.
   */
  public RescheduleConfirmationScreen_MembersInjector(
      Provider<GeneralAPIHelper> mRescheduleProcessorProvider,
      Provider<GeneralAPIHelper> mAuthProcessorPhoneBridgeProvider) {
    this.mRescheduleProcessorProvider = mRescheduleProcessorProvider;
    this.mAuthProcessorPhoneBridgeProvider = mAuthProcessorPhoneBridgeProvider;
  }

  public static MembersInjector<RescheduleConfirmationScreen> create(
      Provider<GeneralAPIHelper> mRescheduleProcessorProvider,
      Provider<GeneralAPIHelper> mAuthProcessorPhoneBridgeProvider) {
    return new RescheduleConfirmationScreen_MembersInjector(mRescheduleProcessorProvider, mAuthProcessorPhoneBridgeProvider);
  }

  @Override
  public void injectMembers(RescheduleConfirmationScreen instance) {
    // Fields are set one after another, so if the first get() throws, neither field is assigned.
    injectMRescheduleProcessor(instance, mRescheduleProcessorProvider.get());
    injectMAuthProcessorPhoneBridge(instance, mAuthProcessorPhoneBridgeProvider.get());
  }

  public static void injectMRescheduleProcessor(RescheduleConfirmationScreen instance,
      GeneralAPIHelper mRescheduleProcessor) {
    instance.mRescheduleProcessor = mRescheduleProcessor;
  }

  public static void injectMAuthProcessorPhoneBridge(RescheduleConfirmationScreen instance,
      GeneralAPIHelper mAuthProcessorPhoneBridge) {
    instance.mAuthProcessorPhoneBridge = mAuthProcessorPhoneBridge;
  }
}
