/*
 * Stores the arguments of a ComposeUtils.AppToolbar call and replays it when invoked with a
 * composer. The arguments are a modifier, two longs, a composable lambda, a click callback and a
 * QuickEditViewState array. The array is copied on each call before being passed on.
 */
package app.compose;

import N0.M0_2;
import androidx.compose.runtime.Composer;

import app.ui.support.ComposeUtils;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListLambda implements Function2 {

    public final int $$changed;
    public final int $$changed1;
    /**
     * Kept as given by the constructor. Only copies of it leave this object.
     */
    public final QuickEditViewState[] $drawChildren;
    public final Function0 $onClick;
    public final long $paddingRight;
    public final long $paddingTop;
    public final ComposableLambda $style;
    public final Modifier $textPrimary;

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Arrays.copyOf gives AppToolbar a fresh array of the same length on each call, so changes
        // to that array never reach $drawChildren; the elements themselves are shared. A null
        // array throws NullPointerException when its length is read.
        ComposeUtils.AppToolbar(this.$textPrimary, this.$paddingRight, this.$paddingTop, this.$style, this.$onClick, Arrays.copyOf(this.$drawChildren, this.$drawChildren.length), composer, M0_2.a(this.$$changed | 1), this.$$changed1);
        return Unit.INSTANCE;
    }

    public ListLambda(Modifier textPrimary, long paddingRight, long paddingTop, ComposableLambda style, Function0 onClick, QuickEditViewState[] drawChildren, int changed, int changed1) {
        this.$textPrimary = textPrimary;
        this.$paddingRight = paddingRight;
        this.$paddingTop = paddingTop;
        this.$style = style;
        this.$onClick = onClick;
        this.$drawChildren = drawChildren;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }
}
