package z1;

import android.view.View;

/**
 * Singleton whose only operation is not supported here.
 */
public final class PointerHelper {
    /** Singleton instance. */
    public static final PointerHelper INSTANCE = new PointerHelper();

    /**
     * Always throws a {@link NullPointerException}.
     */
    public final boolean handlePointer(View view, c1.i_2 event, c1.a_2 composeView) {
        // Every call ends here with a NullPointerException, and no value is returned.
        throw null;
    }
}
