package app.serial;

/**
 * Stateless; share the single instance.
 */
public final class LongSerializer implements kotlinx.serialization.KSerializer {
    public static final LongSerializer instance = new LongSerializer();
    public static final Di.k0_2 descriptor = new Di.k0_2("kotlin.Long", Bi.e_2.i);

    @Override
    public final Object b(Ci.c_2 decoder) {
        return Long.valueOf(decoder.c());
    }

    @Override
    public final void c(F.o_2 encoder, Object obj) {
        // Narrowed through longValue, so a Double of 2.9 is written as 2.
        encoder.e0(((Number) obj).longValue());
    }

    @Override
    public final Bi.g_2 d() {
        return descriptor;
    }
}
