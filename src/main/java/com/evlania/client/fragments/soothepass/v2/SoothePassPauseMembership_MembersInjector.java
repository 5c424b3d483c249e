/*
 * Supplies a SoothePassPauseMembership with one GeneralAPIHelper. injectMembers pulls it from the
 * provider on each call; injectGeneralAPIHelper sets it from a caller-given value, bypassing the
 * provider.
 */
package com.evlania.client.fragments.soothepass.v2;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoothePassPauseMembership_MembersInjector
    implements MembersInjector<SoothePassPauseMembership> {
  private final Provider<GeneralAPIHelper> generalAPIHelperProvider;

  public SoothePassPauseMembership_MembersInjector(
      Provider<GeneralAPIHelper> generalAPIHelperProvider) {
    this.generalAPIHelperProvider = generalAPIHelperProvider;
  }

  public static MembersInjector<SoothePassPauseMembership> create(
      Provider<GeneralAPIHelper> generalAPIHelperProvider) {
    return new SoothePassPauseMembership_MembersInjector(generalAPIHelperProvider);
  }

  @Override
  public void injectMembers(SoothePassPauseMembership instance) {
    // A null instance throws NullPointerException here. Repeated calls replace the field with
    // whatever the provider returns next.
    instance.generalAPIHelper = generalAPIHelperProvider.get();
  }

  public static void injectGeneralAPIHelper(
      SoothePassPauseMembership instance, GeneralAPIHelper generalAPIHelper) {
    instance.generalAPIHelper = generalAPIHelper;
  }
}
