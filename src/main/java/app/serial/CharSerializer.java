package app.serial;

/**
 * Stateless; share the single instance.
 */
public final class CharSerializer implements kotlinx.serialization.KSerializer {
    public static final CharSerializer instance = new CharSerializer();
    public static final Di.k0_2 descriptor = new Di.k0_2("kotlin.Char", Bi.e_2.e);

    @Override
    public final Object b(Ci.c_2 decoder) {
        return Character.valueOf(decoder.h());
    }

    @Override
    public final void c(F.o_2 encoder, Object obj) {
        // Casts to Character; unlike the numeric serializers, a Number here throws.
        encoder.U(((Character) obj).charValue());
    }

    @Override
    public final Bi.g_2 d() {
        return descriptor;
    }
}
