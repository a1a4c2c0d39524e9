/*
 * Callback that writes each received float into a captured MutableFloatState, with kind deciding
 * whether the value is stored directly or as its complement.
 */
package app.compose.lambdas;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes the received float into {@code state}; kind 1 writes {@code 1 - value} instead.
 */
public final class SwitchStateLambda implements Function1 {
    public final int kind;
    public final MutableFloatState state;

    public SwitchStateLambda(MutableFloatState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be a Float: any other type fails the cast, and null throws a
        // NullPointerException on unboxing.
        switch (kind) {
            case 0: state.setFloatValue(((Float) value).floatValue()); return Unit.INSTANCE;
            // Stores the complement, so 0.25 is written as 0.75, and 1.2 as roughly -0.2, because
            // nothing clamps the result.
            case 1: state.setFloatValue(1.0f - ((Float) value).floatValue()); return Unit.INSTANCE;
            case 2: state.setFloatValue(((Float) value).floatValue()); return Unit.INSTANCE;
            case 3: state.setFloatValue(((Float) value).floatValue()); return Unit.INSTANCE;
            default: state.setFloatValue(((Float) value).floatValue()); return Unit.INSTANCE;
        }
    }
}
