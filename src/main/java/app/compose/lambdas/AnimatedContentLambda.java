/*
 * Gesture callback that builds an AnimateRippleAction from the captured ripple state and pointer
 * scope plus the received end offset and duration. It then hands that action, together with the
 * captured coroutine scope, to G_2.o.
 */
package app.compose.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;
import oi.G_2;

import androidx.compose.ui.input.pointer.PointerInputScope;

/**
 * Gesture callback that launches an {@link AnimateRippleAction} in {@code scope} with the received
 * offset and value.
 */
public final class AnimatedContentLambda implements Function4 {
    public final CoroutineScope scope;
    public final RippleState state;
    public final PointerInputScope animatable;

    public AnimatedContentLambda(CoroutineScope scope, RippleState state, PointerInputScope animatable) {
        this.scope = scope;
        this.state = state;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke(Object startOffset, Object endOffset, Object targetOffset, Object age) {
        // Only the second and third arguments are read; startOffset and age are ignored, and
        // endOffset must be an Offset or the cast fails.
        androidx.compose.ui.geometry.Offset end = (androidx.compose.ui.geometry.Offset) endOffset;
        // Despite its name, targetOffset must be a Float; it becomes the duration passed to
        // animateRippleAction.
        float duration = (Float) targetOffset;
        AnimateRippleAction action = AnimateRippleActions.animateRippleAction(
                state, animatable, end, duration);
        G_2.o(scope, null, null, action, 3);
        return Unit.INSTANCE;
    }
}
