package net.evlania.shared_ui.inbox.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Model for phone bridge participant information
 */
@Parcelize
data class PhoneBridgeParticipantInfo(
    var name: String,

    var partnerProId: Int = -1,

    var callPhoneNumber: String? = null,

    var phoneBridgeExists: Boolean = false,

    var avatarUrl: String? = null,

    var userKind: String,

    var appointmentId: Int
) : Parcelable
