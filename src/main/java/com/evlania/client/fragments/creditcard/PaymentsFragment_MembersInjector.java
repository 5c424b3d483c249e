/*
 * Fills the mPaymentsHelper field of a PaymentsFragment with a PaymentsHelper from a Provider kept
 * since construction; injectMembers fetches the value and passes it to the public static setter.
 */
package com.evlania.client.fragments.creditcard;

import com.evlania.client.networking.helpers.payments.PaymentsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentsFragment_MembersInjector
    implements MembersInjector<PaymentsFragment> {
  private final Provider<PaymentsHelper> mPaymentsHelperProvider;

  public PaymentsFragment_MembersInjector(Provider<PaymentsHelper> mPaymentsHelperProvider) {
    this.mPaymentsHelperProvider = mPaymentsHelperProvider;
  }

  public static MembersInjector<PaymentsFragment> create(
      Provider<PaymentsHelper> mPaymentsHelperProvider) {
    return new PaymentsFragment_MembersInjector(mPaymentsHelperProvider);
  }

  @Override
  public void injectMembers(PaymentsFragment instance) {
    // Each call makes one get(), so calling injectMembers again on the same fragment overwrites
    // the field with whatever the provider returns next.
    injectMPaymentsHelper(instance, mPaymentsHelperProvider.get());
  }

  public static void injectMPaymentsHelper(
      PaymentsFragment instance, PaymentsHelper mPaymentsHelper) {
    instance.mPaymentsHelper = mPaymentsHelper;
  }
}
