package app.serial;

/**
 * Stateless; share the single instance.
 */
public final class BooleanSerializer implements kotlinx.serialization.KSerializer {
    public static final BooleanSerializer instance = new BooleanSerializer();
    public static final Di.k0_2 descriptor = new Di.k0_2("kotlin.Boolean", Bi.e_2.c);

    @Override
    public final Object b(Ci.c_2 decoder) {
        return Boolean.valueOf(decoder.e());
    }

    @Override
    public final void c(F.o_2 encoder, Object obj) {
        // Casts to Boolean, so any other type throws ClassCastException.
        encoder.R(((Boolean) obj).booleanValue());
    }

    @Override
    public final Bi.g_2 d() {
        return descriptor;
    }
}
