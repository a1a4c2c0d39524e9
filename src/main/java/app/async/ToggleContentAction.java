/*
 * Recomposition callback that redraws the SpeedSliderBar with the modifier, the enabled and
 * expanded flags, the speed and the speed-change listener captured at construction.
 */
package app.async;

import runtime.ComposeKey;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleContentAction implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean expanded;
    public final float speed;
    public final Function1 onSpeedChange;

    /**
     * The trailing int is dropped, and the redraw passes fixed flags of 3073 through
     * updateChangedFlags instead.
     */
    public ToggleContentAction(Modifier modifier, boolean z, boolean z9, float f, Function1 function1, int i) {
        this.modifier = modifier;
        this.enabled = z;
        this.expanded = z9;
        this.speed = f;
        this.onSpeedChange = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        SpeedSliderKt.SpeedSliderBar(this.modifier, this.enabled, this.expanded, this.speed, this.onSpeedChange, (Composer) obj, ComposeKey.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
