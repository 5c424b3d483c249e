/*
 * Supplies the two GeneralAPIHelper dependencies of Address_02_ParkingInstructions through
 * Dagger's MembersInjector contract by writing them straight into the target's fields. The
 * constructor or create stores one Provider per field. injectMembers pulls a value from each
 * provider and passes it to the matching static setter, which callers may also use alone to set a
 * single field.
 */
package com.evlania.client.deprecated;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Address_02_ParkingInstructions_MembersInjector implements MembersInjector<Address_02_ParkingInstructions> {
  /**
   * The two providers share a type but are kept as separate fields, so each target field is filled
   * only from its own provider.
   */
  private final Provider<GeneralAPIHelper> mAddAddressProcessorProvider;

  private final Provider<GeneralAPIHelper> mUpdateAddressProcessorProvider;

  public Address_02_ParkingInstructions_MembersInjector(
      Provider<GeneralAPIHelper> mAddAddressProcessorProvider,
      Provider<GeneralAPIHelper> mUpdateAddressProcessorProvider) {
    this.mAddAddressProcessorProvider = mAddAddressProcessorProvider;
    this.mUpdateAddressProcessorProvider = mUpdateAddressProcessorProvider;
  }

  public static MembersInjector<Address_02_ParkingInstructions> create(
      Provider<GeneralAPIHelper> mAddAddressProcessorProvider,
      Provider<GeneralAPIHelper> mUpdateAddressProcessorProvider) {
    return new Address_02_ParkingInstructions_MembersInjector(mAddAddressProcessorProvider, mUpdateAddressProcessorProvider);
  }

  @Override
  public void injectMembers(Address_02_ParkingInstructions instance) {
    // Both providers are queried again on every injectMembers call rather than once when the
    // injector is built.
    injectMAddAddressProcessor(instance, mAddAddressProcessorProvider.get());
    injectMUpdateAddressProcessor(instance, mUpdateAddressProcessorProvider.get());
  }

  public static void injectMAddAddressProcessor(Address_02_ParkingInstructions instance,
      GeneralAPIHelper mAddAddressProcessor) {
    instance.mAddAddressProcessor = mAddAddressProcessor;
  }

  public static void injectMUpdateAddressProcessor(Address_02_ParkingInstructions instance,
      GeneralAPIHelper mUpdateAddressProcessor) {
    instance.mUpdateAddressProcessor = mUpdateAddressProcessor;
  }
}
