/*
 * One Function2 class serves three composable calls, chosen by lambdaId. Each call is given the
 * stored click callback and content, and the flags are derived from the stored changed value.
 * Which constructor is used decides what kind of object the content field holds.
 */
package app.ui2;

import compose.runtime.ComposeKey;
import androidx.compose.runtime.Composer;

import resources.ComposeResources;

import layouts.BoxLayout;

import offsets.Offsets;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DispatchLambda implements Function2 {
    /**
     * A value of 0 calls BoxLayout.labelRow, 1 calls Offsets.withContent, and any other value
     * calls ComposeResources.contentSlot.
     */
    public final int lambdaId;
    public final Function1 $onClick;
    public final int $$changed;
    public final Object $content;

    /**
     * The content must match i2: a Function3 for 1 and a Function0 for other nonzero values. An i2
     * of 0 would cast the content to String and throw.
     */
    public DispatchLambda(Function1 function1, Function function, int i, int i2) {
        this.lambdaId = i2;
        this.$onClick = function1;
        this.$content = function;
        this.$$changed = i;
    }

    /**
     * This is the label variant. It fixes lambdaId at 0, stores the text as content, and does not
     * store the last argument.
     */
    public DispatchLambda(String str, int i, Function1 function1, int i2) {
        this.lambdaId = 0;
        this.$content = str;
        this.$$changed = i;
        this.$onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.lambdaId;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Number) obj2).intValue();
                // The stored changed value is passed as a plain argument here, and the flags are
                // computed from 1. The other branches instead OR 1 into $$changed.
                BoxLayout.labelRow((String) this.$content, this.$$changed, this.$onClick, composer, ComposeKey.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((Number) obj2).intValue();
                // For example, with $$changed at 6, updateChangedFlags receives 6 | 1 = 7.
                int i3 = ComposeKey.updateChangedFlags(this.$$changed | 1);
                Offsets.withContent(this.$onClick, (Function3) this.$content, composer, i3);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                int i4 = ComposeKey.updateChangedFlags(this.$$changed | 1);
                ComposeResources.contentSlot(this.$onClick, (Function0) this.$content, composer, i4);
                return Unit.INSTANCE;
        }
    }
}
