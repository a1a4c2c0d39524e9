/*
 * Holds an optional Thresholds value and an optional string-to-string feedback map, each left null
 * when its key was absent from the decoded input.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = OverApiModelSerializer::class)
public data class OverApiModel(
    public val threshold: Thresholds? = null,
    public val feedback: Map<String, String>? = null
) {
    // A property whose bit is missing from seenFlags was absent from the input and stays null.
    internal constructor(seenFlags: Int, threshold: Thresholds?, feedback: Map<String, String>?) : this(
        if ((seenFlags and 1) == 0) null else threshold,
        if ((seenFlags and 2) == 0) null else feedback
    )

    /**
     * Slot 0 stays null because the serializer uses ExposureThresholdApiModelSerializer for it
     * directly; only the map serializer at slot 1 is built here.
     */
    public companion object {
        internal val childSerializers: Array<KSerializer<*>?>

        init {
            val serializers = arrayOfNulls<KSerializer<*>>(2)
            serializers[1] = MapSerializer(String.serializer(), String.serializer())
            childSerializers = serializers
        }
    }
}
