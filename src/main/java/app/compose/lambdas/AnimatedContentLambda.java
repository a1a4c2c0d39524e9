package app.compose.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import oi.C_2;
import oi.G_2;

import s1.F_2;

/**
 * Gesture callback that launches an {@link AnimateRippleAction} in {@code scope} with the received
 * offset and value.
 */
public final class AnimatedContentLambda implements Function4 {
    public final C_2 scope;
    public final RippleState state;
    public final F_2 animatable;

    public AnimatedContentLambda(C_2 scope, RippleState state, F_2 animatable) {
        this.scope = scope;
        this.state = state;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke(Object startOffset, Object endOffset, Object targetOffset, Object age) {
        f1.c_2 end = (f1.c_2) endOffset;
        float duration = (Float) targetOffset;
        AnimateRippleAction action = new AnimateRippleAction(
                state, animatable, end, duration, null);
        G_2.o(scope, null, null, action, 3);
        return Unit.INSTANCE;
    }
}
