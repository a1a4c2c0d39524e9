/*
 * Replays one of two composable calls with captured arguments. The String constructor sets up a
 * PlainText call, and the Function1 constructor sets up a StarRating call. $rating holds either
 * the String or the Function1, so the constructor that ran decides both $switching_field and how
 * invoke casts that field.
 */
package app.compose;

import N0.M0_2;
import androidx.compose.runtime.Composer;

import compat.util.Encoder;

import androidx.compose.ui.Modifier;

import app.util4.PlatformHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClickLambda implements Function2 {

    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    /**
     * Typed Object so it can hold either constructor's value. invoke casts it to String in case 0
     * and to Function1 otherwise, and a mismatch throws ClassCastException.
     */
    public final Object $rating;
    public final int $switching_field;
    public final Modifier $style;

    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is cast to Number and its value is ignored.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.$switching_field) {
            case 0:
                // The flag argument here is the constant result of M0_2.a(1), so $$changed and
                // $$changed1 reach PlainText as ordinary arguments.
                Encoder.PlainText((String) this.$rating, this.$style, this.$$changed, this.$$changed1, composer, M0_2.a(1), this.$$changed2);
                break;
            default:
                // In this branch $$changed1 is the flag word and gets its lowest bit set before
                // M0_2.a; for example, 2 becomes 3.
                PlatformHelpers.StarRating(this.$$changed, this.$style, (Function1) this.$rating, composer, M0_2.a(this.$$changed1 | 1), this.$$changed2);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes $switching_field at 0 so invoke takes the PlainText branch.
     */
    public ClickLambda(String rating, Modifier style, int changed, int changed1, int flags, int changed2) {
        this.$switching_field = 0;
        this.$rating = rating;
        this.$style = style;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
    }

    /**
     * Fixes $switching_field at 1, so any invoke falls to the StarRating branch.
     */
    public ClickLambda(int changed, Modifier style, Function1 rating, int changed1, int changed2) {
        this.$switching_field = 1;
        this.$$changed = changed;
        this.$style = style;
        this.$rating = rating;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
    }
}
