/*
 * Supplies a B2B00VerificationPage with its two GeneralAPIHelper fields, mGrabLocationsAPI and
 * mVerifyEmploymentAPI, by assigning them straight onto the instance. The providers are kept from
 * construction. Each injectMembers call asks each provider once, in field order, and passes the
 * result to a static setter that can also be called on its own.
 */
package com.evlania.client.fragments.b2b;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class B2B00VerificationPage_MembersInjector implements MembersInjector<B2B00VerificationPage> {
  private final Provider<GeneralAPIHelper> mGrabLocationsAPIProvider;

  private final Provider<GeneralAPIHelper> mVerifyEmploymentAPIProvider;

  public B2B00VerificationPage_MembersInjector(
      Provider<GeneralAPIHelper> mGrabLocationsAPIProvider,
      Provider<GeneralAPIHelper> mVerifyEmploymentAPIProvider) {
    this.mGrabLocationsAPIProvider = mGrabLocationsAPIProvider;
    this.mVerifyEmploymentAPIProvider = mVerifyEmploymentAPIProvider;
  }

  public static MembersInjector<B2B00VerificationPage> create(
      Provider<GeneralAPIHelper> mGrabLocationsAPIProvider,
      Provider<GeneralAPIHelper> mVerifyEmploymentAPIProvider) {
    return new B2B00VerificationPage_MembersInjector(mGrabLocationsAPIProvider, mVerifyEmploymentAPIProvider);
  }

  @Override
  public void injectMembers(B2B00VerificationPage instance) {
    injectMGrabLocationsAPI(instance, mGrabLocationsAPIProvider.get());
    injectMVerifyEmploymentAPI(instance, mVerifyEmploymentAPIProvider.get());
  }

  /**
   * Writes the field directly, so the target field must not be private; a null instance throws
   * NullPointerException here, and a null value is stored as is.
   */
  public static void injectMGrabLocationsAPI(B2B00VerificationPage instance,
      GeneralAPIHelper mGrabLocationsAPI) {
    instance.mGrabLocationsAPI = mGrabLocationsAPI;
  }

  public static void injectMVerifyEmploymentAPI(B2B00VerificationPage instance,
      GeneralAPIHelper mVerifyEmploymentAPI) {
    instance.mVerifyEmploymentAPI = mVerifyEmploymentAPI;
  }
}
