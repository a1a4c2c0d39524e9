/*
 * Holds one optional name, null by default, serialized through MediaSourceApiModelSerializer.
 */
package app.network.models

import kotlinx.serialization.Serializable

@Serializable(with = MediaSourceApiModelSerializer::class)
data class MediaSourceApiModel(val name: String? = null){
    override fun toString(): String = "MediaSourceApiModel(name=$name)"
}
