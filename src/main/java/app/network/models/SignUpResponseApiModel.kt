/*
 * Holds the five optional string fields of a sign-up response, each null by default, and binds
 * them to SignUpResponseApiModelSerializer. That serializer collects the keys it finds in a bit
 * mask, 1 through 0x10 in declaration order. The internal constructor then nulls each field whose
 * bit is clear.
 */
package app.network.models

import kotlinx.serialization.Serializable

@Serializable(with = SignUpResponseApiModelSerializer::class)
public data class SignUpResponseApiModel(
    public val countryCode: String? = null,
    public val firstname: String? = null,
    public val lastname: String? = null,
    public val locale: String? = null,
    public val phoneNumber: String? = null,
) {
    // Deserialization constructor: a field whose bit is clear in [seen] was absent and stays null.
    internal constructor(
        seen: Int,
        countryCode: String?,
        firstname: String?,
        lastname: String?,
        locale: String?,
        phoneNumber: String?,
    ) : this(
        if ((seen and 1) == 0) null else countryCode,
        if ((seen and 2) == 0) null else firstname,
        if ((seen and 4) == 0) null else lastname,
        if ((seen and 8) == 0) null else locale,
        if ((seen and 0x10) == 0) null else phoneNumber,
    )

    public companion object
}
