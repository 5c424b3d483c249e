/*
 * Supplies a SoothePassResumeMembership with one GeneralAPIHelper. injectMembers takes it from the
 * provider per call, while injectGeneralAPIHelper sets a caller-chosen value without the provider.
 */
package com.evlania.client.fragments.soothepass.v2;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoothePassResumeMembership_MembersInjector
    implements MembersInjector<SoothePassResumeMembership> {
  private final Provider<GeneralAPIHelper> generalAPIHelperProvider;

  public SoothePassResumeMembership_MembersInjector(
      Provider<GeneralAPIHelper> generalAPIHelperProvider) {
    this.generalAPIHelperProvider = generalAPIHelperProvider;
  }

  public static MembersInjector<SoothePassResumeMembership> create(
      Provider<GeneralAPIHelper> generalAPIHelperProvider) {
    return new SoothePassResumeMembership_MembersInjector(generalAPIHelperProvider);
  }

  @Override
  public void injectMembers(SoothePassResumeMembership instance) {
    // Whether separate instances receive the same helper depends on the provider's binding,
    // because get() runs on every call.
    instance.generalAPIHelper = generalAPIHelperProvider.get();
  }

  public static void injectGeneralAPIHelper(
      SoothePassResumeMembership instance, GeneralAPIHelper generalAPIHelper) {
    instance.generalAPIHelper = generalAPIHelper;
  }
}
