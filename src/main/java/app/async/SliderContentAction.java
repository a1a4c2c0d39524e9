/*
 * Recomposition callback that redraws an AngleDial with the angle, step count and enabled flag
 * captured at construction.
 */
package app.async;

import runtime.ComposeKey;
import androidx.compose.runtime.Composer;

import app.ui4.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderContentAction implements Function2 {
    public final float angle;
    public final boolean enabled;
    public final int steps;

    /**
     * The last int is ignored. The dial call below takes angle, steps, flags, composer and then
     * enabled, an order different from these fields.
     */
    public SliderContentAction(float f, boolean z, int i, int i10) {
        this.angle = f;
        this.enabled = z;
        this.steps = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        AppHelpers.AngleDial(this.angle, this.steps, ComposeKey.updateChangedFlags(1), composer, this.enabled);
        return Unit.INSTANCE;
    }
}
