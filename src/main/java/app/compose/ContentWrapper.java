/*
 * Defers one of three composables that each take a float and a Function1 callback. The component1
 * value set at construction picks the target: 0 calls SharedUtilsKt.NumberStepper, 1 calls
 * Encoder.sectionBox, and any other value calls Resources2.contentBox.
 */
package app.compose;

import app.common.util.SharedUtilsKt;

import compat.util.Encoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import resources.Resources2;

import runtime.ComposeKey;
import androidx.compose.runtime.Composer;

public final class ContentWrapper implements Function2 {
    public final Function1 callback;
    public final float BottomSheetEntry;
    public final int component1;

    public ContentWrapper(float value, Function1 callback, int changed, int kind) {
        this.component1 = kind;
        this.BottomSheetEntry = value;
        this.callback = callback;
    }

    /**
     * Each branch passes a fixed constant through updateChangedFlags: 1 for NumberStepper and
     * contentBox, and 49 for sectionBox. The flag value is therefore the same on every invocation.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.component1) {
            case 0:
                Composer composer = (Composer) composerObject;
                SharedUtilsKt.NumberStepper(this.BottomSheetEntry, this.callback, composer, ComposeKey.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                Encoder.sectionBox(this.BottomSheetEntry, this.callback, composer2, ComposeKey.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerObject;
                Resources2.contentBox(this.BottomSheetEntry, this.callback, composer3, ComposeKey.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
