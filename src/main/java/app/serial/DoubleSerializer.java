/*
 * Serializer for Double values that uses the encoder's and decoder's double primitives and shares
 * one descriptor of kind DOUBLE.
 */
package app.serial;

public final class DoubleSerializer implements kotlinx.serialization.KSerializer {
    public static final DoubleSerializer instance = new DoubleSerializer();
    public static final kotlinx.serialization.internal.PrimitiveSerialDescriptor descriptor = new kotlinx.serialization.internal.PrimitiveSerialDescriptor("kotlin.Double", kotlinx.serialization.descriptors.PrimitiveKind.DOUBLE.INSTANCE);

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return Double.valueOf(decoder.decodeDouble());
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        // Any Number is accepted and widened by doubleValue, so an Integer 3 is written as 3.0.
        encoder.encodeDouble(((Number) obj).doubleValue());
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
