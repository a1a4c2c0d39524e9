/*
 * Wraps one serializer only so that it can be reported through getInners; every other operation
 * throws IllegalStateException.
 */
package app.serial;

public final class DelegatingSerializer implements CompositeSerializer {
    public final kotlinx.serialization.KSerializer inner;

    public DelegatingSerializer(kotlinx.serialization.KSerializer inner) {
        this.inner = inner;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] getInners() {
        // Each call builds a new one-element array, so callers can change it without affecting
        // this object.
        return new kotlinx.serialization.KSerializer[]{this.inner};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }
}
