package app.network.models

import kotlinx.serialization.Serializable

/**
 * Both properties default to null, so either key may be absent from input.
 */
@Serializable
data class LocaleApiModel(
    val key: String? = null,
    val value: String? = null,
) {

    // Used by the serializer; elements whose bit in seen1 is clear are left null.
    internal constructor(seen1: Int, key: String?, value: String?) : this(
        key = if ((seen1 and 0x1) == 0) null else key,
        value = if ((seen1 and 0x2) == 0) null else value,
    )
}
