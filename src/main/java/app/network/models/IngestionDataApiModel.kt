/*
 * Defines a fifteen-field record that kotlinx.serialization handles through
 * IngestionDataApiModelSerializer instead of a plugin-generated serializer. Only origin has a
 * default ("mobile"), so it is the only field the serializer treats as optional.
 */
package app.network.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = IngestionDataApiModelSerializer::class)
data class IngestionDataApiModel(
    val shootingDate: String,
    val originalName: String,
    val albumReference: String,
    val mediaReference: String,
    val accountUuid: String,
    val locale: String,
    val origin: String = "mobile",
    val angle: String,
    val shot: String,
    val editingParameters: List<String>,
    val albumTotalMedias: Int,
    val hdrMode: String,
    val hdrClassifierResponse: Boolean,
    val isImportedFromGallery: Boolean,
    val roomType: String,
) {
    /**
     * The array has one slot per constructor parameter, in constructor order, so index 9 lines up
     * with editingParameters in IngestionDataApiModelSerializer's descriptor. That serializer
     * reads slot 9 in childSerializers, deserialize and serialize, force-unwrapping or casting it
     * each time, so moving the entry breaks all of them.
     */
    public companion object {
        // Only "editingParameters" needs a serializer that is not a primitive one
        internal val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null, null, null, null, null, null, null, null, null, ListSerializer(String.serializer()),
            null, null, null, null, null,
        )
    }
}
