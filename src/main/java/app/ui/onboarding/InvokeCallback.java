/*
 * Wraps a Function0 so that calling it runs the wrapped action once and returns Unit. Variant 0
 * and every other variant behave the same way.
 */
package app.ui.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

    public final class InvokeCallback implements Function0 {
        /**
         * Chooses a switch branch, but every branch does the same thing.
         */
        public final int variant;
        public final Function0 action;

        public InvokeCallback(Function0 function0, int i) {
            this.variant = i;
            this.action = function0;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            switch (this.variant) {
                case 0:
                    this.action.invoke();
                    return Unit.INSTANCE;
                default:
                    this.action.invoke();
                    return Unit.INSTANCE;
            }
        }
    }
