package net.evlania.shared_ui.inbox.model

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * Model for inbox chat appointment information
 */
@Parcelize
data class InboxChatAppointment(
    var apptId: Int,

    var state: String,

    var date: String,

    var modality: String,

    var modalityImage: String,

    var cartType: String,

    var phoneBridgeParticipantInfoList: ArrayList<PhoneBridgeParticipantInfo>
) : Parcelable
