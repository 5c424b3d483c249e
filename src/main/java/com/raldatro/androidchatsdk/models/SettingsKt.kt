/*
 * String constants naming the two environments; PROD is the default for Settings.environment.
 */
package com.raldatro.androidchatsdk.models

const val PROD = "PROD"

const val STAGING = "STAGING"
