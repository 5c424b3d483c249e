package com.evlania.client.model.billingandpayments

import com.google.gson.annotations.SerializedName

/**
 * Body of the membership's update-payment-method request:
 * {"subscription": {"credit_card_id": <id>}}.
 */
data class SoothePassUpdateMethodRequest(
    @SerializedName("subscription") val subscription: SoothePassUpdateMethodSubscriptionBody
)
