/*
 * Reads and writes WorkspaceApiModel as five optional, nullable elements: name, workspace_config,
 * features, network and is_referred at indices 0 to 4. Nested elements go through their own
 * serializers, with workspace_config handled by WorkspaceWatermarkSerializer and decoded into a
 * ContentUploaderConfig. Decoding starts every property at null and fills only the elements
 * present. Encoding skips null properties unless the format asks for defaults. The index order
 * must agree across the descriptor, childSerializers, the decode branches and the constructor
 * call.
 */
package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object WorkspaceApiModelSerializer : GeneratedSerializer<WorkspaceApiModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.WorkspaceApiModel", this, 5).apply {
            addElement("name", isOptional = true)
            addElement("workspace_config", isOptional = true)
            addElement("features", isOptional = true)
            addElement("network", isOptional = true)
            addElement("is_referred", isOptional = true)
        }

    /**
     * Positions here mirror the descriptor indices: String, WorkspaceWatermarkSerializer,
     * WorkspaceFeaturesApiModelSerializer, WorkspaceNetworkApiModelSerializer, then Boolean, each
     * made nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            WorkspaceWatermarkSerializer.nullable,
            WorkspaceFeaturesApiModelSerializer.nullable,
            WorkspaceNetworkApiModelSerializer.nullable,
            Boolean.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): WorkspaceApiModel {
        val composite = decoder.beginStructure(descriptor)
        var name = null as String?
        var workspaceConfig = null as ContentUploaderConfig?
        var features = null as WorkspaceFeaturesApiModel?
        var network = null as WorkspaceNetworkApiModel?
        var isReferred = null as Boolean?
        loop@ while (true) {
            // A nested element that is present but null sets its property to null. An absent one
            // leaves it at its initial null, so the two cases cannot be told apart afterwards.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> name = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), name)
                // workspaceConfig is typed ContentUploaderConfig, so WorkspaceWatermarkSerializer
                // must produce that type.
                1 -> workspaceConfig = composite.decodeNullableSerializableElement(descriptor, 1, WorkspaceWatermarkSerializer, workspaceConfig)
                2 -> features = composite.decodeNullableSerializableElement(descriptor, 2, WorkspaceFeaturesApiModelSerializer, features)
                3 -> network = composite.decodeNullableSerializableElement(descriptor, 3, WorkspaceNetworkApiModelSerializer, network)
                4 -> isReferred = composite.decodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), isReferred)
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Arguments are passed by position, so their order must match the model's constructor
        // parameters.
        return WorkspaceApiModel(name, workspaceConfig, features, network, isReferred)
    }

    override fun serialize(encoder: Encoder, value: WorkspaceApiModel) {
        val composite = encoder.beginStructure(descriptor)
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.name != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.name)
        }
        // Example: a workspace with only name and isReferred set writes just those two elements
        // under default settings. With defaults encoded, all five are written, the nulls as null.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.workspaceConfig != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, WorkspaceWatermarkSerializer, value.workspaceConfig)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.features != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, WorkspaceFeaturesApiModelSerializer, value.features)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.network != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, WorkspaceNetworkApiModelSerializer, value.network)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.isReferred != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), value.isReferred)
        }
        composite.endStructure(descriptor)
    }
}
