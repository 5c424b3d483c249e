/**
 * Build constants. A Gradle build generates this class; the Maven build keeps it as source.
 */
package com.evlania.client;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.evlania.client";
  // Environment of the identity-inquiry service used by phone verification
  public static final com.jalrador.sdk2.inquiry.Environment personaEnvironment = com.jalrador.sdk2.inquiry.Environment.SANDBOX;
}
