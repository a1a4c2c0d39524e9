/*
 * Stores the arguments of a ComposeUtils.ThemedSurface call and replays it when invoked with a
 * composer. The list is kept in an Object field and cast back to List on each call. The first
 * changed value gets its lowest bit set before M0_2.a, and the second is passed unchanged as the
 * last argument.
 */
package app.compose;

import N0.M0_2;
import androidx.compose.runtime.Composer;

import app.ui.support.ComposeUtils;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListItemsLambda implements Function2 {

    public final int $$changed;
    public final int $$changed1;
    public final Function0 $onClick;
    /**
     * Holds the constructor's items list, typed Object. invoke casts it to List, so a null stays
     * null.
     */
    public final Object $onClick1;
    public final ComposableLambda $style;
    public final Modifier $textPrimary;

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // For example, a stored $$changed of 0 reaches M0_2.a as 1.
        ComposeUtils.ThemedSurface(this.$textPrimary, this.$style, this.$onClick, (List) this.$onClick1, composer, M0_2.a(this.$$changed | 1), this.$$changed1);
        return Unit.INSTANCE;
    }

    public ListItemsLambda(Modifier textPrimary, ComposableLambda style, Function0 onClick, List items, int changed, int changed1) {
        this.$textPrimary = textPrimary;
        this.$style = style;
        this.$onClick = onClick;
        this.$onClick1 = items;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }
}
