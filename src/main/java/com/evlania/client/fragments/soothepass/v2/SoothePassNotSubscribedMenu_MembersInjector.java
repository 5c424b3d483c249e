/*
 * Fills the two GeneralAPIHelper fields of a SoothePassNotSubscribedMenu, each from its own
 * provider. A caller builds the injector through create, then calls injectMembers per instance,
 * which reads both providers in turn. The static inject methods overwrite one field each with a
 * caller-supplied helper.
 */
package com.evlania.client.fragments.soothepass.v2;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoothePassNotSubscribedMenu_MembersInjector
    implements MembersInjector<SoothePassNotSubscribedMenu> {
  private final Provider<GeneralAPIHelper> generalAPIHelperProvider;

  /**
   * Nothing but constructor argument order tells this provider apart from
   * generalAPIHelperProvider, since both have the same type.
   */
  private final Provider<GeneralAPIHelper> getCancellationReasonsProvider;

  public SoothePassNotSubscribedMenu_MembersInjector(
      Provider<GeneralAPIHelper> generalAPIHelperProvider,
      Provider<GeneralAPIHelper> getCancellationReasonsProvider) {
    this.generalAPIHelperProvider = generalAPIHelperProvider;
    this.getCancellationReasonsProvider = getCancellationReasonsProvider;
  }

  public static MembersInjector<SoothePassNotSubscribedMenu> create(
      Provider<GeneralAPIHelper> generalAPIHelperProvider,
      Provider<GeneralAPIHelper> getCancellationReasonsProvider) {
    return new SoothePassNotSubscribedMenu_MembersInjector(
        generalAPIHelperProvider, getCancellationReasonsProvider);
  }

  @Override
  public void injectMembers(SoothePassNotSubscribedMenu instance) {
    // A failure in the second get() leaves this field set and getCancellationReasons untouched.
    instance.generalAPIHelper = generalAPIHelperProvider.get();
    instance.getCancellationReasons = getCancellationReasonsProvider.get();
  }

  public static void injectGeneralAPIHelper(
      SoothePassNotSubscribedMenu instance, GeneralAPIHelper generalAPIHelper) {
    instance.generalAPIHelper = generalAPIHelper;
  }

  public static void injectGetCancellationReasons(
      SoothePassNotSubscribedMenu instance,
      GeneralAPIHelper getCancellationReasons) {
    instance.getCancellationReasons = getCancellationReasons;
  }
}
