/*
 * Sets the PickAProHelper field of a ModifySpecialRequestAreYouSureFragment. The Provider given at
 * construction is asked for a value on each injectMembers call, and that value is written straight
 * onto mPickAProHelper by the static setter.
 */
package com.evlania.client.fragments.cancellationandreschedule;

import com.evlania.client.networking.helpers.pickAPro.PickAProHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifySpecialRequestAreYouSureFragment_MembersInjector implements MembersInjector<ModifySpecialRequestAreYouSureFragment> {
  private final Provider<PickAProHelper> mPickAProHelperProvider;

  public ModifySpecialRequestAreYouSureFragment_MembersInjector(
      Provider<PickAProHelper> mPickAProHelperProvider) {
    this.mPickAProHelperProvider = mPickAProHelperProvider;
  }

  public static MembersInjector<ModifySpecialRequestAreYouSureFragment> create(
      Provider<PickAProHelper> mPickAProHelperProvider) {
    return new ModifySpecialRequestAreYouSureFragment_MembersInjector(mPickAProHelperProvider);
  }

  @Override
  public void injectMembers(ModifySpecialRequestAreYouSureFragment instance) {
    injectMPickAProHelper(instance, mPickAProHelperProvider.get());
  }

  /**
   * Writing the field directly requires it to be non-private and non-final in the target class,
   * which shares this package.
   */
  public static void injectMPickAProHelper(ModifySpecialRequestAreYouSureFragment instance,
      PickAProHelper mPickAProHelper) {
    instance.mPickAProHelper = mPickAProHelper;
  }
}
