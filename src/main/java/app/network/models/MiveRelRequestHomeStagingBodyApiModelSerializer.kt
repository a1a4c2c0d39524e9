/*
 * Encodes and decodes MiveRelRequestHomeStagingBodyApiModel as a two-element structure, with data
 * at index 0 and settings at index 1. Each element is delegated to its own serializer object.
 * Decoding loops over element indices until -1, records each arrival as a bit in seen, and fails
 * if either bit is missing. Encoding always writes both elements in that order.
 */
package app.network.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MiveRelRequestHomeStagingBodyApiModelSerializer : GeneratedSerializer<MiveRelRequestHomeStagingBodyApiModel> {
  public override val descriptor: SerialDescriptor

  init {
    val tmpSerialDesc: PluginGeneratedSerialDescriptor
    tmpSerialDesc = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.MiveRelRequestHomeStagingBodyApiModel", this, 2)
    tmpSerialDesc.addElement("data", false)
    tmpSerialDesc.addElement("settings", false)
    this.descriptor = tmpSerialDesc
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    // The order must match the descriptor. deserialize and serialize reference these same two
    // objects directly rather than reading this array.
    return arrayOf<KSerializer<*>>(MiveRelRequestBodyDataApiModelSerializer, MiveRelRequestHomeStagingSettingsSerializer)
  }

  public override fun deserialize(decoder: Decoder): MiveRelRequestHomeStagingBodyApiModel {
    val compositeDecoder: CompositeDecoder
    compositeDecoder = decoder.beginStructure(this.descriptor)

    var data: MiveRelRequestBody? = null
    var settings: MiveRelRequestHomeStagingSettingsApiModel? = null
    var seen = 0
    var reading = true
    while (reading) {
      val index = compositeDecoder.decodeElementIndex(this.descriptor)
      when (index) {
        -1 -> reading = false
        0 -> {
          // Index 0 sets bit 1 and index 1 sets bit 2. The currently held value is passed along as
          // the previous value for the element.
          data = compositeDecoder.decodeSerializableElement(this.descriptor, 0, MiveRelRequestBodyDataApiModelSerializer, data)
          seen = seen or 1
        }
        1 -> {
          settings = compositeDecoder.decodeSerializableElement(this.descriptor, 1, MiveRelRequestHomeStagingSettingsSerializer, settings)
          seen = seen or 2
        }
        else -> {
          // Any index other than -1, 0 or 1 ends decoding with UnknownFieldException.
          throw UnknownFieldException(index)
        }
      }
    }
    compositeDecoder.endStructure(this.descriptor)
    // Both fields are required
    if ((seen and 3) != 3) {
      // 3 is both bits together. If only data arrived, seen is 1, 1 and 3 is 1 rather than 3, and
      // the library throws MissingFieldException naming settings.
      throwMissingFieldException(seen, 3, this.descriptor)
    }
    // Both bits being set means both values were assigned, so the !! calls do not fail here.
    return MiveRelRequestHomeStagingBodyApiModel(data!!, settings!!)
  }

  public override fun serialize(encoder: Encoder, value: MiveRelRequestHomeStagingBodyApiModel) {
    val compositeEncoder: CompositeEncoder
    compositeEncoder = encoder.beginStructure(this.descriptor)
    // There are no default checks, because neither element was added as optional. Both are written
    // every time, data first.
    compositeEncoder.encodeSerializableElement(this.descriptor, 0, MiveRelRequestBodyDataApiModelSerializer, value.data)
    compositeEncoder.encodeSerializableElement(this.descriptor, 1, MiveRelRequestHomeStagingSettingsSerializer, value.settings)
    compositeEncoder.endStructure(this.descriptor)
  }
}
