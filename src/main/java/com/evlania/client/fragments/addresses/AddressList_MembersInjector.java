/*
 * Supplies an AddressList with its AddressAPIHelper. The provider passed to create is stored, and
 * each injectMembers call takes a value from it and stores that value in the list's
 * mAddressesProcessor field through a static setter.
 */
package com.evlania.client.fragments.addresses;

import com.evlania.client.networking.helpers.AddressAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressList_MembersInjector implements MembersInjector<AddressList> {
  private final Provider<AddressAPIHelper> mAddressesProcessorProvider;

  public AddressList_MembersInjector(
      Provider<AddressAPIHelper> mAddressesProcessorProvider) {
    this.mAddressesProcessorProvider = mAddressesProcessorProvider;
  }

  public static MembersInjector<AddressList> create(
      Provider<AddressAPIHelper> mAddressesProcessorProvider) {
    return new AddressList_MembersInjector(mAddressesProcessorProvider);
  }

  @Override
  public void injectMembers(AddressList instance) {
    injectMAddressesProcessor(instance, mAddressesProcessorProvider.get());
  }

  // Static, so a caller that already holds a helper can set the field without a provider. It
  // checks neither argument for null.
  public static void injectMAddressesProcessor(AddressList instance,
      AddressAPIHelper mAddressesProcessor) {
    instance.mAddressesProcessor = mAddressesProcessor;
  }
}
