/*
 * Provides six shared composable lambdas as static instances, one for each $switching_field value
 * from 0 to 5, all created once in the static initializer. Value 0 reads the current
 * WindowInsetsHolder inside a replace group and returns a b0_2 built from its safe-drawing insets.
 * Value 2 draws the share drawable through T_2.a with an empty description unless skipped. Values
 * 1, 3, 4 and 5 only run the skip check and draw nothing. The instances hold no state besides
 * their value, so one per value is enough.
 */
package app.compose;

import com.cyvinor.realtors.R;
import Q7.u0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import G0.T_2;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import t0.w0_2;
import t0.b0_2;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {

    /**
     * Each constant is bound in the static block to a value matching its declared order: this one
     * to 0, the following five to 1 through 5.
     */
    public static final PreviewLambda contextProviderLambda;
    public static final PreviewLambda placeholderLambda;
    public static final PreviewLambda iconLambda;
    public static final PreviewLambda spacerLambda;
    public static final PreviewLambda contentLambda;
    public static final PreviewLambda emptyLambda;
    public final int $switching_field;

    public final Object invoke(Object composerArg, Object changedArg) {
        switch ($switching_field) {
            // Unlike every other variant, this one returns a b0_2 instead of Unit.INSTANCE.
            case 0:
                ((Number) changedArg).intValue();
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) composerArg);
                // Every start must be paired with an end on the same path. The group is closed
                // before returning, which keeps the composer's groups balanced.
                composerImpl.startReplaceGroup(-478596612);
                WeakHashMap holders = w0_2.v;
                // Reads the insets through this composer with a changed value of 0. The
                // safe-drawing insets and 48 then build the result.
                WindowInsetsHolder insets = WindowInsetsHolder.Companion.current(composerImpl, 0);
                b0_2 result = new b0_2(insets.getSafeDrawing(), 48);
                composerImpl.endReplaceGroup();
                return result;
            case 1:
                Composer composer = (Composer) composerArg;
                // Cases 1, 3, 4 and 5 share this shape: they skip to the group end when allowed,
                // and otherwise break with no calls. Either way, they emit no content.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                    }
                }
                break;
            case 2:
                Composer composer2 = (Composer) composerArg;
                // Uses the same skip rule as MoreOptionsLambda: it draws unless the low two bits
                // are 2 and the composer is skipping.
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    T_2.a(u0_2.d0(R.drawable.ic_share_30dp, 0, composer2), "", null, 0L, composer2, 48, 12);
                    break;
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                    }
                }
                break;
            case 4:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                    }
                }
                break;
            default:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }

    static {
        // Assigning all six here means each final field is set before any code can read it.
        contextProviderLambda = new PreviewLambda(0);
        placeholderLambda = new PreviewLambda(1);
        iconLambda = new PreviewLambda(2);
        spacerLambda = new PreviewLambda(3);
        contentLambda = new PreviewLambda(4);
        emptyLambda = new PreviewLambda(5);
    }

    public PreviewLambda(int switchingField) {
        this.$switching_field = switchingField;
    }
}
