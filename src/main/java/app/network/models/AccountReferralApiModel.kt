package app.network.models

import kotlinx.serialization.Serializable

/**
 * The null default means a missing pendingFreeMonths decodes as null, not 0.
 */
@Serializable
data class AccountReferralApiModel(val pendingFreeMonths: Int? = null) {

    // Used by the serializer; the element is left null when its bit in seen1 is clear.
    internal constructor(seen1: Int, pendingFreeMonths: Int?) : this(
        pendingFreeMonths = if ((seen1 and 0x1) == 0) null else pendingFreeMonths,
    )
}
