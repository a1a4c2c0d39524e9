/*
 * Encodes and decodes WorkspaceNetworkApiModel as three optional, nullable strings named name,
 * color and logo. Decoding reads element indices until -1, leaves absent or null elements as null,
 * and passes them by position to the constructor. No required-field check is made. Encoding writes
 * each non-null element and writes null ones only when the format asks for defaults.
 */
package app.network.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object WorkspaceNetworkApiModelSerializer : GeneratedSerializer<WorkspaceNetworkApiModel> {
  public override val descriptor: SerialDescriptor

  init {
    val tmpSerialDesc: PluginGeneratedSerialDescriptor
    tmpSerialDesc = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.WorkspaceNetworkApiModel", this, 3)
    tmpSerialDesc.addElement("name", true)
    tmpSerialDesc.addElement("color", true)
    // The serial name is logo, while serialize reads the model property logoUrl, so the key on the
    // wire differs from the Kotlin property name.
    tmpSerialDesc.addElement("logo", true)
    this.descriptor = tmpSerialDesc
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = String.serializer()
    // There are three nullable string serializers, one per element, in descriptor order.
    return arrayOf<KSerializer<*>>(stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable)
  }

  public override fun deserialize(decoder: Decoder): WorkspaceNetworkApiModel {
    val compositeDecoder: CompositeDecoder
    compositeDecoder = decoder.beginStructure(this.descriptor)

    var seen: Int = 0
    var reading = true
    var name: String? = null
    var color: String? = null
    // Absent elements stay null, so a structure with no known keys yields a model with three
    // nulls.
    var logo: String? = null
    while (reading) {
      val index: Int
      index = compositeDecoder.decodeElementIndex(this.descriptor)
      when (index) {
        -1 -> reading = false
        0 -> {
          // Accepts a string or an encoded null. The held value is passed back as the previous
          // value.
          name = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 0, String.serializer(), name)
          seen = seen or 1
        }
        1 -> {
          color = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 1, String.serializer(), color)
          seen = seen or 2
        }
        2 -> {
          logo = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 2, String.serializer(), logo)
          seen = seen or 4
        }
        else -> {
          // Any index other than -1 and 0 to 2 ends decoding with UnknownFieldException.
          throw UnknownFieldException(index)
        }
      }
    }
    compositeDecoder.endStructure(this.descriptor)
    // This call depends on the constructor taking name, color and logo in that order.
    return WorkspaceNetworkApiModel(name, color, logo)
  }

  public override fun serialize(encoder: Encoder, value: WorkspaceNetworkApiModel) {
    val output: CompositeEncoder
    output = encoder.beginStructure(this.descriptor)
    // With defaults off, a null name is left out, while a non-null name such as "x" is always
    // written.
    var shouldEncode: Boolean = output.shouldEncodeElementDefault(this.descriptor, 0)
    if (shouldEncode || !(value.name == null)) {
      output.encodeNullableSerializableElement(this.descriptor, 0, String.serializer(), value.name)
    }
    shouldEncode = output.shouldEncodeElementDefault(this.descriptor, 1)
    if (shouldEncode || !(value.color == null)) {
      output.encodeNullableSerializableElement(this.descriptor, 1, String.serializer(), value.color)
    }
    shouldEncode = output.shouldEncodeElementDefault(this.descriptor, 2)
    // logoUrl is written at index 2, under the serial name logo.
    if (shouldEncode || !(value.logoUrl == null)) {
      output.encodeNullableSerializableElement(this.descriptor, 2, String.serializer(), value.logoUrl)
    }
    output.endStructure(this.descriptor)
  }
}
