/*
 * Sets the appReviewsAPIHelper field of a ReviewApp instance to a GeneralAPIHelper taken from a
 * Provider. create wraps the provider in an injector, and injectMembers fetches a helper from the
 * provider on each call. It passes that helper to the static injectAppReviewsAPIHelper, which
 * assigns the field directly.
 */
package com.evlania.client.fragments.tip_and_review;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewApp_MembersInjector implements MembersInjector<ReviewApp> {
  private final Provider<GeneralAPIHelper> appReviewsAPIHelperProvider;

  public ReviewApp_MembersInjector(Provider<GeneralAPIHelper> appReviewsAPIHelperProvider) {
    this.appReviewsAPIHelperProvider = appReviewsAPIHelperProvider;
  }

  public static MembersInjector<ReviewApp> create(
      Provider<GeneralAPIHelper> appReviewsAPIHelperProvider) {
    return new ReviewApp_MembersInjector(appReviewsAPIHelperProvider);
  }

  @Override
  public void injectMembers(ReviewApp instance) {
    // provider.get() runs once per injection, so whether instances are shared depends on how the
    // provider is scoped.
    injectAppReviewsAPIHelper(instance, appReviewsAPIHelperProvider.get());
  }

  public static void injectAppReviewsAPIHelper(ReviewApp instance, GeneralAPIHelper appReviewsAPIHelper) {
    instance.appReviewsAPIHelper = appReviewsAPIHelper;
  }
}
