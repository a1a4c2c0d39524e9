/*
 * Holds one billing product from the network, with all seven fields nullable and optional. The
 * secondary constructor takes a presence mask from the decoder. For example, a mask of 9 (bits 1
 * and 8) keeps uuid and name and sets the other five to null.
 */
package app.network.models

import kotlinx.serialization.Serializable

/**
 * Serialization goes through BillingProductApiModelSerializer, so its element order must match the
 * parameter order of the mask constructor.
 */
@Serializable(with = BillingProductApiModelSerializer::class)
data class BillingProductApiModel(
    val uuid: String?,
    val billingPortal: Boolean?,
    val trialDuration: Int?,
    val name: String?,
    val monthlyPropertyCredit: Int?,
    val initialPropertyCreditBonus: Int?,
    val maximumPropertyCredit: Int?
) {
    // Used by the serializer: every field whose bit is not set in seen0 falls back to null.
    constructor(
        seen0: Int,
        uuid: String?,
        billingPortal: Boolean?,
        trialDuration: Int?,
        name: String?,
        monthlyPropertyCredit: Int?,
        initialPropertyCreditBonus: Int?,
        maximumPropertyCredit: Int?
    ) : this(
        if ((seen0 and 1) == 0) null else uuid,
        if ((seen0 and 2) == 0) null else billingPortal,
        if ((seen0 and 4) == 0) null else trialDuration,
        if ((seen0 and 8) == 0) null else name,
        if ((seen0 and 16) == 0) null else monthlyPropertyCredit,
        if ((seen0 and 32) == 0) null else initialPropertyCreditBonus,
        if ((seen0 and 64) == 0) null else maximumPropertyCredit
    )
}
