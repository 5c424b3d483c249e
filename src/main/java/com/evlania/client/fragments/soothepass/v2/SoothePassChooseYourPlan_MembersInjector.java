/*
 * Gives a SoothePassChooseYourPlan its one GeneralAPIHelper dependency. injectMembers takes a
 * fresh value from the provider on each call, while injectGeneralAPIHelper assigns a caller-given
 * helper directly.
 */
package com.evlania.client.fragments.soothepass.v2;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoothePassChooseYourPlan_MembersInjector
    implements MembersInjector<SoothePassChooseYourPlan> {
  private final Provider<GeneralAPIHelper> generalAPIHelperProvider;

  public SoothePassChooseYourPlan_MembersInjector(
      Provider<GeneralAPIHelper> generalAPIHelperProvider) {
    this.generalAPIHelperProvider = generalAPIHelperProvider;
  }

  public static MembersInjector<SoothePassChooseYourPlan> create(
      Provider<GeneralAPIHelper> generalAPIHelperProvider) {
    return new SoothePassChooseYourPlan_MembersInjector(generalAPIHelperProvider);
  }

  @Override
  public void injectMembers(SoothePassChooseYourPlan instance) {
    // A null instance throws NullPointerException here. A later call on the same instance
    // overwrites the field.
    instance.generalAPIHelper = generalAPIHelperProvider.get();
  }

  public static void injectGeneralAPIHelper(
      SoothePassChooseYourPlan instance, GeneralAPIHelper generalAPIHelper) {
    instance.generalAPIHelper = generalAPIHelper;
  }
}
