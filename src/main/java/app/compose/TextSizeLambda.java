/*
 * Captures a title, modifier, long and int for Encoder.SizedText and replays the call when invoked
 * with a composer. It sets the lowest bit of $$changed before M0_2.a and passes $$default last as
 * given.
 */
package app.compose;

import N0.M0_2;
import androidx.compose.runtime.Composer;

import compat.util.Encoder;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextSizeLambda implements Function2 {

    public final int $$changed;
    public final int $$default;
    public final int $orderField;
    public final long $order;
    public final Modifier $style;
    public final String $title;

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // $order is the third, long argument and $orderField the fourth, int argument; for
        // example, a $$changed of 2 becomes 3.
        Encoder.SizedText(this.$title, this.$style, this.$order, this.$orderField, composer, M0_2.a(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }

    public TextSizeLambda(String title, Modifier style, long order, int orderField, int changed, int defaults) {
        this.$title = title;
        this.$style = style;
        this.$order = order;
        this.$orderField = orderField;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}
