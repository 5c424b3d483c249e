/*
 * Wires a DeleteAccountHelper into a DeleteAccountConfirmationFragment through Dagger's
 * MembersInjector contract. create or the constructor stores one provider, and injectMembers takes
 * a value from it and passes that value to the static setter, which writes the fragment's field
 * directly.
 */
package com.evlania.client.fragments.accountDeletion;

import com.evlania.client.networking.helpers.deleteAccount.DeleteAccountHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteAccountConfirmationFragment_MembersInjector implements MembersInjector<DeleteAccountConfirmationFragment> {
  // Source of the helper. get() is called once per injectMembers call, so injecting the same
  // fragment twice fetches a value again and overwrites the field.
  private final Provider<DeleteAccountHelper> mDeleteAccountHelperProvider;

  public DeleteAccountConfirmationFragment_MembersInjector(
      Provider<DeleteAccountHelper> mDeleteAccountHelperProvider) {
    this.mDeleteAccountHelperProvider = mDeleteAccountHelperProvider;
  }

  public static MembersInjector<DeleteAccountConfirmationFragment> create(
      Provider<DeleteAccountHelper> mDeleteAccountHelperProvider) {
    return new DeleteAccountConfirmationFragment_MembersInjector(mDeleteAccountHelperProvider);
  }

  @Override
  public void injectMembers(DeleteAccountConfirmationFragment instance) {
    injectMDeleteAccountHelper(instance, mDeleteAccountHelperProvider.get());
  }

  public static void injectMDeleteAccountHelper(DeleteAccountConfirmationFragment instance,
      DeleteAccountHelper mDeleteAccountHelper) {
    instance.mDeleteAccountHelper = mDeleteAccountHelper;
  }
}
