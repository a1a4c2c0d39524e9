/*
 * Serializer for Float values that uses the encoder's and decoder's float primitives and shares
 * one descriptor of kind FLOAT.
 */
package app.serial;

public final class FloatSerializer implements kotlinx.serialization.KSerializer {
    public static final FloatSerializer instance = new FloatSerializer();
    public static final kotlinx.serialization.internal.PrimitiveSerialDescriptor descriptor = new kotlinx.serialization.internal.PrimitiveSerialDescriptor("kotlin.Float", kotlinx.serialization.descriptors.PrimitiveKind.FLOAT.INSTANCE);

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return Float.valueOf(decoder.decodeFloat());
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        // Any Number is accepted through floatValue, so a Double 0.1 is narrowed and loses
        // precision.
        encoder.encodeFloat(((Number) obj).floatValue());
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
