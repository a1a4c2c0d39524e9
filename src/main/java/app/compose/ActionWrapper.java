/*
 * Packages the arguments of one of two composable calls so they can be run later as a function
 * taking a Composer, returning Unit. The constructor that is used sets kind. The Modifier
 * constructor sets 0 and sends invoke to AppUtils.TextButton. The ColumnScope constructor sets 1
 * and sends it to AbstractClientBase.EmailInputSheet. Both forms share the receiver and
 * composerCompanion fields, which hold different types in each form.
 */
package app.compose;

import app.shared.AbstractClientBase;

import app.util6.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;

import runtime.ComposeKey;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ActionWrapper implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the TextButton form and 1 for the EmailInputSheet form.
     */
    public final int kind;
    public final int compositionLocalMap;
    /**
     * Holds PaddingValues when kind is 0 and a Function2 content lambda when kind is 1. Because
     * invoke casts by kind, the value stored here must match the constructor that set kind.
     */
    public final Object composerCompanion;
    public final boolean enabled;
    public final Function0 initializer;
    public final String label;
    public final Object receiver;

    public ActionWrapper(Modifier modifier, String label, boolean enabled, PaddingValues rowScope, Function0 initializer, int changed, int compositionLocalMap) {
        this.kind = 0;
        this.receiver = modifier;
        this.label = label;
        this.enabled = enabled;
        this.composerCompanion = rowScope;
        this.initializer = initializer;
        this.compositionLocalMap = compositionLocalMap;
    }

    public ActionWrapper(ColumnScope bottomSheetScope, String label, boolean enabled, Function0 initializer, Function2 content, int compositionLocalMap) {
        this.kind = 1;
        this.receiver = bottomSheetScope;
        this.label = label;
        this.enabled = enabled;
        this.initializer = initializer;
        this.composerCompanion = content;
        this.compositionLocalMap = compositionLocalMap;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                // The TextButton form always uses this fixed constant for its flag value, whatever
                // was passed to the constructor.
                int updateChangedFlags = ComposeKey.updateChangedFlags(3073);
                AppUtils.TextButton((Modifier) this.receiver, this.label, this.enabled, (PaddingValues) this.composerCompanion, this.initializer, composer, updateChangedFlags, this.compositionLocalMap);
                break;
            // Any kind other than 0 lands here. In this branch the stored int is OR-ed with 1 and
            // passed through updateChangedFlags, whereas kind 0 passes the same field unchanged as
            // its final argument.
            default:
                Composer composer2 = (Composer) composerObject;
                int updateChangedFlags2 = ComposeKey.updateChangedFlags(this.compositionLocalMap | 1);
                AbstractClientBase.EmailInputSheet((ColumnScope) this.receiver, this.label, this.enabled, this.initializer, (Function2) this.composerCompanion, composer2, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
