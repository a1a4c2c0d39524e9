package app.compose.lambdas;

import N0.m0_2;
import N0.q1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes the received float into {@code state}; kind 1 writes {@code 1 - value} instead.
 */
public final class SwitchStateLambda implements Function1 {
    public final int kind;
    public final m0_2 state;

    public SwitchStateLambda(m0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // Only kind 1 inverts the value. Kinds 0, 2, 3 and any other write it as is, so 0.25 stays
        // 0.25, while kind 1 writes 0.75. A non-Float value makes the cast throw.
        switch (kind) {
            case 0: ((q1_2) state).j(((Float) value).floatValue()); return Unit.INSTANCE;
            case 1: ((q1_2) state).j(1.0f - ((Float) value).floatValue()); return Unit.INSTANCE;
            case 2: ((q1_2) state).j(((Float) value).floatValue()); return Unit.INSTANCE;
            case 3: ((q1_2) state).j(((Float) value).floatValue()); return Unit.INSTANCE;
            default: ((q1_2) state).j(((Float) value).floatValue()); return Unit.INSTANCE;
        }
    }
}
