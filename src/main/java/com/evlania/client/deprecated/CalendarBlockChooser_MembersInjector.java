/*
 * Injects the mProcessor field of CalendarBlockChooser under Dagger's MembersInjector contract.
 * injectMembers takes a GeneralAPIHelper from the stored Provider and routes it through the static
 * injectMProcessor, which writes the package-visible field directly.
 */
package com.evlania.client.deprecated;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarBlockChooser_MembersInjector implements MembersInjector<CalendarBlockChooser> {
  private final Provider<GeneralAPIHelper> mProcessorProvider;

  public CalendarBlockChooser_MembersInjector(Provider<GeneralAPIHelper> mProcessorProvider) {
    this.mProcessorProvider = mProcessorProvider;
  }

  public static MembersInjector<CalendarBlockChooser> create(
      Provider<GeneralAPIHelper> mProcessorProvider) {
    return new CalendarBlockChooser_MembersInjector(mProcessorProvider);
  }

  @Override
  public void injectMembers(CalendarBlockChooser instance) {
    injectMProcessor(instance, mProcessorProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance.
   */
  public static void injectMProcessor(CalendarBlockChooser instance, GeneralAPIHelper mProcessor) {
    instance.mProcessor = mProcessor;
  }
}
