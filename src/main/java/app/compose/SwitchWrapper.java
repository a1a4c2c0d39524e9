/*
 * Holds the arguments of one AbstractClientBase.AnimatedSwitch call and replays it with a
 * Composer. The arguments, in order, are the boolean field label, the Function1 onClick, a
 * Modifier.Companion, the enabled flag and a SwitchColorSet.
 */
package app.compose;

import app.shared.AbstractClientBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeKey;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import design.SwitchColorSet;

public final class SwitchWrapper implements Function2 {
    public final SwitchColorSet BottomSheetEntry;
    public final Modifier.Companion composerCompanion;
    public final boolean enabled;
    public final boolean label;
    public final Function1 onClick;
    public final int changed;

    /**
     * The mediaInsertAdapter parameter is stored in BottomSheetEntry and becomes the
     * SwitchColorSet argument.
     */
    public SwitchWrapper(boolean label, Function1 onClick, Modifier.Companion composerCompanion, boolean enabled, SwitchColorSet mediaInsertAdapter, int changed) {
        this.label = label;
        this.onClick = onClick;
        this.composerCompanion = composerCompanion;
        this.enabled = enabled;
        this.BottomSheetEntry = mediaInsertAdapter;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // changed is OR-ed with 1 before going through updateChangedFlags, and the last argument
        // to AnimatedSwitch is always 0.
        int updateChangedFlags = ComposeKey.updateChangedFlags(this.changed | 1);
        AbstractClientBase.AnimatedSwitch(this.label, this.onClick, this.composerCompanion, this.enabled, this.BottomSheetEntry, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
