/*
 * Fills the two GeneralAPIHelper fields of a SoothePassCancellation through Dagger's
 * MembersInjector contract. Callers get an injector from create or the constructor, then call
 * injectMembers once per instance; each call pulls one value from each provider. The static inject
 * methods set one field directly and never touch a provider.
 */
package com.evlania.client.fragments.soothepass;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoothePassCancellation_MembersInjector
    implements MembersInjector<SoothePassCancellation> {
  /**
   * Both providers have the same type, so only their position in the constructor decides which
   * field each one fills. Swapping the two arguments swaps the helpers without any compile or
   * runtime error.
   */
  private final Provider<GeneralAPIHelper> mCancelSoothePassProvider;

  private final Provider<GeneralAPIHelper> mGetSoothePassCancellationReasonsProvider;

  public SoothePassCancellation_MembersInjector(
      Provider<GeneralAPIHelper> mCancelSoothePassProvider,
      Provider<GeneralAPIHelper> mGetSoothePassCancellationReasonsProvider) {
    this.mCancelSoothePassProvider = mCancelSoothePassProvider;
    this.mGetSoothePassCancellationReasonsProvider = mGetSoothePassCancellationReasonsProvider;
  }

  public static MembersInjector<SoothePassCancellation> create(
      Provider<GeneralAPIHelper> mCancelSoothePassProvider,
      Provider<GeneralAPIHelper> mGetSoothePassCancellationReasonsProvider) {
    return new SoothePassCancellation_MembersInjector(
        mCancelSoothePassProvider, mGetSoothePassCancellationReasonsProvider);
  }

  @Override
  public void injectMembers(SoothePassCancellation instance) {
    // A null instance throws NullPointerException here, before either field is set. A null
    // provider fails at its get() call, not in the constructor.
    instance.mCancelSoothePass = mCancelSoothePassProvider.get();
    instance.mGetSoothePassCancellationReasons = mGetSoothePassCancellationReasonsProvider.get();
  }

  /**
   * The assignment goes straight to the field, so this works only because the field is visible
   * from this package.
   */
  public static void injectMCancelSoothePass(
      SoothePassCancellation instance, GeneralAPIHelper mCancelSoothePass) {
    instance.mCancelSoothePass = mCancelSoothePass;
  }

  public static void injectMGetSoothePassCancellationReasons(
      SoothePassCancellation instance,
      GeneralAPIHelper mGetSoothePassCancellationReasons) {
    instance.mGetSoothePassCancellationReasons = mGetSoothePassCancellationReasons;
  }
}
