package app.serial;

/**
 * Stateless; share the single instance.
 */
public final class IntSerializer implements kotlinx.serialization.KSerializer {
    public static final IntSerializer instance = new IntSerializer();
    public static final Di.k0_2 descriptor = new Di.k0_2("kotlin.Int", Bi.e_2.h);

    @Override
    public final Object b(Ci.c_2 decoder) {
        return Integer.valueOf(decoder.r());
    }

    @Override
    public final void c(F.o_2 encoder, Object obj) {
        // Narrowed through intValue, so a Long of 4294967297 is written as 1.
        encoder.c0(((Number) obj).intValue());
    }

    @Override
    public final Bi.g_2 d() {
        return descriptor;
    }
}
