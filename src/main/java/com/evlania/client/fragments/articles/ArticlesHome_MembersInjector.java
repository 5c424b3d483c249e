/*
 * Fills the two GeneralAPIHelper fields of an ArticlesHome by writing them directly, pulling one
 * value from each Provider passed in at construction. injectMembers asks mApiHelperProvider first
 * and mSearchApiHelperProvider second, then hands each value to the matching static setter.
 */
package com.evlania.client.fragments.articles;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticlesHome_MembersInjector implements MembersInjector<ArticlesHome> {
  private final Provider<GeneralAPIHelper> mApiHelperProvider;

  private final Provider<GeneralAPIHelper> mSearchApiHelperProvider;

  /**
   * Both providers have the same type, so the compiler cannot catch them being passed in swapped
   * order; a swap would silently put the search helper into mApiHelper and the other helper into
   * mSearchApiHelper.
   */
  public ArticlesHome_MembersInjector(Provider<GeneralAPIHelper> mApiHelperProvider,
      Provider<GeneralAPIHelper> mSearchApiHelperProvider) {
    this.mApiHelperProvider = mApiHelperProvider;
    this.mSearchApiHelperProvider = mSearchApiHelperProvider;
  }

  public static MembersInjector<ArticlesHome> create(
      Provider<GeneralAPIHelper> mApiHelperProvider,
      Provider<GeneralAPIHelper> mSearchApiHelperProvider) {
    return new ArticlesHome_MembersInjector(mApiHelperProvider, mSearchApiHelperProvider);
  }

  @Override
  public void injectMembers(ArticlesHome instance) {
    injectMApiHelper(instance, mApiHelperProvider.get());
    injectMSearchApiHelper(instance, mSearchApiHelperProvider.get());
  }

  public static void injectMApiHelper(ArticlesHome instance, GeneralAPIHelper mApiHelper) {
    instance.mApiHelper = mApiHelper;
  }

  public static void injectMSearchApiHelper(ArticlesHome instance, GeneralAPIHelper mSearchApiHelper) {
    instance.mSearchApiHelper = mSearchApiHelper;
  }
}
