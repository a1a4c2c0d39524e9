/*
 * Recomposition callback that redraws AnimatedRotation with the rotation flag and duration
 * captured at construction.
 */
package app.async;

import runtime.ComposeKey;
import androidx.compose.runtime.Composer;

import app.ui4.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchContentAction implements Function2 {
    public final boolean rotated;
    public final int durationMillis;

    /**
     * The first int becomes the duration, the second is ignored, and the boolean comes last.
     */
    public SwitchContentAction(int i, int i10, boolean z) {
        this.rotated = z;
        this.durationMillis = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        AppHelpers.AnimatedRotation(this.rotated, this.durationMillis, composer, ComposeKey.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
