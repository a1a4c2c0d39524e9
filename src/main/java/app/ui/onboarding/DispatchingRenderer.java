/*
 * Turns a stored callback into a two-argument composable function that renders one of nine button
 * or content composables. The variant fixed at construction picks the composable. invoke casts its
 * first argument to the Composer, type-checks the second as an Integer, and hands the callback,
 * the composer and M0_2.a(1) to the chosen callee.
 */
package app.ui.onboarding;

import N0.M0_2;
import androidx.compose.runtime.Composer;
import app.camera.ScreenComposablesKt;
import app.helpers.AppUtils;
import app.model2.VisibleColorsViewStateContract;
import app.ui4.AppHelpers;
import app.util.AbstractStreamDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

    public final class DispatchingRenderer implements Function2 {
        /**
         * 0 to 7 select a specific composable; any other value, such as 8 or -1, falls through to
         * the default branch.
         */
        public final int variant;
        /**
         * Passed unchanged to whichever composable is chosen, so the same callback works with
         * every variant.
         */
        public final Function0 action;

        public DispatchingRenderer(int i, int i2, Function0 function0) {
            this.variant = i2;
            this.action = function0;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            int i = this.variant;
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            // Each variant renders a different composable with the same callback.
            switch (i) {
                case 0:
                    // Every branch passes the constant M0_2.a(1), so the Integer that invoke
                    // receives is never forwarded.
                    AppUtils.TextActionButton(this.action, composer, M0_2.a(1));
                    return Unit.INSTANCE;
                case 1:
                    AppUtils.PrimaryActionButton(this.action, composer, M0_2.a(1));
                    return Unit.INSTANCE;
                case 2:
                    AppUtils.OutlineActionButton(this.action, composer, M0_2.a(1));
                    return Unit.INSTANCE;
                case 3:
                    AppUtils.SecondaryActionButton(this.action, composer, M0_2.a(1));
                    return Unit.INSTANCE;
                case 4:
                    AppUtils.TertiaryActionButton(this.action, composer, M0_2.a(1));
                    return Unit.INSTANCE;
                case 5:
                    ScreenComposablesKt.ActionButton(this.action, composer, M0_2.a(1));
                    return Unit.INSTANCE;
                case 6:
                    AppHelpers.CopyButton(this.action, composer, M0_2.a(1));
                    return Unit.INSTANCE;
                case 7:
                    AbstractStreamDecoder.TutorialOverlay(this.action, composer, M0_2.a(1));
                    return Unit.INSTANCE;
                // Reached by every variant outside 0 to 7, including negatives.
                default:
                    VisibleColorsViewStateContract.Content(this.action, composer, M0_2.a(1));
                    return Unit.INSTANCE;
            }
        }
    }
