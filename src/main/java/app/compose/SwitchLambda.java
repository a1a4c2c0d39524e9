/*
 * Captures the arguments of SharedUtilsKt.BottomSheetLayout and replays the call when invoked with
 * a composer. The arguments include two composable lambdas, a click callback, an enabled flag and
 * a long.
 */
package app.compose;

import K0.s2_2;
import K0.u1_2;

import N0.M0_2;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.util5.SharedUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {

    public final int $$changed;
    public final int $$changed1;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final u1_2 $offsetPixels;
    public final ComposableLambda $state;
    public final s2_2 $style;
    public final long $surface;
    public final ComposableLambda $width;

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The argument order differs from the field order: $style, $surface, the two
        // ComposableLambdas as $state then $width, then $onClick, $enabled and $offsetPixels.
        // $$changed gets its lowest bit set (for example, 8 becomes 9), and $$changed1 is passed
        // unchanged.
        SharedUtilsKt.BottomSheetLayout(this.$style, this.$surface, this.$state, this.$width, this.$onClick, this.$enabled, this.$offsetPixels, composer, M0_2.a(this.$$changed | 1), this.$$changed1);
        return Unit.INSTANCE;
    }

    /**
     * All nine values are stored as given, with no checks.
     */
    public SwitchLambda(s2_2 style, long surface, ComposableLambda state, ComposableLambda width, Function0 onClick, boolean enabled, u1_2 offsetPixels, int changed, int changed1) {
        this.$style = style;
        this.$surface = surface;
        this.$state = state;
        this.$width = width;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$offsetPixels = offsetPixels;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }
}
