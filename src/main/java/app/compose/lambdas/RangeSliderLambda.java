/*
 * Composable content lambda that keeps a modifier, threshold, callback, two composable lambdas and
 * two widths, and forwards them to ControlsKt.ProgressSlider when invoked.
 */
package app.compose.lambdas;

import N0.M0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that calls {@link ControlsKt#ProgressSlider} with the captured arguments.
 */
public final class RangeSliderLambda implements Function2 {
    public final androidx.compose.ui.Modifier state;
    public final float threshold;
    public final Function1 onChange;
    public final androidx.compose.runtime.internal.ComposableLambda trackColor;
    public final androidx.compose.runtime.internal.ComposableLambda thumbColor;
    public final long trackWidth;
    public final long thumbWidth;
    /**
     * steps only feeds the flags value; it is never passed to ProgressSlider directly.
     */
    public final int steps;

    public RangeSliderLambda(androidx.compose.ui.Modifier state, float threshold, Function1 onChange,
                             androidx.compose.runtime.internal.ComposableLambda trackColor, androidx.compose.runtime.internal.ComposableLambda thumbColor,
                             long trackWidth, long thumbWidth, int steps) {
        this.state = state;
        this.threshold = threshold;
        this.onChange = onChange;
        this.trackColor = trackColor;
        this.thumbColor = thumbColor;
        this.trackWidth = trackWidth;
        this.thumbWidth = thumbWidth;
        this.steps = steps;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Or-ing with 1 sets the lowest bit before M0_2.a, so steps 4 gives 5; the composer's
        // changed argument is ignored.
        int flags = M0_2.a(steps | 1);
        // ProgressSlider takes Function2, so trackColor and thumbColor are cast; the call succeeds
        // only while the stored lambdas implement Function2.
        ControlsKt.ProgressSlider(state, threshold, onChange,
                (Function2) trackColor, (Function2) thumbColor,
                trackWidth, thumbWidth, (androidx.compose.runtime.Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
