package com.evlania.client;

/**
 * The build constants that a Gradle build would generate for the release build of the app; only
 * the fields the code reads.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  // Environment of the identity-inquiry service.
  public static final com.jalrador.sdk2.inquiry.Environment personaEnvironment = com.jalrador.sdk2.inquiry.Environment.PRODUCTION;
}
