/*
 * Populates the mAuthGetProviderInformation field of a RequestedProvidersAdapter. The constructor
 * keeps only the Provider. injectMembers resolves it to a GeneralAPIHelper and passes that to the
 * static setter, which performs the assignment.
 */
package com.evlania.client.adapters.selfserve.v2;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestedProvidersAdapter_MembersInjector
    implements MembersInjector<RequestedProvidersAdapter> {
  private final Provider<GeneralAPIHelper> mAuthGetProviderInformationProvider;

  public RequestedProvidersAdapter_MembersInjector(
      Provider<GeneralAPIHelper> mAuthGetProviderInformationProvider) {
    this.mAuthGetProviderInformationProvider = mAuthGetProviderInformationProvider;
  }

  public static MembersInjector<RequestedProvidersAdapter> create(
      Provider<GeneralAPIHelper> mAuthGetProviderInformationProvider) {
    return new RequestedProvidersAdapter_MembersInjector(mAuthGetProviderInformationProvider);
  }

  @Override
  public void injectMembers(RequestedProvidersAdapter instance) {
    // Only this one field is touched, so any other state the adapter needs must be set up
    // elsewhere before use.
    injectMAuthGetProviderInformation(instance, mAuthGetProviderInformationProvider.get());
  }

  public static void injectMAuthGetProviderInformation(
      RequestedProvidersAdapter instance, GeneralAPIHelper mAuthGetProviderInformation) {
    instance.mAuthGetProviderInformation = mAuthGetProviderInformation;
  }
}
