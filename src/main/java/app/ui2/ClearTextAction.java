/*
 * Submit action for a text field. It hides the soft keyboard when a controller is present, hands
 * the current text to the submit callback, then sets the text to an empty string.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearTextAction implements Function0 {
    public final int lambdaId;
    public final SoftwareKeyboardController $textHolder;
    public final Function1 $onSubmit;
    public final MutableState $state$delegate;

    /**
     * The last argument picks the branch in invoke. Both branches do the same work, so every value
     * behaves alike.
     */
    public ClearTextAction(SoftwareKeyboardController textHolder, Function1 function1, MutableState mutableValue, int i) {
        this.lambdaId = i;
        this.$textHolder = textHolder;
        this.$onSubmit = function1;
        this.$state$delegate = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                SoftwareKeyboardController textHolder = this.$textHolder;
                // A null keyboard controller is allowed, and the text is still submitted and
                // cleared. A non-null controller must be a DelegatingSoftwareKeyboardController or
                // the cast throws.
                if (textHolder != null) {
                    ((DelegatingSoftwareKeyboardController) textHolder).hide();
                }
                MutableState textState = this.$state$delegate;
                // The callback receives the value before it is cleared; swapping these two lines
                // would always submit "". For example, typing "cat" submits "cat" and leaves the
                // field empty.
                this.$onSubmit.invoke(textState.getValue());
                textState.setValue("");
                return Unit.INSTANCE;
            default:
                SoftwareKeyboardController holder = this.$textHolder;
                if (holder != null) {
                    ((DelegatingSoftwareKeyboardController) holder).hide();
                }
                MutableState state = this.$state$delegate;
                this.$onSubmit.invoke(state.getValue());
                state.setValue("");
                return Unit.INSTANCE;
        }
    }
}
