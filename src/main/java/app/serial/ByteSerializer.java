package app.serial;

/**
 * Stateless; share the single instance.
 */
public final class ByteSerializer implements kotlinx.serialization.KSerializer {
    public static final ByteSerializer instance = new ByteSerializer();
    public static final Di.k0_2 descriptor = new Di.k0_2("kotlin.Byte", Bi.e_2.d);

    @Override
    public final Object b(Ci.c_2 decoder) {
        return Byte.valueOf(decoder.t());
    }

    @Override
    public final void c(F.o_2 encoder, Object obj) {
        // Narrowed through byteValue, so 300 is written as 44.
        encoder.T(((Number) obj).byteValue());
    }

    @Override
    public final Bi.g_2 d() {
        return descriptor;
    }
}
