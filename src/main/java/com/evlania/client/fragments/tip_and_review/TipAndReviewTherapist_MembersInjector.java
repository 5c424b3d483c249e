/*
 * Dagger members injector that fills TipAndReviewTherapist's one injected field. The constructor
 * or create stores a GeneralAPIHelper provider. injectMembers asks that provider for a helper and
 * passes it to the static setter, which assigns the field directly.
 */
package com.evlania.client.fragments.tip_and_review;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TipAndReviewTherapist_MembersInjector implements MembersInjector<TipAndReviewTherapist> {
  private final Provider<GeneralAPIHelper> mFavoritesAPIHelperProvider;

  public TipAndReviewTherapist_MembersInjector(Provider<GeneralAPIHelper> mFavoritesAPIHelperProvider) {
    this.mFavoritesAPIHelperProvider = mFavoritesAPIHelperProvider;
  }

  public static MembersInjector<TipAndReviewTherapist> create(
      Provider<GeneralAPIHelper> mFavoritesAPIHelperProvider) {
    return new TipAndReviewTherapist_MembersInjector(mFavoritesAPIHelperProvider);
  }

  @Override
  public void injectMembers(TipAndReviewTherapist instance) {
    // This calls get() on every injection. Whether each instance receives a new helper or a shared
    // one depends on how the provider is bound.
    injectMFavoritesAPIHelper(instance, mFavoritesAPIHelperProvider.get());
  }

  public static void injectMFavoritesAPIHelper(TipAndReviewTherapist instance, GeneralAPIHelper mFavoritesAPIHelper) {
    instance.mFavoritesAPIHelper = mFavoritesAPIHelper;
  }
}
