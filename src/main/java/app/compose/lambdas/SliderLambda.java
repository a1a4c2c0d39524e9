/*
 * Composable content lambda holding the full argument list of one ProgressRangeBar overload: four
 * modifiers, two composable lambdas, positions, size values, a callback and two colours. When
 * invoked, it forwards them unchanged with the composer and fixed flags. It takes the positions
 * where IndicatorLambda passes the px, py, pos and size it computes itself.
 */
package app.compose.lambdas;

import N0.M0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that calls {@link ControlsKt#ProgressRangeBar} with the captured arguments.
 */
public final class SliderLambda implements Function2 {
    public final androidx.compose.ui.Modifier startState;
    public final androidx.compose.ui.Modifier endState;
    public final androidx.compose.ui.Modifier valueState;
    public final androidx.compose.ui.Modifier offsetState;
    public final androidx.compose.runtime.internal.ComposableLambda trackColor;
    public final androidx.compose.runtime.internal.ComposableLambda thumbColor;
    /**
     * startOffset and endOffset stand where IndicatorLambda passes px and py.
     */
    public final float startOffset;
    public final float endOffset;
    /**
     * duration is a long in the same place as IndicatorLambda's packed pos, and fraction stands
     * where IndicatorLambda passes size.
     */
    public final long duration;
    public final float fraction;
    public final Function1 onChange;
    public final long startColor;
    public final long endColor;

    /**
     * The trailing changed parameter is accepted but not stored, so it has no effect on the flags
     * used in invoke.
     */
    public SliderLambda(androidx.compose.ui.Modifier startState, androidx.compose.ui.Modifier endState, androidx.compose.ui.Modifier valueState,
                        androidx.compose.ui.Modifier offsetState, androidx.compose.runtime.internal.ComposableLambda trackColor, androidx.compose.runtime.internal.ComposableLambda thumbColor,
                        float startOffset, float endOffset, long duration, float fraction,
                        Function1 onChange, long startColor, long endColor, int changed) {
        this.startState = startState;
        this.endState = endState;
        this.valueState = valueState;
        this.offsetState = offsetState;
        this.trackColor = trackColor;
        this.thumbColor = thumbColor;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.duration = duration;
        this.fraction = fraction;
        this.onChange = onChange;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Flags are always M0_2.a(1), whatever changed value the composer passes in.
        int flags = M0_2.a(1);
        // trackColor and thumbColor are cast to Function2 to match this overload, and the trailing
        // 0 follows flags as a separate fixed argument.
        ControlsKt.ProgressRangeBar(
                startState, endState, valueState,
                offsetState, (Function2) trackColor, (Function2) thumbColor,
                startOffset, endOffset, duration, fraction,
                onChange, startColor, endColor,
                (androidx.compose.runtime.Composer) composer, flags, 0);
        return Unit.INSTANCE;
    }
}
