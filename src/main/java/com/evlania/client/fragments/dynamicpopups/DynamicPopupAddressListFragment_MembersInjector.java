/*
 * Fills the mAddressesProcessor field of an existing DynamicPopupAddressListFragment through
 * Dagger's MembersInjector contract. The Provider is stored once. Each injectMembers call takes
 * one GeneralAPIHelper from it and hands that value to the static setter.
 */
package com.evlania.client.fragments.dynamicpopups;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicPopupAddressListFragment_MembersInjector implements MembersInjector<DynamicPopupAddressListFragment> {
  private final Provider<GeneralAPIHelper> mAddressesProcessorProvider;

  public DynamicPopupAddressListFragment_MembersInjector(
      Provider<GeneralAPIHelper> mAddressesProcessorProvider) {
    this.mAddressesProcessorProvider = mAddressesProcessorProvider;
  }

  public static MembersInjector<DynamicPopupAddressListFragment> create(
      Provider<GeneralAPIHelper> mAddressesProcessorProvider) {
    return new DynamicPopupAddressListFragment_MembersInjector(mAddressesProcessorProvider);
  }

  @Override
  public void injectMembers(DynamicPopupAddressListFragment instance) {
    injectMAddressesProcessor(instance, mAddressesProcessorProvider.get());
  }

  public static void injectMAddressesProcessor(DynamicPopupAddressListFragment instance,
      GeneralAPIHelper mAddressesProcessor) {
    // This writes the field from outside the class, so the field must not be private. Other code
    // can also call this directly to set a helper of its choice.
    instance.mAddressesProcessor = mAddressesProcessor;
  }
}
