package app.model

import kotlinx.serialization.Serializable

/**
 * Decoding goes through ExposureApiModelSerializer, which builds instances with the seenFlags
 * constructor.
 */
@Serializable(with = ExposureApiModelSerializer::class)
public data class ExposureApiModel(
    public val enabled: Boolean? = null,
    public val over: OverApiModel? = null,
    public val under: UnderApiModel? = null
) {
    // A property whose bit is missing from seenFlags was absent from the input and stays null.
    internal constructor(seenFlags: Int, enabled: Boolean?, over: OverApiModel?, under: UnderApiModel?) : this(
        if ((seenFlags and 1) == 0) null else enabled,
        if ((seenFlags and 2) == 0) null else over,
        if ((seenFlags and 4) == 0) null else under
    )

    public companion object
}
