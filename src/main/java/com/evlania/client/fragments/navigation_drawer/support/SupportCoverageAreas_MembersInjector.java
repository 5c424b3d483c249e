/*
 * Supplies a SupportCoverageAreas object with its mAPIHelper by calling the stored Provider's get
 * inside injectMembers and writing the result straight into that field.
 */
package com.evlania.client.fragments.navigation_drawer.support;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportCoverageAreas_MembersInjector implements MembersInjector<SupportCoverageAreas> {
  private final Provider<GeneralAPIHelper> mAPIHelperProvider;

  public SupportCoverageAreas_MembersInjector(Provider<GeneralAPIHelper> mAPIHelperProvider) {
    this.mAPIHelperProvider = mAPIHelperProvider;
  }

  public static MembersInjector<SupportCoverageAreas> create(
      Provider<GeneralAPIHelper> mAPIHelperProvider) {
    return new SupportCoverageAreas_MembersInjector(mAPIHelperProvider);
  }

  @Override
  public void injectMembers(SupportCoverageAreas instance) {
    // get runs before the field write, once for every injectMembers call, so injecting the same
    // object again replaces the earlier helper with whatever the provider returns then.
    injectMAPIHelper(instance, mAPIHelperProvider.get());
  }

  public static void injectMAPIHelper(SupportCoverageAreas instance, GeneralAPIHelper mAPIHelper) {
    instance.mAPIHelper = mAPIHelper;
  }
}
