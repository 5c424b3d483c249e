/*
 * Injects one GeneralAPIHelper into the mCreateAddressIncomplete field of an
 * AddressesNoAddressOnFile. A provider fixed at construction is read once per injectMembers call,
 * and the result goes to the static setter.
 */
package com.evlania.client.fragments.addresses;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressesNoAddressOnFile_MembersInjector implements MembersInjector<AddressesNoAddressOnFile> {
  // Held for the life of this injector; the class keeps no other state.
  private final Provider<GeneralAPIHelper> mCreateAddressIncompleteProvider;

  public AddressesNoAddressOnFile_MembersInjector(
      Provider<GeneralAPIHelper> mCreateAddressIncompleteProvider) {
    this.mCreateAddressIncompleteProvider = mCreateAddressIncompleteProvider;
  }

  public static MembersInjector<AddressesNoAddressOnFile> create(
      Provider<GeneralAPIHelper> mCreateAddressIncompleteProvider) {
    return new AddressesNoAddressOnFile_MembersInjector(mCreateAddressIncompleteProvider);
  }

  // The value is fetched before the field is written, so a provider that throws leaves the field
  // holding whatever it held before.
  @Override
  public void injectMembers(AddressesNoAddressOnFile instance) {
    injectMCreateAddressIncomplete(instance, mCreateAddressIncompleteProvider.get());
  }

  public static void injectMCreateAddressIncomplete(AddressesNoAddressOnFile instance,
      GeneralAPIHelper mCreateAddressIncomplete) {
    instance.mCreateAddressIncomplete = mCreateAddressIncomplete;
  }
}
