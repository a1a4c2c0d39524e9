/*
 * Holds one optional Boolean, cancelAtPeriodEnd, null by default, handled by
 * SubscriptionDataSerializer.
 */
package app.network.models

import kotlinx.serialization.Serializable

@Serializable(with = SubscriptionDataSerializer::class)
data class SubscriptionDataApiModel(
    val cancelAtPeriodEnd: Boolean? = null
) {
    override fun toString(): String =
        "SubscriptionDataApiModel(cancelAtPeriodEnd=$cancelAtPeriodEnd)"
}
