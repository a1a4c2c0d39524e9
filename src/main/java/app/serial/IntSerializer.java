/*
 * Serializer for Int values that uses the encoder's and decoder's int primitives and shares one
 * descriptor of kind INT.
 */
package app.serial;

public final class IntSerializer implements kotlinx.serialization.KSerializer {
    public static final IntSerializer instance = new IntSerializer();
    public static final kotlinx.serialization.internal.PrimitiveSerialDescriptor descriptor = new kotlinx.serialization.internal.PrimitiveSerialDescriptor("kotlin.Int", kotlinx.serialization.descriptors.PrimitiveKind.INT.INSTANCE);

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return Integer.valueOf(decoder.decodeInt());
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        // Any Number is accepted and narrowed by intValue, so a Long 4294967297 is written as 1.
        encoder.encodeInt(((Number) obj).intValue());
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
