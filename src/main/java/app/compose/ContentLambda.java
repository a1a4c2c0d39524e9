/*
 * Wraps two composable bodies behind one Function2, chosen by $switching_field. Case 0 shows the
 * stored string through Encoder.BodyText, with the stored long as its third argument. Any other
 * value builds a MoreOptionsLambda around the same long, wraps it with g_2.b, and passes it to
 * Q_2.a along with the stored Function0. Both branches return early under the same skip test.
 */
package app.compose;

import G0.Q_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import V0.g_2;

import compat.util.Encoder;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {

    public final int $switching_field;
    public final long $nextScrollTarget;
    /**
     * Object so one field can carry a String for case 0 or a Function0 for the other case. If it
     * does not match $switching_field, invoke throws ClassCastException.
     */
    public final Object $subSheetContent;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch ($switching_field) {
            case 0:
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Only the text and the long are supplied. The other slots get null or 0, and 122
                // is passed as given.
                Encoder.BodyText((String) this.$subSheetContent, null, this.$nextScrollTarget, 0, null, 0, 0, composer, 0, 122);
                break;
            default:
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // A new MoreOptionsLambda with switching value 0 is made on each pass that is not
                // skipped. Its case 0 hands the download drawable and this long to T_2.a.
                MoreOptionsLambda moreOptionsLambda = new MoreOptionsLambda(0, this.$nextScrollTarget);
                ComposableLambda content = g_2.b(708829059, moreOptionsLambda, composer);
                Q_2.a((Function0) this.$subSheetContent, null, false, content, composer, 24576);
                break;
        }
        return Unit.INSTANCE;
    }

    public ContentLambda(Object subSheetContent, long nextScrollTarget, int switchingField) {
        this.$switching_field = switchingField;
        this.$subSheetContent = subSheetContent;
        this.$nextScrollTarget = nextScrollTarget;
    }
}
