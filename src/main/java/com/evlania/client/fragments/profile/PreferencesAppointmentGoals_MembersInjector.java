/*
 * Injects two GeneralAPIHelper fields into a PreferencesAppointmentGoals object,
 * mRetrieveAppointmentGoalsAndProfilePreferences and mUpdateAppointmentGoalsAndProfilePreferences.
 * The injector holds one Provider per field, set once through the constructor or create, and
 * injectMembers fetches from the retrieve provider first and then from the update provider,
 * assigning each result right after fetching it.
 */
package com.evlania.client.fragments.profile;

import com.evlania.client.networking.helpers.GeneralAPIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferencesAppointmentGoals_MembersInjector implements MembersInjector<PreferencesAppointmentGoals> {
  private final Provider<GeneralAPIHelper> mRetrieveAppointmentGoalsAndProfilePreferencesProvider;

  private final Provider<GeneralAPIHelper> mUpdateAppointmentGoalsAndProfilePreferencesProvider;

  /**
   * The two parameters have the same type and differ only by position: the first always ends up in
   * the retrieve field and the second in the update field.
   */
  public PreferencesAppointmentGoals_MembersInjector(
      Provider<GeneralAPIHelper> mRetrieveAppointmentGoalsAndProfilePreferencesProvider,
      Provider<GeneralAPIHelper> mUpdateAppointmentGoalsAndProfilePreferencesProvider) {
    this.mRetrieveAppointmentGoalsAndProfilePreferencesProvider = mRetrieveAppointmentGoalsAndProfilePreferencesProvider;
    this.mUpdateAppointmentGoalsAndProfilePreferencesProvider = mUpdateAppointmentGoalsAndProfilePreferencesProvider;
  }

  public static MembersInjector<PreferencesAppointmentGoals> create(
      Provider<GeneralAPIHelper> mRetrieveAppointmentGoalsAndProfilePreferencesProvider,
      Provider<GeneralAPIHelper> mUpdateAppointmentGoalsAndProfilePreferencesProvider) {
    return new PreferencesAppointmentGoals_MembersInjector(mRetrieveAppointmentGoalsAndProfilePreferencesProvider, mUpdateAppointmentGoalsAndProfilePreferencesProvider);
  }

  @Override
  public void injectMembers(PreferencesAppointmentGoals instance) {
    // If the first provider throws, neither field is touched; if the second throws, the retrieve
    // field already holds its new helper while the update field keeps its old value.
    injectMRetrieveAppointmentGoalsAndProfilePreferences(instance, mRetrieveAppointmentGoalsAndProfilePreferencesProvider.get());
    injectMUpdateAppointmentGoalsAndProfilePreferences(instance, mUpdateAppointmentGoalsAndProfilePreferencesProvider.get());
  }

  public static void injectMRetrieveAppointmentGoalsAndProfilePreferences(
      PreferencesAppointmentGoals instance, GeneralAPIHelper mRetrieveAppointmentGoalsAndProfilePreferences) {
    instance.mRetrieveAppointmentGoalsAndProfilePreferences = mRetrieveAppointmentGoalsAndProfilePreferences;
  }

  public static void injectMUpdateAppointmentGoalsAndProfilePreferences(
      PreferencesAppointmentGoals instance, GeneralAPIHelper mUpdateAppointmentGoalsAndProfilePreferences) {
    instance.mUpdateAppointmentGoalsAndProfilePreferences = mUpdateAppointmentGoalsAndProfilePreferences;
  }
}
