/*
 * Fills two GeneralAPIHelper fields of a ResetPassword object, mSendResetLink and
 * mSendResetPassword, each from its own Provider. The two providers are kept separate and each is
 * queried once per injectMembers call, so the two fields may hold the same helper or different
 * ones depending on what each provider returns.
 */
package com.evlania.client.fragments.passwords;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPassword_MembersInjector implements MembersInjector<ResetPassword> {
  private final Provider<GeneralAPIHelper> mSendResetLinkProvider;

  private final Provider<GeneralAPIHelper> mSendResetPasswordProvider;

  /**
   * Argument order matters: both parameters share one type, so swapping them still compiles but
   * puts each helper in the other field.
   */
  public ResetPassword_MembersInjector(Provider<GeneralAPIHelper> mSendResetLinkProvider,
      Provider<GeneralAPIHelper> mSendResetPasswordProvider) {
    this.mSendResetLinkProvider = mSendResetLinkProvider;
    this.mSendResetPasswordProvider = mSendResetPasswordProvider;
  }

  public static MembersInjector<ResetPassword> create(
      Provider<GeneralAPIHelper> mSendResetLinkProvider,
      Provider<GeneralAPIHelper> mSendResetPasswordProvider) {
    return new ResetPassword_MembersInjector(mSendResetLinkProvider, mSendResetPasswordProvider);
  }

  @Override
  public void injectMembers(ResetPassword instance) {
    injectMSendResetLink(instance, mSendResetLinkProvider.get());
    injectMSendResetPassword(instance, mSendResetPasswordProvider.get());
  }

  public static void injectMSendResetLink(ResetPassword instance,
      GeneralAPIHelper mSendResetLink) {
    instance.mSendResetLink = mSendResetLink;
  }

  public static void injectMSendResetPassword(ResetPassword instance,
      GeneralAPIHelper mSendResetPassword) {
    instance.mSendResetPassword = mSendResetPassword;
  }
}
