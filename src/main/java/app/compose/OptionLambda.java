/*
 * Replays one of three Encoder text calls with captured arguments, chosen by $switching_field: 0
 * calls OptionText, 1 calls ButtonText, and any other value calls CaptionText. The weight is
 * stored as a plain Enum so one class can carry either enum type. invoke casts it to
 * FontWeightChoice for the first two calls and to FontVariantChoice for the last. Building with
 * the wrong enum for the chosen case throws ClassCastException when invoked.
 */
package app.compose;

import N0.M0_2;
import androidx.compose.runtime.Composer;

import compat.util.Encoder;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OptionLambda implements Function2 {

    public final int $$changed;
    public final int $$changed1;
    public final int $$changed3;
    public final int $switching_field;
    /**
     * Must be a FontWeightChoice for values 0 and 1, and a FontVariantChoice otherwise.
     */
    public final Enum $fontWeight;
    public final String $selectedFormat;
    public final Color $surface;
    public final Modifier $textPrimary;

    public final Object invoke(Object composerArg, Object changedArg) {
        switch ($switching_field) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The flag argument is the constant result of M0_2.a(1). $$changed and $$changed1
                // go through as regular arguments, and $$changed3 is passed last.
                Encoder.OptionText(this.$selectedFormat, this.$textPrimary, this.$surface, this.$$changed, (FontWeightChoice) this.$fontWeight, this.$$changed1, composer, M0_2.a(1), this.$$changed3);
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Encoder.ButtonText(this.$selectedFormat, this.$textPrimary, this.$surface, this.$$changed, (FontWeightChoice) this.$fontWeight, this.$$changed1, composer2, M0_2.a(1), this.$$changed3);
                break;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Encoder.CaptionText(this.$selectedFormat, this.$textPrimary, this.$surface, this.$$changed, (FontVariantChoice) this.$fontWeight, this.$$changed1, composer3, M0_2.a(1), this.$$changed3);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores values in the order the Encoder calls read them; switchingField comes last.
     */
    public OptionLambda(String selectedFormat, Modifier textPrimary, Color surface, int changed, Enum fontWeight, int changed1, int changed2, int changed3, int switchingField) {
        this.$switching_field = switchingField;
        this.$selectedFormat = selectedFormat;
        this.$textPrimary = textPrimary;
        this.$surface = surface;
        this.$$changed = changed;
        this.$fontWeight = fontWeight;
        this.$$changed1 = changed1;
        this.$$changed3 = changed3;
    }
}
