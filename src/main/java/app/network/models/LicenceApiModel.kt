/*
 * Holds a licence record from the network with six optional fields, all defaulting to null, and
 * passes its expiration date through DateSerializer.
 */
package app.network.models

import app.state2.DateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * The internal seen1 constructor maps bits 0x1 to 0x20 to the fields in declaration order, and
 * LicenceApiModelSerializer builds its mask the same way, so adding or reordering a field means
 * updating both.
 */
@Serializable
data class LicenceApiModel(
    val uuid: String? = null,
    val status: String? = null,
    val type: String? = null,
    @Serializable(with = DateSerializer::class)
    val expirationDate: Date? = null,
    val billingProduct: BillingProductApiModel? = null,
    val stripeSubscription: SubscriptionDataApiModel? = null,
) {

    // Used by the serializer; elements whose bit in seen1 is clear are left null.
    internal constructor(
        seen1: Int,
        uuid: String?,
        status: String?,
        type: String?,
        expirationDate: Date?,
        billingProduct: BillingProductApiModel?,
        stripeSubscription: SubscriptionDataApiModel?,
    ) : this(
        uuid = if ((seen1 and 0x1) == 0) null else uuid,
        status = if ((seen1 and 0x2) == 0) null else status,
        type = if ((seen1 and 0x4) == 0) null else type,
        expirationDate = if ((seen1 and 0x8) == 0) null else expirationDate,
        billingProduct = if ((seen1 and 0x10) == 0) null else billingProduct,
        stripeSubscription = if ((seen1 and 0x20) == 0) null else stripeSubscription,
    )
}
