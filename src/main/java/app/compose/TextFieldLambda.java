/*
 * Captures the twelve arguments of an AppUtils.ShapedImage call plus three int flag words, and
 * replays the call when invoked with a composer. Both changed words go through M0_2.a: the first
 * has its lowest bit set, and the second is passed unchanged. The defaults word is passed last as
 * given.
 */
package app.compose;

import N0.M0_2;
import androidx.compose.runtime.Composer;

import app.helpers.AppUtils;

import android.graphics.drawable.ColorDrawable;

import Z0.i_2;
import androidx.compose.ui.Modifier;

import w1.k;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {

    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final Function1 $actions;
    public final ColorDrawable $autofillNode;
    public final Function1 $keyboardOptions;
    public final i_2 $modifier1;
    /**
     * The ImageShape passed as ShapedImage's third argument.
     */
    public final ImageShape $onCommit;
    public final k $onDoubleClick;
    public final int $onDown;
    public final int $onLongPress;
    public final int $onPress$1;
    public final boolean $selectAllOnFocus;
    public final Object $shape;
    public final Modifier $style;

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only the first word has its lowest bit set: a $$changed of 4 becomes 5, while a
        // $$changed1 of 4 stays 4.
        int changedFlags = M0_2.a(this.$$changed | 1);
        int changedFlags1 = M0_2.a(this.$$changed1);
        // The three int values are passed sixth, tenth and eleventh: $onPress$1, $onDown and
        // $onLongPress.
        AppUtils.ShapedImage(this.$style, this.$shape, this.$onCommit, this.$modifier1, this.$onDoubleClick, this.$onPress$1, this.$keyboardOptions, this.$actions, this.$autofillNode, this.$onDown, this.$onLongPress, this.$selectAllOnFocus, composer, changedFlags, changedFlags1, this.$$default);
        return Unit.INSTANCE;
    }

    /**
     * Each parameter is stored in the field ShapedImage reads at the same position; the last three
     * ints are the flag words.
     */
    public TextFieldLambda(Modifier style, Object shape, ImageShape onCommit, i_2 modifier1, k onDoubleClick, int onPress, Function1 keyboardOptions, Function1 actions, ColorDrawable autofillNode, int onDown, int onLongPress, boolean selectAllOnFocus, int changed, int changed1, int defaults) {
        this.$style = style;
        this.$shape = shape;
        this.$onCommit = onCommit;
        this.$modifier1 = modifier1;
        this.$onDoubleClick = onDoubleClick;
        this.$onPress$1 = onPress;
        this.$keyboardOptions = keyboardOptions;
        this.$actions = actions;
        this.$autofillNode = autofillNode;
        this.$onDown = onDown;
        this.$onLongPress = onLongPress;
        this.$selectAllOnFocus = selectAllOnFocus;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }
}
