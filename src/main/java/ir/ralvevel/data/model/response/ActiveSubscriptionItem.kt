/*
 * Gson model pairing a subscription plan with its status and usage figures.
 */
package ir.ralvevel.data.model.response

import androidx.annotation.Keep

@Keep
data class ActiveSubscriptionItem(
    val plan: SubscriptionItem,
    val status: String,
    val remained: Long,
    val usedSubscriptionPercentage: Int
)
