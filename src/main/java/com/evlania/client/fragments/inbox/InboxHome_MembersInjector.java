/*
 * Gives an InboxHome its two GeneralAPIHelper fields, mApiHelper and
 * mApiRetrieveDeepLinkChatBundle, each from a separate Provider of the same type. injectMembers
 * calls the providers in declaration order and assigns each result through a matching static
 * setter.
 */
package com.evlania.client.fragments.inbox;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxHome_MembersInjector implements MembersInjector<InboxHome> {
  private final Provider<GeneralAPIHelper> mApiHelperProvider;

  /**
   * This provider is kept distinct from mApiHelperProvider even though both yield
   * GeneralAPIHelper. Swapping the constructor arguments would still compile but would put each
   * helper in the other field.
   */
  private final Provider<GeneralAPIHelper> mApiRetrieveDeepLinkChatBundleProvider;

  public InboxHome_MembersInjector(Provider<GeneralAPIHelper> mApiHelperProvider,
      Provider<GeneralAPIHelper> mApiRetrieveDeepLinkChatBundleProvider) {
    this.mApiHelperProvider = mApiHelperProvider;
    this.mApiRetrieveDeepLinkChatBundleProvider = mApiRetrieveDeepLinkChatBundleProvider;
  }

  public static MembersInjector<InboxHome> create(Provider<GeneralAPIHelper> mApiHelperProvider,
      Provider<GeneralAPIHelper> mApiRetrieveDeepLinkChatBundleProvider) {
    return new InboxHome_MembersInjector(mApiHelperProvider,
        mApiRetrieveDeepLinkChatBundleProvider);
  }

  @Override
  public void injectMembers(InboxHome instance) {
    injectMApiHelper(instance, mApiHelperProvider.get());
    // This runs only after mApiHelper has been set, so a throw here leaves that field written and
    // this one unchanged.
    injectMApiRetrieveDeepLinkChatBundle(instance, mApiRetrieveDeepLinkChatBundleProvider.get());
  }

  public static void injectMApiHelper(InboxHome instance, GeneralAPIHelper mApiHelper) {
    instance.mApiHelper = mApiHelper;
  }

  public static void injectMApiRetrieveDeepLinkChatBundle(InboxHome instance,
      GeneralAPIHelper mApiRetrieveDeepLinkChatBundle) {
    instance.mApiRetrieveDeepLinkChatBundle = mApiRetrieveDeepLinkChatBundle;
  }
}
