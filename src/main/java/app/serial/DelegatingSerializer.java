package app.serial;

/**
 * Only carries inner for getInners; decoding, encoding and descriptor calls always throw.
 */
public final class DelegatingSerializer implements CompositeSerializer {
    public final kotlinx.serialization.KSerializer inner;

    public DelegatingSerializer(kotlinx.serialization.KSerializer inner) {
        this.inner = inner;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] getInners() {
        // Returns a fresh one-element array on every call.
        return new kotlinx.serialization.KSerializer[]{this.inner};
    }

    @Override
    public final Object b(Ci.c_2 decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void c(F.o_2 encoder, Object obj) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final Bi.g_2 d() {
        throw new IllegalStateException("unsupported");
    }
}
