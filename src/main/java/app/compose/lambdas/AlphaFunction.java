/*
 * Computes a value from a captured fraction only when invoked, with mode choosing between two
 * floored alpha curves and a boolean test.
 */
package app.compose.lambdas;

import kotlin.jvm.functions.Function0;

/** Computes one of three values from {@code fraction}, selected by {@code mode}. */
public final class AlphaFunction implements Function0 {
    public final int mode;
    public final float fraction;

    public AlphaFunction(float fraction, int mode) {
        this.mode = mode;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                float f = fraction;
                // Rises by 0.025 per unit up to 1 at 40, then is floored at 0.3: fraction 20 gives
                // 0.5, fraction 4 gives 0.1, which is raised to 0.3.
                float alpha = f < 40.0f ? f * 0.025f : 1.0f;
                return kotlin.ranges.RangesKt.coerceAtLeast(alpha, 0.3f);
            }
            case 1: {
                float f = fraction;
                // Stays 1 up to 40, then falls by 1/60 per unit, floored at 0.3: fraction 70 gives
                // 0.5, and 100 gives 0, which is raised to 0.3.
                float alpha = f > 40.0f ? 1.0f - (f - 40.0f) / 60.0f : 1.0f;
                return kotlin.ranges.RangesKt.coerceAtLeast(alpha, 0.3f);
            }
            default:
                // Returns a Boolean rather than a Float: true when fraction is at most 0.5, and
                // also true for NaN, since NaN > 0.5 is false.
                return !(fraction > 0.5d);
        }
    }
}
