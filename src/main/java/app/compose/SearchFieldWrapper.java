/*
 * Captures every argument of one AppUtils.IconTextButton call and replays it when invoked with a
 * Composer, returning Unit. Its fields mirror ButtonWrapper, except that it has no width field and
 * the field named modifier is a boolean rather than PaddingValues. On each call, two stored ints
 * become flag values and a third is passed unchanged.
 */
package app.compose;

import app.util6.AppUtils;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposeKey;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class SearchFieldWrapper implements Function2 {
    public final Color backgroundColor;
    public final Color borderColor;
    public final int buttonHeight;
    public final AvatarSize buttonSize;
    public final TextAlignChoice buttonType;
    public final int composerCompanion;
    public final Color contentColor;
    public final boolean enabled;
    public final int focusState;
    public final Integer iconRes;
    public final String label;
    /**
     * A boolean despite its name; it is passed as IconTextButton's fifth argument, right after
     * enabled.
     */
    public final boolean modifier;
    public final StatusStyle onClick;
    public final Function0 onEditClick;
    public final Modifier rootModifier;

    public SearchFieldWrapper(Modifier rootModifier, String label, Integer iconRes, boolean enabled, boolean modifier, Color backgroundColor, Color contentColor, Color borderColor, AvatarSize buttonSize, TextAlignChoice buttonType, StatusStyle onClick, Function0 onEditClick, int focusState, int buttonHeight, int composerCompanion) {
        this.rootModifier = rootModifier;
        this.label = label;
        this.iconRes = iconRes;
        this.enabled = enabled;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.buttonSize = buttonSize;
        this.buttonType = buttonType;
        this.onClick = onClick;
        this.onEditClick = onEditClick;
        this.focusState = focusState;
        this.buttonHeight = buttonHeight;
        this.composerCompanion = composerCompanion;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // focusState is OR-ed with 1 before going through updateChangedFlags, buttonHeight goes
        // through as stored, and composerCompanion is passed raw as the final defaults value.
        int updateChangedFlags = ComposeKey.updateChangedFlags(this.focusState | 1);
        int updateChangedFlags2 = ComposeKey.updateChangedFlags(this.buttonHeight);
        Function0 function0 = this.onEditClick;
        int defaults = this.composerCompanion;
        // Argument order must follow IconTextButton's parameters. The three Color fields share a
        // type, so swapping them would still compile but send each color to the wrong parameter.
        AppUtils.IconTextButton(this.rootModifier, this.label, this.iconRes, this.enabled, this.modifier, this.backgroundColor, this.contentColor, this.borderColor, this.buttonSize, this.buttonType, this.onClick, function0, composer, updateChangedFlags, updateChangedFlags2, defaults);
        return Unit.INSTANCE;
    }
}
