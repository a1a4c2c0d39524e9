package app.network.models

import kotlinx.serialization.Serializable

/**
 * image may be missing from the input, and then it stays null.
 */
@Serializable
public data class MiveRelProcessStatusDataApiModel(
    public val image: MiveRelProcessStatusDataImageApiModel? = null,
) {
    // Deserialization constructor: the field stays null when its bit is clear in [seen].
    internal constructor(seen: Int, image: MiveRelProcessStatusDataImageApiModel?) : this(
        if ((seen and 1) == 0) null else image
    )

    public companion object
}
