/*
 * Holds a float, a Function1 and a boolean. When invoked with a Composer, it passes them in that
 * order to SharedUtilsKt.editableCounterField, along with the fixed constant 385 run through
 * updateChangedFlags.
 */
package app.compose;

import app.common.util.SharedUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeKey;
import androidx.compose.runtime.Composer;

public final class WidgetWrapper implements Function2 {
    public final Function1 component2;
    /**
     * A boolean despite its name; it is the third argument to editableCounterField.
     */
    public final boolean modifier;
    public final float value;

    public WidgetWrapper(float value, Function1 component2, boolean modifier, int changed) {
        this.value = value;
        this.component2 = component2;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        SharedUtilsKt.editableCounterField(this.value, this.component2, this.modifier, composer, ComposeKey.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
