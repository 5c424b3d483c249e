/*
 * Supplies the mProcessor field of a RescheduleResponseViewAdapter. The stored Provider is asked
 * for a GeneralAPIHelper each time injectMembers runs.
 */
package com.evlania.client.adapters.selfserve.v1;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RescheduleResponseViewAdapter_MembersInjector
    implements MembersInjector<RescheduleResponseViewAdapter> {
  private final Provider<GeneralAPIHelper> mProcessorProvider;

  public RescheduleResponseViewAdapter_MembersInjector(
      Provider<GeneralAPIHelper> mProcessorProvider) {
    this.mProcessorProvider = mProcessorProvider;
  }

  public static MembersInjector<RescheduleResponseViewAdapter> create(
      Provider<GeneralAPIHelper> mProcessorProvider) {
    return new RescheduleResponseViewAdapter_MembersInjector(mProcessorProvider);
  }

  @Override
  public void injectMembers(RescheduleResponseViewAdapter instance) {
    // Calling injectMembers twice on one adapter replaces the earlier helper with whatever the
    // Provider returns next.
    injectMProcessor(instance, mProcessorProvider.get());
  }

  public static void injectMProcessor(RescheduleResponseViewAdapter instance,
                                      GeneralAPIHelper mProcessor) {
    instance.mProcessor = mProcessor;
  }
}
