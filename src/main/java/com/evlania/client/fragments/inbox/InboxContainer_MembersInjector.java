/*
 * Injects three dependencies into an InboxContainer: two GeneralAPIHelper fields and one
 * TherapistProfileHelper field, each from its own Provider held in a final field. injectMembers
 * reads the providers in a fixed order and writes each field through a static setter. The two
 * GeneralAPIHelper providers are kept apart, so whether both fields end up holding one shared
 * object depends only on what the caller passed in.
 */
package com.evlania.client.fragments.inbox;

import com.evlania.client.networking.helpers.GeneralAPIHelper;
import com.evlania.client.networking.helpers.therapistProfile.TherapistProfileHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxContainer_MembersInjector implements MembersInjector<InboxContainer> {
  private final Provider<GeneralAPIHelper> mApiHelperProvider;

  private final Provider<TherapistProfileHelper> mTherapistProfileHelperProvider;

  private final Provider<GeneralAPIHelper> mAuthProcessorPhoneBridgeProvider;

  public InboxContainer_MembersInjector(Provider<GeneralAPIHelper> mApiHelperProvider,
      Provider<TherapistProfileHelper> mTherapistProfileHelperProvider,
      Provider<GeneralAPIHelper> mAuthProcessorPhoneBridgeProvider) {
    this.mApiHelperProvider = mApiHelperProvider;
    this.mTherapistProfileHelperProvider = mTherapistProfileHelperProvider;
    this.mAuthProcessorPhoneBridgeProvider = mAuthProcessorPhoneBridgeProvider;
  }

  public static MembersInjector<InboxContainer> create(
      Provider<GeneralAPIHelper> mApiHelperProvider,
      Provider<TherapistProfileHelper> mTherapistProfileHelperProvider,
      Provider<GeneralAPIHelper> mAuthProcessorPhoneBridgeProvider) {
    return new InboxContainer_MembersInjector(mApiHelperProvider, mTherapistProfileHelperProvider,
        mAuthProcessorPhoneBridgeProvider);
  }

  @Override
  public void injectMembers(InboxContainer instance) {
    // The fields are set one after another. If a later provider throws, the fields already written
    // keep their new values and the rest keep their old ones. For example, a failure in the
    // TherapistProfileHelper provider leaves mApiHelper set and mAuthProcessorPhoneBridge
    // unchanged.
    injectMApiHelper(instance, mApiHelperProvider.get());
    injectMTherapistProfileHelper(instance, mTherapistProfileHelperProvider.get());
    injectMAuthProcessorPhoneBridge(instance, mAuthProcessorPhoneBridgeProvider.get());
  }

  public static void injectMApiHelper(InboxContainer instance, GeneralAPIHelper mApiHelper) {
    instance.mApiHelper = mApiHelper;
  }

  public static void injectMTherapistProfileHelper(InboxContainer instance,
      TherapistProfileHelper mTherapistProfileHelper) {
    instance.mTherapistProfileHelper = mTherapistProfileHelper;
  }

  public static void injectMAuthProcessorPhoneBridge(InboxContainer instance,
      GeneralAPIHelper mAuthProcessorPhoneBridge) {
    instance.mAuthProcessorPhoneBridge = mAuthProcessorPhoneBridge;
  }
}
