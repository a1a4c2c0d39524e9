/*
 * Serializes values as JSON text directly into a `JsonWriter`, behaving according to a
 * `WriteMode`: object, list, map or polymorphic object. `beginStructure` writes the opening
 * bracket and returns either this encoder or one for the new mode, taken from or registered in a
 * per-mode cache shared by nested encoders. `encodeElement` writes separators and keys as the mode
 * requires, and `endStructure` writes the closing bracket. A class discriminator chosen in
 * `encodeSerializableValue` waits in `elementName` until the next `beginStructure` writes it as
 * the first member. While `writingKey` is set, primitive values are routed through `encodeString`.
 */
package json.stream

import app.polymorphic.findPolymorphicSerializer
import app.serial.AbstractPolymorphicSerializer
import serialization.json.ClassDiscriminatorMode
import app.serial.CompositeEncoder
import app.serial.Json
import app.serial.SerialDescriptor
import app.serial.SerializationStrategy
import app.serial.StructureKind
import app.serial.unquotedLiteralDescriptor
import compat.util.Encoder
import json.stream.UnsignedTypes.isUnsignedNumber
import json.writer.JsonWriter

internal class StreamingJsonEncoder(
    private val writer: JsonWriter,
    private val json: Json,
    private val mode: WriteMode,
    private val modeReuseCache: Array<StreamingJsonEncoder?>?
) : Encoder() {

    override val serializersModule = json.serializersModule
    private val configuration = json.configuration
    /**
     * True while the current map element is a key, or in `POLY_OBJ` mode the type name. Numbers
     * and booleans are then written through `encodeString` instead of as raw literals.
     */
    private var writingKey = false
    /**
     * Discriminator key waiting for the next `beginStructure`, which writes it and clears it.
     */
    private var elementName: String? = null

    /**
     * Whichever branch runs, the cache slot for this mode ends up holding this instance, replacing
     * any earlier encoder.
     */
    init {
        // Instances in modeCache can be reused in case of the same or flat structure
        modeReuseCache?.let { cache ->
            val reuseCacheIdx = mode.ordinal
            cache[reuseCacheIdx]?.let {
                if (it != this) {
                    cache[reuseCacheIdx] = this
                }
            } ?: run {
                cache[reuseCacheIdx] = this
            }
        }
    }

    override fun encodeNull() = writer.print("null")
    override fun encodeInt(value: Int) {
        if (writingKey) encodeString(value.toString()) else writer.writeInt(value)
    }

    override fun encodeLong(value: Long) {
        if (writingKey) encodeString(value.toString()) else writer.writeLong(value)
    }

    override fun encodeByte(value: Byte) {
        if (writingKey) encodeString(value.toString()) else writer.writeByte(value)
    }

    override fun encodeShort(value: Short) {
        if (writingKey) encodeString(value.toString()) else writer.writeShort(value)
    }


    override fun encodeBoolean(value: Boolean) {
        if (writingKey) encodeString(value.toString()) else writer.output.write(value.toString())
    }

    override fun encodeFloat(value: Float) {
        if (writingKey) encodeString(value.toString()) else writer.output.write(value.toString())
        // The finiteness check runs after the write, so the exception is built from output that
        // already contains the non-finite text.
        if (!value.isFinite()) {
            throw invalidFloatingPointEncoded(value, writer.output.toString())
        }
    }

    override fun encodeDouble(value: Double) {
        if (writingKey) encodeString(value.toString()) else writer.output.write(value.toString())
        if (!value.isFinite()) {
            throw invalidFloatingPointEncoded(value, writer.output.toString())
        }
    }

    override fun encodeChar(value: Char) {
        encodeString(value.toString())
    }

    override fun encodeString(value: String) {
        writer.writeString(value)
    }

    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        encodeString(enumDescriptor.getElementName(index))
    }

    override fun encodeInline(descriptor: SerialDescriptor): Encoder {
        // Unsigned numbers and unquoted literals go through a dedicated writer
        if (descriptor.isUnsignedNumber()) {
            // An existing writer of the right type is reused. The new encoder gets a null cache,
            // so it does not register itself in the shared per-mode cache.
            val unsignedWriter = if (writer is UnsignedNumberWriter) writer else UnsignedNumberWriter(writer.output, writingKey)
            return StreamingJsonEncoder(unsignedWriter, json, mode, null)
        }
        if (descriptor.isInline && descriptor == unquotedLiteralDescriptor) {
            val literalWriter = if (writer is UnquotedLiteralWriter) writer else UnquotedLiteralWriter(writer.output, writingKey)
            return StreamingJsonEncoder(literalWriter, json, mode, null)
        }
        return this
    }

    override fun encodeElement(descriptor: SerialDescriptor, index: Int) {
        when (mode) {
            WriteMode.LIST -> {
                // `beginStructure` sets `sep`, which marks that no element precedes this one, so
                // the first list element gets no comma.
                if (!writer.sep) {
                    writer.writeChar(',')
                }
                writer.writeIndent()
            }

            WriteMode.MAP -> {
                if (!writer.sep) {
                    // Even indices are keys and odd indices are values. Index 1 follows ':', index
                    // 2 follows ',', and the first element is always a key.
                    if (index % 2 == 0) {
                        writer.writeChar(',')
                        writer.writeIndent()
                    } else {
                        writer.writeChar(':')
                        writer.writeSpace()
                    }
                    writingKey = index % 2 == 0
                } else {
                    writingKey = true
                    writer.writeIndent()
                }
            }

            WriteMode.POLY_OBJ -> {
                // Index 0 is the type name, written as a key. Index 1 is the value, written after
                // a comma.
                if (index == 0) {
                    writingKey = true
                }
                if (index == 1) {
                    writer.writeChar(',')
                    writer.writeSpace()
                    writingKey = false
                }
            }

            else -> { // WriteMode.OBJ
                if (!writer.sep) {
                    writer.writeChar(',')
                }
                writer.writeIndent()
                // The name is written under the naming strategy configured for this descriptor, if any.
                val name = descriptor.getElementName(index)
                encodeString(descriptor.namingStrategy(json)?.serialNameForJson(descriptor, index, name) ?: name)
                writer.writeChar(':')
                writer.writeSpace()
            }
        }
    }

    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor): Boolean = configuration.encodeDefaults

    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?
    ) {
        // A null element is dropped entirely, key included, unless `explicitNulls` is set.
        if (value != null || configuration.explicitNulls) {
            super.encodeNullableSerializableElement(descriptor, index, serializer, value)
        }
    }

    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
        val newMode = descriptor.switchMode(json)
        writer.writeChar(newMode.begin)
        writer.sep = true
        // A pending discriminator becomes the first member: key, ':', then the descriptor's serial
        // name. It is then cleared so it is written only once.
        if (elementName != null) {
            writer.writeIndent()
            encodeString(elementName!!)
            writer.writeChar(':')
            encodeString(descriptor.serialName)
            elementName = null
        }
        // When the mode is unchanged, nested structures share this encoder. Otherwise the cached
        // encoder for the new mode is reused, or a new one is built, which registers itself in the
        // cache through `init`.
        if (mode == newMode) return this
        return modeReuseCache?.let { cache ->
            cache[newMode.ordinal] ?: StreamingJsonEncoder(writer, json, newMode, cache)
        } ?: StreamingJsonEncoder(writer, json, newMode, null)
    }

    override fun endStructure(descriptor: SerialDescriptor) {
        writer.sep = false
        writer.writeChar(mode.end)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) {
        val isPolymorphic = serializer is AbstractPolymorphicSerializer<*>
        // Polymorphic serializers use the descriptor's discriminator unless the mode is `NONE`.
        // Other serializers get one only under `ALL_JSON_OBJECTS`, and only for `CLASS` or
        // `OBJECT` kinds, so a list gets none.
        val discriminator: String? = if (isPolymorphic) {
            if (configuration.classDiscriminatorMode == ClassDiscriminatorMode.NONE) null else serializer.descriptor.getClassDiscriminator(json)
        } else {
            when (configuration.classDiscriminatorMode) {
                ClassDiscriminatorMode.NONE -> null
                ClassDiscriminatorMode.ALL_JSON_OBJECTS -> {
                    val kind = serializer.descriptor.kind
                    if (kind == StructureKind.CLASS || kind == StructureKind.OBJECT) {
                        serializer.descriptor.getClassDiscriminator(json)
                    } else {
                        null
                    }
                }
                ClassDiscriminatorMode.POLYMORPHIC -> null
            }
        }
        if (isPolymorphic) {
            require(value != null) {
                "Value for serializer ${serializer.descriptor} should always be non-null. Please report issue to the kotlinx.serialization tracker."
            }
            // The concrete serializer is found from the runtime value. The discriminator is stored
            // first, so the `beginStructure` that serializer calls writes it.
            val actualSerializer = (serializer as AbstractPolymorphicSerializer<Any>).findPolymorphicSerializer(this, value)
            if (discriminator != null) elementName = discriminator
            actualSerializer.serialize(this, value)
            return
        }
        if (discriminator != null) {
            elementName = discriminator
        }
        serializer.serialize(this, value)
    }
}
