/*
 * Encodes and decodes PreuploadSignedUrlsResponseDataApiModel as three optional, nullable
 * elements: url and key as strings, and fields as a JSON object. Decoding reads element indices
 * until -1 and leaves anything absent as null. No required-field check follows, so an empty object
 * decodes to a model with three nulls. Encoding skips any element that is null unless the format
 * asks for defaults.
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
import kotlinx.serialization.json.JsonObject

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PreuploadSignedUrlsResponseDataApiModelSerializer : GeneratedSerializer<PreuploadSignedUrlsResponseDataApiModel> {
  public override val descriptor: SerialDescriptor

  init {
    val tmpSerialDesc: PluginGeneratedSerialDescriptor
    tmpSerialDesc = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.PreuploadSignedUrlsResponseDataApiModel", this, 3)
    // All three elements are flagged optional. This lets decoding accept input that lacks any of
    // them and lets serialize omit null ones.
    tmpSerialDesc.addElement("url", true)
    tmpSerialDesc.addElement("fields", true)
    tmpSerialDesc.addElement("key", true)
    this.descriptor = tmpSerialDesc
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = String.serializer()
    // The order matches the descriptor: url, fields, key, each wrapped as nullable so an encoded
    // null is accepted.
    return arrayOf<KSerializer<*>>(stringSerializer.nullable, JsonObject.serializer().nullable, stringSerializer.nullable)
  }

  public override fun deserialize(decoder: Decoder): PreuploadSignedUrlsResponseDataApiModel {
    val compositeDecoder: CompositeDecoder
    compositeDecoder = decoder.beginStructure(this.descriptor)

    var seen: Int = 0
    var reading = true
    var url: String? = null
    var fields: JsonObject? = null
    // Absent elements stay null, and null is exactly what the constructor receives for them.
    var key: String? = null
    while (reading) {
      val index: Int
      index = compositeDecoder.decodeElementIndex(this.descriptor)
      when (index) {
        -1 -> reading = false
        0 -> {
          // The nullable decode accepts either a string or an encoded null, and hands the
          // currently held value back to the decoder as the previous value.
          url = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 0, String.serializer(), url)
          seen = seen or 1
        }
        1 -> {
          // fields is kept as a raw JsonObject, so its keys and values are not interpreted here.
          // Decoding it requires a JSON decoder.
          fields = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 1, JsonObject.serializer(), fields)
          seen = seen or 2
        }
        2 -> {
          key = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 2, String.serializer(), key)
          seen = seen or 4
        }
        else -> {
          // Any index other than -1 and 0 to 2 ends decoding with UnknownFieldException.
          throw UnknownFieldException(index)
        }
      }
    }
    compositeDecoder.endStructure(this.descriptor)
    // Arguments are positional (url, fields, key), so this call depends on the constructor taking
    // them in that order.
    return PreuploadSignedUrlsResponseDataApiModel(url, fields, key)
  }

  public override fun serialize(encoder: Encoder, value: PreuploadSignedUrlsResponseDataApiModel) {
    val output: CompositeEncoder
    output = encoder.beginStructure(this.descriptor)
    // shouldEncodeElementDefault reports whether the format wants default-valued elements written.
    // With defaults off, a null url is left out, while a url of "x" is written.
    var shouldEncode: Boolean = output.shouldEncodeElementDefault(this.descriptor, 0)
    if (shouldEncode || !(value.url == null)) {
      output.encodeNullableSerializableElement(this.descriptor, 0, String.serializer(), value.url)
    }
    shouldEncode = output.shouldEncodeElementDefault(this.descriptor, 1)
    if (shouldEncode || !(value.fields == null)) {
      output.encodeNullableSerializableElement(this.descriptor, 1, JsonObject.serializer(), value.fields)
    }
    // key follows the same rule as url and fields: it is written when non-null, or always when
    // defaults are requested.
    shouldEncode = output.shouldEncodeElementDefault(this.descriptor, 2)
    if (shouldEncode || !(value.key == null)) {
      output.encodeNullableSerializableElement(this.descriptor, 2, String.serializer(), value.key)
    }
    output.endStructure(this.descriptor)
  }
}
