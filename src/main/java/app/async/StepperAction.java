/*
 * Steps a captured float up or down by one, or passes it unchanged, and hands the result to a
 * listener. The value is a snapshot taken at construction, so one instance sends the same number
 * on every call; e.g. with a decrement kind, 3 always becomes 2.
 */
package app.async;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StepperAction implements Function0 {
    public final float value;
    public final Function1 onValueChange;
    public final int kind;

    public StepperAction(float f, Function1 function1, int i) {
        this.kind = i;
        this.value = f;
        this.onValueChange = function1;
    }

    /**
     * Sets the same fields as the other constructor, with its parameters in a different order.
     */
    public StepperAction(Function1 function1, float f, int i) {
        this.kind = i;
        this.onValueChange = function1;
        this.value = f;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object valueOf = Float.valueOf(this.value);
                this.onValueChange.invoke(valueOf);
                return Unit.INSTANCE;
            case 1:
                Object valueOf2 = Float.valueOf(this.value);
                this.onValueChange.invoke(valueOf2);
                return Unit.INSTANCE;
            case 2:
                float current = this.value;
                // Decrements only from 1 upward, so 3 sends 2 and 1 sends 0, while 0.5, any
                // negative value or NaN sends nothing at all.
                if (current >= 1.0f) {
                    float decremented = current - 1;
                    Float boxed = decremented;
                    this.onValueChange.invoke(boxed);
                }
                return Unit.INSTANCE;
            case 3:
                // Increments have no upper bound; kind 3 and the default branch add one, e.g. 2
                // sends 3.
                this.onValueChange.invoke(Float.valueOf(this.value + 1));
                return Unit.INSTANCE;
            case 4:
                float current2 = this.value;
                if (current2 >= 1.0f) {
                    float decremented2 = current2 - 1;
                    Float boxed2 = decremented2;
                    this.onValueChange.invoke(boxed2);
                }
                return Unit.INSTANCE;
            default:
                this.onValueChange.invoke(Float.valueOf(this.value + 1));
                return Unit.INSTANCE;
        }
    }
}
