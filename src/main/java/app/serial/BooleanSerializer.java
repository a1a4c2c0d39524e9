/*
 * Serializer for Boolean values that maps straight onto the encoder's and decoder's boolean
 * primitives and shares one descriptor named kotlin.Boolean.
 */
package app.serial;

public final class BooleanSerializer implements kotlinx.serialization.KSerializer {
    public static final BooleanSerializer instance = new BooleanSerializer();
    public static final kotlinx.serialization.internal.PrimitiveSerialDescriptor descriptor = new kotlinx.serialization.internal.PrimitiveSerialDescriptor("kotlin.Boolean", kotlinx.serialization.descriptors.PrimitiveKind.BOOLEAN.INSTANCE);

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return Boolean.valueOf(decoder.decodeBoolean());
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        // Unboxing throws ClassCastException for a non-Boolean argument and NullPointerException
        // for null.
        encoder.encodeBoolean(((Boolean) obj).booleanValue());
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
