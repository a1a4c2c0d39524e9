/*
 * Captures all thirty-three arguments of one app.ui4.AppHelpers.StyledTextField call and replays
 * it with a Composer, returning Unit. The first twenty-nine fields are passed in constructor
 * order, then the Composer. The last four ints follow, turned into three flag values and one
 * defaults value. Many fields share a type, including nine long values and several ints and
 * booleans. The constructor, the field assignments and the call must therefore keep the same
 * order, or values would silently move to the wrong parameter.
 */
package app.compose;

import app.ui4.AppHelpers;

import androidx.compose.ui.focus.FocusOwner;

import androidx.compose.foundation.text.KeyboardOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import runtime.ComposeKey;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

public final class TextFieldWrapper implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final String hint;
    /**
     * Function1 passed as StyledTextField's fourth argument, right after hint.
     */
    public final Function1 component2;
    public final Integer iconRes;
    public final ComposableLambda leadingContent;
    public final ComposableLambda trailingContent;
    public final int component3;
    public final int maxLines;
    public final Function0 component4;
    public final FocusOwner component5;
    public final String component6;
    public final boolean isError;
    public final KeyboardOptions keyboardOptions;
    public final boolean onSelectedClick;
    public final boolean menuVisible;
    public final long padding;
    public final long cellSize;
    public final long columnSpacing;
    public final long rowSpacing;
    /**
     * Holds the constructor's bottomSheetEntry parameter; it is passed between rowSpacing and
     * component1.
     */
    public final long BottomSheetEntry;
    public final long component1;
    public final int icon;
    public final int image;
    public final boolean singleLine;
    public final long iconPadding;
    public final long outlineColor;
    public final long cursorColor;
    /**
     * The TextStyle that is the last value passed before the Composer.
     */
    public final TextStyle background;
    /**
     * title, small and circle each become one flag value through updateChangedFlags, in that
     * order; only title is OR-ed with 1 first.
     */
    public final int title;
    public final int small;
    public final int circle;
    /**
     * Passed raw as the final defaults argument, without going through updateChangedFlags.
     */
    public final int coverage;

    /**
     * Parameters arrive in the same order they are later passed to StyledTextField, and the four
     * trailing ints are kept for flag and defaults values.
     */
    public TextFieldWrapper(Modifier modifier, String text, String hint, Function1 component2, Integer iconRes, ComposableLambda leadingContent, ComposableLambda trailingContent, int component3, int maxLines, Function0 component4, FocusOwner component5, String component6, boolean isError, KeyboardOptions keyboardOptions, boolean onSelectedClick, boolean menuVisible, long padding, long cellSize, long columnSpacing, long rowSpacing, long bottomSheetEntry, long component1, int icon, int image, boolean singleLine, long iconPadding, long outlineColor, long cursorColor, TextStyle background, int title, int small, int circle, int coverage) {
        this.modifier = modifier;
        this.text = text;
        this.hint = hint;
        this.component2 = component2;
        this.iconRes = iconRes;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.component3 = component3;
        this.maxLines = maxLines;
        this.component4 = component4;
        this.component5 = component5;
        this.component6 = component6;
        this.isError = isError;
        this.keyboardOptions = keyboardOptions;
        this.onSelectedClick = onSelectedClick;
        this.menuVisible = menuVisible;
        this.padding = padding;
        this.cellSize = cellSize;
        this.columnSpacing = columnSpacing;
        this.rowSpacing = rowSpacing;
        this.BottomSheetEntry = bottomSheetEntry;
        this.component1 = component1;
        this.icon = icon;
        this.image = image;
        this.singleLine = singleLine;
        this.iconPadding = iconPadding;
        this.outlineColor = outlineColor;
        this.cursorColor = cursorColor;
        this.background = background;
        this.title = title;
        this.small = small;
        this.circle = circle;
        this.coverage = coverage;
    }

    /**
     * A title of 0 gives a first flag input of 0 | 1 = 1, and a title of 4 gives 5. small and
     * circle are passed exactly as stored.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int updateChangedFlags = ComposeKey.updateChangedFlags(this.title | 1);
        int updateChangedFlags2 = ComposeKey.updateChangedFlags(this.small);
        int updateChangedFlags3 = ComposeKey.updateChangedFlags(this.circle);
        TextStyle textStyle = this.background;
        int defaults = this.coverage;
        AppHelpers.StyledTextField(this.modifier, this.text, this.hint, this.component2, this.iconRes, this.leadingContent, this.trailingContent, this.component3, this.maxLines, this.component4, this.component5, this.component6, this.isError, this.keyboardOptions, this.onSelectedClick, this.menuVisible, this.padding, this.cellSize, this.columnSpacing, this.rowSpacing, this.BottomSheetEntry, this.component1, this.icon, this.image, this.singleLine, this.iconPadding, this.outlineColor, this.cursorColor, textStyle, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3, defaults);
        return Unit.INSTANCE;
    }
}
