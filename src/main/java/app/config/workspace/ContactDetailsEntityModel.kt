/*
 * Holds three optional contact strings, each null by default; the internal constructor used by
 * ContactDetailsEntityModelSerializer keeps a value only when its bit (1, 2 or 4) is set in seen.
 */
package app.config.workspace

import kotlinx.serialization.Serializable

@Serializable
data class ContactDetailsEntityModel internal constructor(
    val phoneNumber: String? = null,
    val email: String? = null,
    val chatUrl: String? = null
){

    // Fields that were not decoded fall back to null
    internal constructor(seen: Int, phoneNumber: String?, email: String?, chatUrl: String?): this(
        if ((seen and 1) == 0) null else phoneNumber,
        if ((seen and 2) == 0) null else email,
        if ((seen and 4) == 0) null else chatUrl
    )
}
