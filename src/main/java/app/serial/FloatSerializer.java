package app.serial;

/**
 * Stateless; share the single instance.
 */
public final class FloatSerializer implements kotlinx.serialization.KSerializer {
    public static final FloatSerializer instance = new FloatSerializer();
    public static final Di.k0_2 descriptor = new Di.k0_2("kotlin.Float", Bi.e_2.g);

    @Override
    public final Object b(Ci.c_2 decoder) {
        return Float.valueOf(decoder.x());
    }

    @Override
    public final void c(F.o_2 encoder, Object obj) {
        // Any Number is accepted; a Double of 0.1 is rounded to the nearest float.
        encoder.Z(((Number) obj).floatValue());
    }

    @Override
    public final Bi.g_2 d() {
        return descriptor;
    }
}
