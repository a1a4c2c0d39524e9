/*
 * Calls one of two retry composables with a single captured Function1. Mode 0 goes to RetryContent
 * and any other mode to N3.f_2.e, with the stored flags plus bit 0 passed through M0_2.a.
 */
package app.async;

import N0.M0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRetryLambda implements Function2 {
    public final int mode;
    public final Function1 block;
    public final int flags;

    /**
     * The arguments are (flags, mode, block), so the first int is the flags and the second is the
     * mode.
     */
    public ComposeRetryLambda(int i, int i2, Function1 function1) {
        this.mode = i2;
        this.block = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int i = 1;
        switch (mode) {
            case 0:
                // Bit 0 is always set before the call. For example, flags 6 becomes 7, and 1 stays
                // 1.
                editorui.EditorViewsKt.RetryContent(this.block, composer, M0_2.a(this.flags | i));
                return Unit.INSTANCE;
            default:
                N3.f_2.e(this.block, composer, M0_2.a(this.flags | i));
                return Unit.INSTANCE;
        }
    }
}
