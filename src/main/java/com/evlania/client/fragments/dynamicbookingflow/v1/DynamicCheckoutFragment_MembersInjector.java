/*
 * Fills three fields of a DynamicCheckoutFragment: updateProcessor and validatePersona, both
 * GeneralAPIHelper, and mPickAProHelper, a PickAProHelper. Each field has its own Provider, stored
 * by the constructor, and its own public static setter; injectMembers reads each provider once and
 * calls the setters in a fixed order.
 */
package com.evlania.client.fragments.dynamicbookingflow.v1;

import com.evlania.client.networking.helpers.GeneralAPIHelper;
import com.evlania.client.networking.helpers.pickAPro.PickAProHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicCheckoutFragment_MembersInjector
    implements MembersInjector<DynamicCheckoutFragment> {
  /**
   * Two providers share the GeneralAPIHelper type, so only their position among the constructor
   * and create arguments keeps them apart.
   */
  private final Provider<GeneralAPIHelper> updateProcessorProvider;

  private final Provider<GeneralAPIHelper> validatePersonaProvider;

  private final Provider<PickAProHelper> mPickAProHelperProvider;

  /**
   * Argument order must match the field order: swapping the first two would store each helper in
   * the other's field with no type error, since both are GeneralAPIHelper.
   */
  public DynamicCheckoutFragment_MembersInjector(
      Provider<GeneralAPIHelper> updateProcessorProvider,
      Provider<GeneralAPIHelper> validatePersonaProvider,
      Provider<PickAProHelper> mPickAProHelperProvider) {
    this.updateProcessorProvider = updateProcessorProvider;
    this.validatePersonaProvider = validatePersonaProvider;
    this.mPickAProHelperProvider = mPickAProHelperProvider;
  }

  public static MembersInjector<DynamicCheckoutFragment> create(
      Provider<GeneralAPIHelper> updateProcessorProvider,
      Provider<GeneralAPIHelper> validatePersonaProvider,
      Provider<PickAProHelper> mPickAProHelperProvider) {
    return new DynamicCheckoutFragment_MembersInjector(
        updateProcessorProvider, validatePersonaProvider, mPickAProHelperProvider);
  }

  @Override
  public void injectMembers(DynamicCheckoutFragment instance) {
    // If any get() throws, the fields set before it stay set and the later ones are left
    // untouched.
    injectUpdateProcessor(instance, updateProcessorProvider.get());
    injectValidatePersona(instance, validatePersonaProvider.get());
    injectMPickAProHelper(instance, mPickAProHelperProvider.get());
  }

  public static void injectUpdateProcessor(
      DynamicCheckoutFragment instance, GeneralAPIHelper updateProcessor) {
    instance.updateProcessor = updateProcessor;
  }

  public static void injectValidatePersona(
      DynamicCheckoutFragment instance, GeneralAPIHelper validatePersona) {
    instance.validatePersona = validatePersona;
  }

  public static void injectMPickAProHelper(
      DynamicCheckoutFragment instance, PickAProHelper mPickAProHelper) {
    instance.mPickAProHelper = mPickAProHelper;
  }
}
