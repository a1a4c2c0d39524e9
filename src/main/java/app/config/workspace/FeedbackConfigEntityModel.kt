/*
 * Describes a named feedback setup with a trigger count and a list of items.
 * FeedbackConfigEntityModelSerializer encodes it, taking the item list serializer from index 2 of
 * the companion array.
 */
package app.config.workspace

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = FeedbackConfigEntityModelSerializer::class)
data class FeedbackConfigEntityModel(
    val name: String,
    val triggerCount: Int,
    val items: List<FeedbackConfigItemEntityModel>
) {
    companion object {
        // Serializers of the collection properties; null where a primitive serializer is used
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            ListSerializer(FeedbackConfigItemEntityModelSerializer)
        )
    }
}
