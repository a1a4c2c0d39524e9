/*
 * Composable content lambda that stores track geometry, colours, a callback and a flag source, and
 * forwards them all to ControlsKt.RangeSliderTrack when invoked.
 */
package app.compose.lambdas;

import N0.M0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that calls {@link ControlsKt#RangeSliderTrack} with the captured arguments.
 */
public final class ProgressLambda implements Function2 {
    public final float startX;
    public final float startY;
    public final long size;
    public final float radius;
    public final Function1 onChange;
    public final float strokeWidth;
    public final float cornerRadius;
    public final long startColor;
    public final long endColor;
    /**
     * steps is used only to derive flags: invoke passes M0_2.a(steps | 1), and the value is not
     * handed over on its own.
     */
    public final int steps;

    public ProgressLambda(float startX, float startY, long size, float radius,
                          Function1 onChange, float strokeWidth, float cornerRadius,
                          long startColor, long endColor, int steps) {
        this.startX = startX;
        this.startY = startY;
        this.size = size;
        this.radius = radius;
        this.onChange = onChange;
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
        this.startColor = startColor;
        this.endColor = endColor;
        this.steps = steps;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Or-ing with 1 always sets the lowest bit whatever steps holds; for example steps 6 gives
        // 7 before M0_2.a is applied.
        int flags = M0_2.a(steps | 1);
        // The composer's own changed argument is ignored, and the trailing 0 is a separate fixed
        // argument after flags.
        ControlsKt.RangeSliderTrack(startX, startY, size, radius, onChange,
                strokeWidth, cornerRadius, startColor, endColor, (androidx.compose.runtime.Composer) composer, flags, 0);
        return Unit.INSTANCE;
    }
}
