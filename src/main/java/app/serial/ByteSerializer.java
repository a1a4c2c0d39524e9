/*
 * Serializer for Byte values that is backed by the byte primitive of the encoder and decoder and
 * shares one descriptor of kind BYTE.
 */
package app.serial;

public final class ByteSerializer implements kotlinx.serialization.KSerializer {
    public static final ByteSerializer instance = new ByteSerializer();
    public static final kotlinx.serialization.internal.PrimitiveSerialDescriptor descriptor = new kotlinx.serialization.internal.PrimitiveSerialDescriptor("kotlin.Byte", kotlinx.serialization.descriptors.PrimitiveKind.BYTE.INSTANCE);

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return Byte.valueOf(decoder.decodeByte());
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        // Any Number is accepted and narrowed by byteValue, so an Integer 300 is written as 44
        // (300 - 256).
        encoder.encodeByte(((Number) obj).byteValue());
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
