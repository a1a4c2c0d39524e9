package app.compose;

import N0.M0_2;
import N0.l_2;

import app.ui.support.ComposeUtils;

import V0.f_2;

import Z0.r_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListItemsLambda implements Function2 {

    public final int $$changed;
    public final int $$changed1;
    public final Function0 $onClick;
    /**
     * Holds the items List. The constructor accepts only a List, so the cast in invoke cannot
     * fail.
     */
    public final Object $onClick1;
    public final f_2 $style;
    public final r_2 $textPrimary;

    public final Object invoke(Object composerArg, Object changedArg) {
        l_2 composer = (l_2) composerArg;
        ((Number) changedArg).intValue();
        // Only $$changed has its low bit forced on.
        ComposeUtils.ThemedSurface(this.$textPrimary, this.$style, this.$onClick, (List) this.$onClick1, composer, M0_2.a(this.$$changed | 1), this.$$changed1);
        return Unit.INSTANCE;
    }

    public ListItemsLambda(r_2 textPrimary, f_2 style, Function0 onClick, List items, int changed, int changed1) {
        this.$textPrimary = textPrimary;
        this.$style = style;
        this.$onClick = onClick;
        this.$onClick1 = items;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }
}
