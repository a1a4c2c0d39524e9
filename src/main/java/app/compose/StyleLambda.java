/*
 * Replays one of three Encoder text calls, chosen by $switching_field: 0 calls MenuText, 1 calls
 * HeaderText, and any other value calls SubheaderText. All three receive the same arguments in the
 * same order, with a FontWeightChoice weight. The composer is cast once before the switch.
 * $$changed1 gets its lowest bit set before M0_2.a, while $$changed2 is passed unchanged last.
 */
package app.compose;

import N0.M0_2;
import androidx.compose.runtime.Composer;

import compat.util.Encoder;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyleLambda implements Function2 {

    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final String $it;
    public final int $switching_field;
    public final FontWeightChoice $activeStyle;
    public final int $onClick$1;
    public final Color $state;
    public final Modifier $style;

    public final Object invoke(Object composerArg, Object changedArg) {
        // Casting and reading the changed argument before the switch means a bad argument throws
        // ClassCastException whatever the case.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.$switching_field) {
            case 0:
                // For example, a stored $$changed1 of 0 becomes 1 before M0_2.a.
                Encoder.MenuText(this.$it, this.$style, this.$state, this.$onClick$1, this.$activeStyle, this.$$changed, composer, M0_2.a(this.$$changed1 | 1), this.$$changed2);
                break;
            case 1:
                Encoder.HeaderText(this.$it, this.$style, this.$state, this.$onClick$1, this.$activeStyle, this.$$changed, composer, M0_2.a(this.$$changed1 | 1), this.$$changed2);
                break;
            default:
                Encoder.SubheaderText(this.$it, this.$style, this.$state, this.$onClick$1, this.$activeStyle, this.$$changed, composer, M0_2.a(this.$$changed1 | 1), this.$$changed2);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Every value is stored as given. A switchingField other than 0 or 1 selects SubheaderText.
     */
    public StyleLambda(String it, Modifier style, Color state, int onClick, FontWeightChoice activeStyle, int changed, int changed1, int changed2, int switchingField) {
        this.$switching_field = switchingField;
        this.$it = it;
        this.$style = style;
        this.$state = state;
        this.$onClick$1 = onClick;
        this.$activeStyle = activeStyle;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
    }
}
