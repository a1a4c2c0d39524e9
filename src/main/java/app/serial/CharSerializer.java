/*
 * Serializer for Char values that uses the encoder's and decoder's char primitives and shares one
 * descriptor of kind CHAR.
 */
package app.serial;

public final class CharSerializer implements kotlinx.serialization.KSerializer {
    public static final CharSerializer instance = new CharSerializer();
    public static final kotlinx.serialization.internal.PrimitiveSerialDescriptor descriptor = new kotlinx.serialization.internal.PrimitiveSerialDescriptor("kotlin.Char", kotlinx.serialization.descriptors.PrimitiveKind.CHAR.INSTANCE);

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return Character.valueOf(decoder.decodeChar());
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        // Unlike the numeric serializers, this one accepts only a Character; any other type fails
        // the cast.
        encoder.encodeChar(((Character) obj).charValue());
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
