package app.network.models

import kotlinx.serialization.Serializable

/**
 * url defaults to null, and encoding goes through MiveRelProcessStatusDataImageSerializer.
 */
@Serializable(with = MiveRelProcessStatusDataImageApiModelSerializer::class)
data class MiveRelProcessStatusDataImageApiModel(val url: String? = null) {
    override fun toString(): String = "MiveRelProcessStatusDataImageApiModel(url=$url)"
}
