/*
 * Draws a full-size background image chosen by the Boolean that invoke receives: true uses the
 * first resource id given to the constructor, false uses the second. invoke reads the Boolean, the
 * Composer and an int change mask from its three arguments, decides from the mask and the composer
 * whether it can skip, and otherwise emits one of two replaceable groups.
 */
package app.ui.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import Q7.u0_2;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

    public final class BackgroundComposable implements Function3 {
        /**
         * Resource id drawn when invoke receives true.
         */
        public final int enhancedBackgroundId;
        /**
         * Resource id drawn when invoke receives false.
         */
        public final int backgroundId;

        public BackgroundComposable(int i, int i2) {
            this.enhancedBackgroundId = i;
            this.backgroundId = i2;
        }

        @Override // kotlin.jvm.functions.Function3
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            boolean enhanced = (Boolean) obj;
            Composer composer = (Composer) obj2;
            int changed = ((Number) obj3).intValue();
            // changed(enhanced) answers 4 when the value differs from the one the composer last
            // recorded and 2 otherwise, so the probe runs only when the caller left both bits of
            // mask 6 clear.
            if ((changed & 6) == 0) {
                changed |= ((ComposerImpl) composer).changed(enhanced)
                        ? 4
                        : 2;
            }
            // Skip when the input is unchanged and the composer allows skipping.
            if ((changed & 19) != 18 || !((ComposerImpl) composer).getSkipping()) {
                ContentScale contentScale = w1.j.a;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (enhanced) {
                    // Each branch has its own group key, so switching between enhanced and plain
                    // replaces the group instead of reusing its slots.
                    composerImpl.startReplaceGroup(-843486666);
                    Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    u0_2.f(u0_2.d0(this.enhancedBackgroundId, 0, composerImpl), "enhanced background", fillElement, null, contentScale, 0.0f, null, composerImpl, 25008, 104);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-843177689);
                    Modifier fillElement2 = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    // Matches the enhanced call except for the resource id and the text, so a
                    // change to one call should usually be made to both.
                    u0_2.f(u0_2.d0(this.backgroundId, 0, composerImpl), "background", fillElement2, null, contentScale, 0.0f, null, composerImpl, 25008, 104);
                    composerImpl.endReplaceGroup();
                }
            } else {
                ((ComposerImpl) composer).skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
