/*
 * Wraps a callback and a boolean captured at construction so the pair can run later as a
 * no-argument function. The constructor used fixes kind: a one-argument callback is always called
 * with the boolean, while a no-argument callback is called only when the boolean is false.
 */
package app.async;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalCallback implements Function0 {
    public final Function callback;
    public final boolean condition;
    public final int kind;

    public ConditionalCallback(Function1 function1, boolean z) {
        this.kind = 0;
        this.callback = function1;
        this.condition = z;
    }

    public ConditionalCallback(Function0 function0, boolean z) {
        this.kind = 1;
        this.condition = z;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean skip = Boolean.valueOf(this.condition);
                ((Function1) this.callback).invoke(skip);
                return Unit.INSTANCE;
            default:
                // A true condition skips the callback, yet Unit is still returned, so callers
                // cannot tell whether it ran.
                if (!this.condition) {
                    ((Function0) this.callback).invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
