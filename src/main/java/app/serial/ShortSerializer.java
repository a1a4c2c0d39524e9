package app.serial;

/**
 * Stateless; share the single instance.
 */
public final class ShortSerializer implements kotlinx.serialization.KSerializer {
    public static final ShortSerializer instance = new ShortSerializer();
    public static final Di.k0_2 descriptor = new Di.k0_2("kotlin.Short", Bi.e_2.j);

    @Override
    public final Object b(Ci.c_2 decoder) {
        return Short.valueOf(decoder.v());
    }

    @Override
    public final void c(F.o_2 encoder, Object obj) {
        // Narrowed through shortValue, so 70000 is written as 4464.
        encoder.i0(((Number) obj).shortValue());
    }

    @Override
    public final Bi.g_2 d() {
        return descriptor;
    }
}
