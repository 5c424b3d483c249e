/*
 * Sets the two GeneralAPIHelper fields of a SoothePassConfirmationScreen from separate providers.
 * After one injector is created, injectMembers fills both fields on each instance passed in. The
 * static inject methods assign one field each from a caller-given value.
 */
package com.evlania.client.fragments.soothepass.v2;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoothePassConfirmationScreen_MembersInjector
    implements MembersInjector<SoothePassConfirmationScreen> {
  private final Provider<GeneralAPIHelper> generalAPIHelperProvider;

  /**
   * It has the same type as generalAPIHelperProvider, so a swapped constructor argument would go
   * unnoticed and leave each field holding the other's helper.
   */
  private final Provider<GeneralAPIHelper> getCancellationReasonsProvider;

  public SoothePassConfirmationScreen_MembersInjector(
      Provider<GeneralAPIHelper> generalAPIHelperProvider,
      Provider<GeneralAPIHelper> getCancellationReasonsProvider) {
    this.generalAPIHelperProvider = generalAPIHelperProvider;
    this.getCancellationReasonsProvider = getCancellationReasonsProvider;
  }

  public static MembersInjector<SoothePassConfirmationScreen> create(
      Provider<GeneralAPIHelper> generalAPIHelperProvider,
      Provider<GeneralAPIHelper> getCancellationReasonsProvider) {
    return new SoothePassConfirmationScreen_MembersInjector(
        generalAPIHelperProvider, getCancellationReasonsProvider);
  }

  @Override
  public void injectMembers(SoothePassConfirmationScreen instance) {
    // If this first get() succeeds but the next one throws, only generalAPIHelper ends up set.
    instance.generalAPIHelper = generalAPIHelperProvider.get();
    instance.getCancellationReasons = getCancellationReasonsProvider.get();
  }

  public static void injectGeneralAPIHelper(
      SoothePassConfirmationScreen instance, GeneralAPIHelper generalAPIHelper) {
    instance.generalAPIHelper = generalAPIHelper;
  }

  public static void injectGetCancellationReasons(
      SoothePassConfirmationScreen instance,
      GeneralAPIHelper getCancellationReasons) {
    instance.getCancellationReasons = getCancellationReasons;
  }
}
