/*
 * Holds a Modifier, a string and two long values. When invoked with a Composer, it passes them in
 * that order to UiHelpers.LabelChip, along with the fixed constant 385 run through
 * updateChangedFlags.
 */
package app.compose;

import app.input.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposeKey;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class GradientWrapper implements Function2 {
    /**
     * component1 and component2 go to LabelChip as its third and fourth arguments, in that order.
     */
    public final long component1;
    public final long component2;
    public final String focusState;
    public final Modifier modifier;

    public GradientWrapper(Modifier modifier, String focusState, long component1, long component2, int changed) {
        this.modifier = modifier;
        this.focusState = focusState;
        this.component1 = component1;
        this.component2 = component2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        UiHelpers.LabelChip(this.modifier, this.focusState, this.component1, this.component2, composer, ComposeKey.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
