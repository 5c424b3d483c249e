/*
 * Holds referral totals that Gson fills from snake_case JSON keys and that Parcelize lets Android
 * components pass along.
 */
package com.evlania.client.model.referrals

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Referrals (
    @SerializedName("total_clients_invited") var totalClientsInvited: Int = 0,
    @SerializedName("total_credits_earned") var totalCreditsEarned: String? = "\$0"
): Parcelable
