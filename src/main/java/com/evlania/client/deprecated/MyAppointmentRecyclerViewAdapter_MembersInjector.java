/*
 * Sets mProcessor on a MyAppointmentRecyclerViewAdapter through Dagger's MembersInjector. The
 * constructor keeps a Provider, and each injectMembers call fetches a GeneralAPIHelper from it and
 * assigns it through the static injectMProcessor.
 */
package com.evlania.client.deprecated;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAppointmentRecyclerViewAdapter_MembersInjector implements MembersInjector<MyAppointmentRecyclerViewAdapter> {
  private final Provider<GeneralAPIHelper> mProcessorProvider;

  public MyAppointmentRecyclerViewAdapter_MembersInjector(
      Provider<GeneralAPIHelper> mProcessorProvider) {
    this.mProcessorProvider = mProcessorProvider;
  }

  public static MembersInjector<MyAppointmentRecyclerViewAdapter> create(
      Provider<GeneralAPIHelper> mProcessorProvider) {
    return new MyAppointmentRecyclerViewAdapter_MembersInjector(mProcessorProvider);
  }

  @Override
  public void injectMembers(MyAppointmentRecyclerViewAdapter instance) {
    // The helper is fetched at injection time, so an adapter gets whatever the provider yields
    // then rather than a value captured at construction.
    injectMProcessor(instance, mProcessorProvider.get());
  }

  public static void injectMProcessor(MyAppointmentRecyclerViewAdapter instance,
      GeneralAPIHelper mProcessor) {
    instance.mProcessor = mProcessor;
  }
}
