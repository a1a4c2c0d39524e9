/*
 * Encoder whose encode never writes anything: a null value raises NullPointerException through
 * throw null, and any other value raises ClassCastException.
 */
package app.metrics;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingEncoder implements ObjectEncoder {
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    static {
        FieldDescriptor.of("clientMetrics");
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object obj, Object objectEncoderContext) {
        if (obj == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
