/*
 * Encodes and decodes IngestionDataApiModel by hand against a fixed fifteen-element descriptor,
 * where each element's position is its index. Decoding asks the decoder for element indices until
 * it reports -1, stores each value, and sets one bit per index in a seen mask. It then checks the
 * mask against the required fields and builds the model. Encoding writes every element in index
 * order and skips origin only when it holds its default and the format does not want defaults. The
 * element order, the bit values and IngestionDataApiModel.childSerializers must all agree.
 */
package app.network.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object IngestionDataApiModelSerializer : GeneratedSerializer<IngestionDataApiModel> {
  /**
   * Assigned once in init, and used both to begin the structure and to map element names to
   * indices while encoding and decoding.
   */
  public override val descriptor: SerialDescriptor

  init {
    val tmpSerialDesc: PluginGeneratedSerialDescriptor
    // The last argument is the element count. Each addElement call takes the next index, 0 through
    // 14, so the order of these calls defines the indices used below.
    tmpSerialDesc = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.IngestionDataApiModel", this, 15)
    tmpSerialDesc.addElement("shootingDate", false)
    tmpSerialDesc.addElement("originalName", false)
    tmpSerialDesc.addElement("albumReference", false)
    tmpSerialDesc.addElement("mediaReference", false)
    tmpSerialDesc.addElement("accountUuid", false)
    tmpSerialDesc.addElement("locale", false)
    // origin is the only element marked optional (true), so a missing origin is not an error when
    // decoding.
    tmpSerialDesc.addElement("origin", true)
    tmpSerialDesc.addElement("angle", false)
    tmpSerialDesc.addElement("shot", false)
    tmpSerialDesc.addElement("editingParameters", false)
    tmpSerialDesc.addElement("albumTotalMedias", false)
    tmpSerialDesc.addElement("hdrMode", false)
    tmpSerialDesc.addElement("hdrClassifierResponse", false)
    tmpSerialDesc.addElement("isImportedFromGallery", false)
    tmpSerialDesc.addElement("roomType", false)
    this.descriptor = tmpSerialDesc
  }

  /**
   * Returns one serializer per element in descriptor order: strings, the list serializer at 9, Int
   * at 10 and Booleans at 12 and 13.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    val editingParametersSerializer: KSerializer<*>
    // The !! throws NullPointerException if slot 9 of the model's array is ever null.
    editingParametersSerializer = IngestionDataApiModel.childSerializers[9]!!
    val stringSerializer = String.serializer()
    return arrayOf<KSerializer<*>>(stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, editingParametersSerializer, Int.serializer(), stringSerializer, Boolean.serializer(), Boolean.serializer(), stringSerializer)
  }

  @Suppress("UNCHECKED_CAST")
  public override fun deserialize(decoder: Decoder): IngestionDataApiModel {
    val input: CompositeDecoder
    input = decoder.beginStructure(this.descriptor)
    val serializers: Array<KSerializer<*>?>
    serializers = IngestionDataApiModel.childSerializers

    var shootingDate: String? = null
    var originalName: String? = null
    var albumReference: String? = null
    var mediaReference: String? = null
    var accountUuid: String? = null
    var locale: String? = null
    var origin: String? = null
    var angle: String? = null
    var shot: String? = null
    var editingParameters: List<String>? = null
    // Int and Boolean elements start at 0 or false rather than null, so only the seen mask shows
    // whether they actually arrived.
    var albumTotalMedias = 0
    var hdrMode: String? = null
    var hdrClassifierResponse = false
    var isImportedFromGallery = false
    var roomType: String? = null
    // Bit n is set when element n is decoded. For example, index 10 sets 1024 (1 shl 10) and index
    // 14 sets 16384.
    var seen = 0
    var reading = true
    while (reading) {
      // Indices come in whatever order the input holds the elements. -1 means the structure is
      // finished.
      val index = input.decodeElementIndex(this.descriptor)
      when (index) {
        -1 -> reading = false
        0 -> {
          shootingDate = input.decodeStringElement(this.descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          originalName = input.decodeStringElement(this.descriptor, 1)
          seen = seen or 2
        }
        2 -> {
          albumReference = input.decodeStringElement(this.descriptor, 2)
          seen = seen or 4
        }
        3 -> {
          mediaReference = input.decodeStringElement(this.descriptor, 3)
          seen = seen or 8
        }
        4 -> {
          accountUuid = input.decodeStringElement(this.descriptor, 4)
          seen = seen or 16
        }
        5 -> {
          locale = input.decodeStringElement(this.descriptor, 5)
          seen = seen or 32
        }
        6 -> {
          origin = input.decodeStringElement(this.descriptor, 6)
          seen = seen or 64
        }
        7 -> {
          angle = input.decodeStringElement(this.descriptor, 7)
          seen = seen or 128
        }
        8 -> {
          shot = input.decodeStringElement(this.descriptor, 8)
          seen = seen or 256
        }
        9 -> {
          // The list is read through the serializer in slot 9 of the model's array. The unchecked
          // cast relies on that slot holding a List<String> serializer.
          editingParameters = input.decodeSerializableElement(this.descriptor, 9, serializers[9] as KSerializer<List<String>>, editingParameters)
          seen = seen or 512
        }
        10 -> {
          albumTotalMedias = input.decodeIntElement(this.descriptor, 10)
          seen = seen or 1024
        }
        11 -> {
          hdrMode = input.decodeStringElement(this.descriptor, 11)
          seen = seen or 2048
        }
        12 -> {
          hdrClassifierResponse = input.decodeBooleanElement(this.descriptor, 12)
          seen = seen or 4096
        }
        13 -> {
          isImportedFromGallery = input.decodeBooleanElement(this.descriptor, 13)
          seen = seen or 8192
        }
        14 -> {
          roomType = input.decodeStringElement(this.descriptor, 14)
          seen = seen or 16384
        }
        else -> {
          // Any index other than -1 and 0 to 14 ends decoding with UnknownFieldException.
          throw UnknownFieldException(index)
        }
      }
    }
    // The structure is closed before the required-field check, so a missing field is reported only
    // after all input elements have been consumed.
    input.endStructure(this.descriptor)
    // Every field except "origin" is required
    if ((seen and 0x7fbf) != 0x7fbf) {
      // 0x7fbf is bits 0 to 14 (0x7fff) minus bit 6 (0x40, origin). If roomType is absent, seen is
      // 0x3fbf, the masked value differs from 0x7fbf, and the library throws MissingFieldException
      // naming the absent elements from the descriptor.
      throwMissingFieldException(seen, 0x7fbf, this.descriptor)
    }
    // After the mask check, each required string and the list has its bit set, which means it was
    // assigned from a non-null decode, so the !! calls here do not fail.
    return IngestionDataApiModel(
      shootingDate!!,
      originalName!!,
      albumReference!!,
      mediaReference!!,
      accountUuid!!,
      locale!!,
      if ((seen and 0x40) == 0) "mobile" else origin!!,
      angle!!,
      shot!!,
      editingParameters!!,
      albumTotalMedias,
      hdrMode!!,
      hdrClassifierResponse,
      isImportedFromGallery,
      roomType!!,
    )
  }

  @Suppress("UNCHECKED_CAST")
  public override fun serialize(encoder: Encoder, value: IngestionDataApiModel) {
    val output: CompositeEncoder
    output = encoder.beginStructure(this.descriptor)
    output.encodeStringElement(this.descriptor, 0, value.shootingDate)
    output.encodeStringElement(this.descriptor, 1, value.originalName)
    output.encodeStringElement(this.descriptor, 2, value.albumReference)
    output.encodeStringElement(this.descriptor, 3, value.mediaReference)
    output.encodeStringElement(this.descriptor, 4, value.accountUuid)
    output.encodeStringElement(this.descriptor, 5, value.locale)
    // origin is left out only when it equals "mobile" and the format does not ask for defaults.
    // For example, origin "web" is always written.
    if (output.shouldEncodeElementDefault(this.descriptor, 6) || !(value.origin == "mobile")) {
      output.encodeStringElement(this.descriptor, 6, value.origin)
    }
    output.encodeStringElement(this.descriptor, 7, value.angle)
    output.encodeStringElement(this.descriptor, 8, value.shot)
    // The same slot-9 list serializer used by deserialize, so encoding and decoding of
    // editingParameters stay symmetric.
    output.encodeSerializableElement(this.descriptor, 9, IngestionDataApiModel.childSerializers[9] as KSerializer<List<String>>, value.editingParameters)
    output.encodeIntElement(this.descriptor, 10, value.albumTotalMedias)
    output.encodeStringElement(this.descriptor, 11, value.hdrMode)
    output.encodeBooleanElement(this.descriptor, 12, value.hdrClassifierResponse)
    output.encodeBooleanElement(this.descriptor, 13, value.isImportedFromGallery)
    output.encodeStringElement(this.descriptor, 14, value.roomType)
    output.endStructure(this.descriptor)
  }
}
