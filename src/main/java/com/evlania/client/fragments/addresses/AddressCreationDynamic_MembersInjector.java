/*
 * Fills two GeneralAPIHelper fields of an AddressCreationDynamic from two separate providers. The
 * constructor and create take the providers in a fixed order, and injectMembers reads each one and
 * passes the value to its matching static setter.
 */
package com.evlania.client.fragments.addresses;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressCreationDynamic_MembersInjector implements MembersInjector<AddressCreationDynamic> {
  private final Provider<GeneralAPIHelper> mGetAddressFromIDProvider;

  private final Provider<GeneralAPIHelper> mCompleteAddressProvider;

  // Both parameters have the same type, so swapping the arguments still compiles but puts each
  // helper into the other field.
  public AddressCreationDynamic_MembersInjector(
      Provider<GeneralAPIHelper> mGetAddressFromIDProvider,
      Provider<GeneralAPIHelper> mCompleteAddressProvider) {
    this.mGetAddressFromIDProvider = mGetAddressFromIDProvider;
    this.mCompleteAddressProvider = mCompleteAddressProvider;
  }

  public static MembersInjector<AddressCreationDynamic> create(
      Provider<GeneralAPIHelper> mGetAddressFromIDProvider,
      Provider<GeneralAPIHelper> mCompleteAddressProvider) {
    return new AddressCreationDynamic_MembersInjector(mGetAddressFromIDProvider, mCompleteAddressProvider);
  }

  @Override
  public void injectMembers(AddressCreationDynamic instance) {
    // Runs in order. If the first provider's get() throws, neither field is set; if the second
    // throws, only mGetAddressFromID has been written.
    injectMGetAddressFromID(instance, mGetAddressFromIDProvider.get());
    injectMCompleteAddress(instance, mCompleteAddressProvider.get());
  }

  public static void injectMGetAddressFromID(AddressCreationDynamic instance,
      GeneralAPIHelper mGetAddressFromID) {
    instance.mGetAddressFromID = mGetAddressFromID;
  }

  public static void injectMCompleteAddress(AddressCreationDynamic instance,
      GeneralAPIHelper mCompleteAddress) {
    instance.mCompleteAddress = mCompleteAddress;
  }
}
