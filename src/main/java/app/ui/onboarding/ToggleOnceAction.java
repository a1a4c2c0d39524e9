/*
 * Runs a stored action in one of two ways, depending on variant. Variant 0 gates the action behind
 * a Boolean state, while every other variant runs the action and then writes ShowState.SHOWN into
 * the state. Variant 0 therefore needs a state holding a Boolean, while the others store a
 * ShowState value.
 */
package app.ui.onboarding;

import androidx.compose.runtime.MutableState;
import app.dialog.ShowState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

    public final class ToggleOnceAction implements Function0 {
        public final int variant;
        public final Function0 action;
        public final MutableState state;

        public ToggleOnceAction(Function0 function0, MutableState mutableState, int i) {
            this.variant = i;
            this.action = function0;
            this.state = mutableState;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            switch (this.variant) {
                case 0:
                    // The first call only arms the state; the action runs from the second call on.
                    MutableState mutableState = this.state;
                    // The cast fails unless the state holds a Boolean. Once the state is true, it
                    // is never reset, so three calls give arm, run, run.
                    if (!((Boolean) mutableState.getValue()).booleanValue()) {
                        mutableState.setValue(Boolean.TRUE);
                        break;
                    } else {
                        this.action.invoke();
                        break;
                    }
                default:
                    this.action.invoke();
                    // The state is set only after the action returns, so if the action throws, the
                    // state is not marked shown.
                    this.state.setValue(ShowState.SHOWN);
                    break;
            }
            return Unit.INSTANCE;
        }
    }
