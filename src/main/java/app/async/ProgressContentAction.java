/*
 * Recomposition callback that redraws one SpeedItem with the value, selection, current value and
 * selection listener captured at construction.
 */
package app.async;

import runtime.ComposeKey;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgressContentAction implements Function2 {
    public final float value;
    public final boolean selected;
    public final float currentValue;
    public final Function1 onSelect;
    public final int changed;

    public ProgressContentAction(float f, boolean z, float f2, Function1 function1, int i) {
        this.value = f;
        this.selected = z;
        this.currentValue = f2;
        this.onSelect = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int argument is only unboxed and then discarded; the stored changed flags are used
        // instead, with their lowest bit forced on before updateChangedFlags adjusts them.
        SpeedSliderKt.SpeedItem(this.value, this.selected, this.currentValue, this.onSelect, composer, ComposeKey.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
