/*
 * Captures every argument of one AppUtils.ActionButton call and replays it when invoked with a
 * Composer, returning Unit. All sixteen values are fixed at construction. On each call, invoke
 * turns two of the stored ints into flag values and passes a third unchanged, so every invocation
 * with a fresh Composer reproduces the same call.
 */
package app.compose;

import app.util6.AppUtils;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

import runtime.ComposeKey;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ButtonWrapper implements Function2 {
    public final Color backgroundColor;
    public final Color borderColor;
    public final int buttonHeight;
    public final AvatarSize buttonSize;
    public final TextAlignChoice buttonType;
    public final int buttonWidth;
    /**
     * Passed unchanged as the last argument of ActionButton, after the two derived flag values.
     */
    public final int composerCompanion;
    public final Color contentColor;
    public final boolean enabled;
    /**
     * OR-ed with 1 and then passed through updateChangedFlags; the result is the first flag
     * argument.
     */
    public final int focusState;
    public final Integer iconRes;
    public final String label;
    public final PaddingValues modifier;
    public final StatusStyle onClick;
    public final Function0 onEditClick;
    public final Modifier rootModifier;

    public ButtonWrapper(Modifier rootModifier, String label, Integer iconRes, boolean enabled, PaddingValues modifier, Color backgroundColor, Color contentColor, Color borderColor, int buttonWidth, AvatarSize buttonSize, TextAlignChoice buttonType, StatusStyle onClick, Function0 onEditClick, int focusState, int buttonHeight, int composerCompanion) {
        this.rootModifier = rootModifier;
        this.label = label;
        this.iconRes = iconRes;
        this.enabled = enabled;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.buttonWidth = buttonWidth;
        this.buttonSize = buttonSize;
        this.buttonType = buttonType;
        this.onClick = onClick;
        this.onEditClick = onEditClick;
        this.focusState = focusState;
        this.buttonHeight = buttonHeight;
        this.composerCompanion = composerCompanion;
    }

    /**
     * Arguments go in the exact order ActionButton declares them, with the Composer inserted right
     * after onEditClick. The three Color fields share a type, so swapping any two of them would
     * still compile but would send each color to the wrong parameter.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int updateChangedFlags = ComposeKey.updateChangedFlags(this.focusState | 1);
        // buttonHeight goes through updateChangedFlags as stored, with no bit added, and becomes
        // the second flag argument.
        int updateChangedFlags2 = ComposeKey.updateChangedFlags(this.buttonHeight);
        Function0 function0 = this.onEditClick;
        int defaults = this.composerCompanion;
        AppUtils.ActionButton(this.rootModifier, this.label, this.iconRes, this.enabled, this.modifier, this.backgroundColor, this.contentColor, this.borderColor, this.buttonWidth, this.buttonSize, this.buttonType, this.onClick, function0, composer, updateChangedFlags, updateChangedFlags2, defaults);
        return Unit.INSTANCE;
    }
}
