/*
 * Serializer for Long values that uses the encoder's and decoder's long primitives and shares one
 * descriptor of kind LONG.
 */
package app.serial;

public final class LongSerializer implements kotlinx.serialization.KSerializer {
    public static final LongSerializer instance = new LongSerializer();
    public static final kotlinx.serialization.internal.PrimitiveSerialDescriptor descriptor = new kotlinx.serialization.internal.PrimitiveSerialDescriptor("kotlin.Long", kotlinx.serialization.descriptors.PrimitiveKind.LONG.INSTANCE);

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return Long.valueOf(decoder.decodeLong());
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        // Any Number is accepted through longValue, so a Double 2.9 is truncated and written as 2.
        encoder.encodeLong(((Number) obj).longValue());
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
