/*
 * Notification settings where every field has a default, so callers override only the values they
 * need.
 */
package com.raldatro.androidchatsdk.models

import androidx.annotation.DrawableRes
import com.raldatro.androidchatsdk.R

data class NotificationConfig(
    @DrawableRes val smallIcon: Int = R.drawable.ic_android_ic_24dp,
    val recentMessageCount: Int = 10,
    val contentTitle: String = "New Message!",
    val summaryText: String = "",
)
