/*
 * Composable content lambda that forwards a stored Modifier and Function0 to one of two ControlsKt
 * button functions, chosen by mode when invoked.
 */
package app.compose.lambdas;

import N0.M0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that calls {@link ControlsKt#ActionButtonStart} (mode 0) or
 * {@link ControlsKt#ActionButtonEnd} (any other mode) with the captured arguments.
 */
public final class ContentLambda implements Function2 {
    public final int mode;
    public final androidx.compose.ui.Modifier state;
    public final Function0 content;

    /**
     * The changed parameter is accepted but never stored, and invoke ignores its own changed
     * argument as well.
     */
    public ContentLambda(androidx.compose.ui.Modifier state, Function0 content, int changed, int mode) {
        this.mode = mode;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0: {
                // Both branches compute flags as M0_2.a(7), so the only difference between them is
                // which ControlsKt function receives the state, content and composer.
                int flags = M0_2.a(7);
                ControlsKt.ActionButtonStart(state, content, (androidx.compose.runtime.Composer) composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = M0_2.a(7);
                ControlsKt.ActionButtonEnd(state, content, (androidx.compose.runtime.Composer) composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
