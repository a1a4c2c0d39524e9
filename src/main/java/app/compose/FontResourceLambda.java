/*
 * Captures the arguments of an Encoder.RichText call and replays them when invoked with a
 * composer. There is a single target, so there is no switching field. The final flag argument is
 * the constant result of M0_2.a(1) rather than a stored value.
 */
package app.compose;

import H1.f_2;

import N0.M0_2;
import androidx.compose.runtime.Composer;

import compat.util.Encoder;

import androidx.compose.ui.Modifier;

import g1.v_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FontResourceLambda implements Function2 {

    public final int $$changed;
    public final int $$changed1;
    /**
     * Held by reference and handed to RichText on every call.
     */
    public final Map $uniqueMap;
    public final FontVariantChoice $weight;
    public final f_2 $options;
    public final v_2 $targetLocale;
    public final Modifier $textPrimary;

    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument must be a Number; its value is read and discarded.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Encoder.RichText(this.$options, this.$textPrimary, this.$targetLocale, this.$weight, this.$$changed, this.$$changed1, this.$uniqueMap, composer, M0_2.a(1));
        return Unit.INSTANCE;
    }

    /**
     * The stored values are passed to RichText in this same order, with the composer and flag
     * added after them.
     */
    public FontResourceLambda(f_2 options, Modifier textPrimary, v_2 targetLocale, FontVariantChoice weight, int changed, int changed1, Map uniqueMap, int changed2) {
        this.$options = options;
        this.$textPrimary = textPrimary;
        this.$targetLocale = targetLocale;
        this.$weight = weight;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$uniqueMap = uniqueMap;
    }
}
