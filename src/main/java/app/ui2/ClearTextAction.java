package app.ui2;

import compose.runtime.MutableValue;

import textinput.ClearableTextHolder;
import textinput.TextHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Submits the current text and then empties it. Both lambdaId branches perform the same steps.
 */
public final class ClearTextAction implements Function0 {
    public final int lambdaId;
    public final TextHolder $textHolder;
    public final Function1 $onSubmit;
    public final MutableValue $state$delegate;

    public ClearTextAction(TextHolder textHolder, Function1 function1, MutableValue mutableValue, int i) {
        this.lambdaId = i;
        this.$textHolder = textHolder;
        this.$onSubmit = function1;
        this.$state$delegate = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                TextHolder textHolder = this.$textHolder;
                // A null holder is skipped. A non-null one must be a ClearableTextHolder or the
                // cast throws.
                if (textHolder != null) {
                    ((ClearableTextHolder) textHolder).clear();
                }
                MutableValue textState = this.$state$delegate;
                // Submit happens before the reset, otherwise onSubmit would receive the
                // already-cleared value.
                this.$onSubmit.invoke(textState.getValue());
                // The reset runs only after onSubmit returns. If onSubmit throws, the text is
                // kept.
                textState.setValue("");
                return Unit.INSTANCE;
            default:
                TextHolder holder = this.$textHolder;
                if (holder != null) {
                    ((ClearableTextHolder) holder).clear();
                }
                MutableValue state = this.$state$delegate;
                this.$onSubmit.invoke(state.getValue());
                state.setValue("");
                return Unit.INSTANCE;
        }
    }
}
