/*
 * Sets the DeleteAccountHelper field of a DeleteAccountFragment by the same route. A stored
 * provider is read in injectMembers, and the result is assigned by a static method that can also
 * be called on its own.
 */
package com.evlania.client.fragments.accountDeletion;

import com.evlania.client.networking.helpers.deleteAccount.DeleteAccountHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteAccountFragment_MembersInjector implements MembersInjector<DeleteAccountFragment> {
  private final Provider<DeleteAccountHelper> mDeleteAccountHelperProvider;

  public DeleteAccountFragment_MembersInjector(
      Provider<DeleteAccountHelper> mDeleteAccountHelperProvider) {
    this.mDeleteAccountHelperProvider = mDeleteAccountHelperProvider;
  }

  public static MembersInjector<DeleteAccountFragment> create(
      Provider<DeleteAccountHelper> mDeleteAccountHelperProvider) {
    return new DeleteAccountFragment_MembersInjector(mDeleteAccountHelperProvider);
  }

  @Override
  public void injectMembers(DeleteAccountFragment instance) {
    injectMDeleteAccountHelper(instance, mDeleteAccountHelperProvider.get());
  }

  // Assigns the field directly, so the field must stay visible from this package. A null instance
  // throws NullPointerException here.
  public static void injectMDeleteAccountHelper(DeleteAccountFragment instance,
      DeleteAccountHelper mDeleteAccountHelper) {
    instance.mDeleteAccountHelper = mDeleteAccountHelper;
  }
}
