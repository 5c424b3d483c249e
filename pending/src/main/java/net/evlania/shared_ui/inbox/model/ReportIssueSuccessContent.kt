/*
 * Parcelable holder pairing an integer asset id with title, description and action text.
 */
package net.evlania.shared_ui.inbox.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportIssueSuccessContent(
    var assetId: Int,
    var title: String,
    var description: String,
    var actionText: String
) : Parcelable
