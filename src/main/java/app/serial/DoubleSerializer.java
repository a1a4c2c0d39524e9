package app.serial;

/**
 * Stateless; share the single instance.
 */
public final class DoubleSerializer implements kotlinx.serialization.KSerializer {
    public static final DoubleSerializer instance = new DoubleSerializer();
    public static final Di.k0_2 descriptor = new Di.k0_2("kotlin.Double", Bi.e_2.f);

    @Override
    public final Object b(Ci.c_2 decoder) {
        return Double.valueOf(decoder.B());
    }

    @Override
    public final void c(F.o_2 encoder, Object obj) {
        // A Long beyond 2^53 may lose precision through doubleValue.
        encoder.V(((Number) obj).doubleValue());
    }

    @Override
    public final Bi.g_2 d() {
        return descriptor;
    }
}
