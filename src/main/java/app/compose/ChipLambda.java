/*
 * Stores the arguments of one text composable call and replays that call when invoked with a
 * composer. $switching_field picks one of four Encoder text functions. The constructor captures
 * every value once. invoke casts its first argument to Composer and forwards the stored values in
 * a fixed order. Only the third changed value is altered: it is OR-ed with 1 before going through
 * M0_2.a. Every branch returns Unit.INSTANCE.
 */
package app.compose;

import N0.M0_2;
import androidx.compose.runtime.Composer;

import compat.util.Encoder;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChipLambda implements Function2 {

    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$changed3;
    public final String $it;
    /**
     * Selects the callee: 0 calls LabelText, 1 calls TitleText, 2 calls BodyText, and any other
     * value calls HeadlineText.
     */
    public final int $switching_field;
    public final FontVariantChoice $onDismissRequest;
    public final int $onClick$1;
    public final Color $state;
    public final Modifier $style;

    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$switching_field) {
            case 0:
                // The changed argument is cast to Number and its value is discarded, so a
                // non-Number argument throws ClassCastException.
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // OR-ing with 1 sets the lowest bit of $$changed2 before M0_2.a; for example, a
                // stored 4 becomes 5. $$changed3 is passed unchanged as the last argument.
                Encoder.LabelText(this.$it, this.$style, this.$state, this.$onClick$1, this.$onDismissRequest, this.$$changed, this.$$changed1, composer, M0_2.a(this.$$changed2 | 1), this.$$changed3);
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Encoder.TitleText(this.$it, this.$style, this.$state, this.$onClick$1, this.$onDismissRequest, this.$$changed, this.$$changed1, composer2, M0_2.a(this.$$changed2 | 1), this.$$changed3);
                break;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Encoder.BodyText(this.$it, this.$style, this.$state, this.$onClick$1, this.$onDismissRequest, this.$$changed, this.$$changed1, composer3, M0_2.a(this.$$changed2 | 1), this.$$changed3);
                break;
            default:
                Composer composer4 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Encoder.HeadlineText(this.$it, this.$style, this.$state, this.$onClick$1, this.$onDismissRequest, this.$$changed, this.$$changed1, composer4, M0_2.a(this.$$changed2 | 1), this.$$changed3);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Parameters are listed in the order the Encoder calls take them, not the field order. Each is
     * stored as given, with no checks.
     */
    public ChipLambda(String it, Modifier style, Color state, int onClick, FontVariantChoice onDismissRequest, int changed, int changed1, int changed2, int changed3, int switchingField) {
        this.$switching_field = switchingField;
        this.$it = it;
        this.$style = style;
        this.$state = state;
        this.$onClick$1 = onClick;
        this.$onDismissRequest = onDismissRequest;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
        this.$$changed3 = changed3;
    }
}
