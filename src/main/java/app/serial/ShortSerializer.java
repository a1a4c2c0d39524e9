/*
 * Serializer for Short values that uses the encoder's and decoder's short primitives and shares
 * one descriptor of kind SHORT.
 */
package app.serial;

public final class ShortSerializer implements kotlinx.serialization.KSerializer {
    public static final ShortSerializer instance = new ShortSerializer();
    public static final kotlinx.serialization.internal.PrimitiveSerialDescriptor descriptor = new kotlinx.serialization.internal.PrimitiveSerialDescriptor("kotlin.Short", kotlinx.serialization.descriptors.PrimitiveKind.SHORT.INSTANCE);

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return Short.valueOf(decoder.decodeShort());
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        // Any Number is accepted and narrowed by shortValue, so an Integer 70000 is written as
        // 4464 (70000 - 65536).
        encoder.encodeShort(((Number) obj).shortValue());
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
