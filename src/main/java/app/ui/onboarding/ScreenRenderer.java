/*
 * Stores every argument for AppUtils.ActionButton so the button can be run later as a two-argument
 * composable lambda. invoke takes the Composer from its first argument and type-checks the Integer
 * second argument without using it. It then forwards the seven ints, the action, the stored
 * changed mask and the defaults mask.
 */
package app.ui.onboarding;

import N0.M0_2;
import androidx.compose.runtime.Composer;
import app.helpers.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

    public final class ScreenRenderer implements Function2 {
        public final int first;
        public final int second;
        public final int third;
        public final int fourth;
        public final int fifth;
        public final int sixth;
        public final int seventh;
        public final Function0 action;
        /**
         * Change mask captured at construction; it is reused on every invoke instead of the
         * Integer passed in.
         */
        public final int changed;
        /**
         * Passed through to ActionButton exactly as given.
         */
        public final int defaults;

        public ScreenRenderer(int first, int second, int third, int fourth, int fifth, int sixth, int seventh, Function0 action, int changed, int defaults) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
            this.fifth = fifth;
            this.sixth = sixth;
            this.seventh = seventh;
            this.action = action;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            // The OR with 1 sets the lowest bit before M0_2.a: a stored 6 goes in as 7, and an odd
            // value such as 5 stays 5.
            AppUtils.ActionButton(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.action, composer, M0_2.a(this.changed | 1), this.defaults);
            return Unit.INSTANCE;
        }
    }
