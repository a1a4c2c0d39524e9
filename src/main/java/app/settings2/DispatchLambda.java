/*
 * Function0 that calls its stored zero-argument callback and returns Unit. The kind value selects
 * a switch branch, but every branch, default included, runs the same callback exactly once, so any
 * kind gives the same effect.
 */
package app.settings2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchLambda implements Function0 {
    public final Function0 callback;
    public final int kind;

    public DispatchLambda(Function0 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    /**
     * A kind outside 0 to 6 reaches default, so no input is rejected. The callback's own return
     * value is dropped.
     */
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    Function0 lambda = this.callback;
                    lambda.invoke();
                    break;
                }
            case 1:
                {
                    Function0 lambda = this.callback;
                    lambda.invoke();
                    break;
                }
            case 2:
                {
                    Function0 lambda = this.callback;
                    lambda.invoke();
                    break;
                }
            case 3:
                {
                    Function0 lambda = this.callback;
                    lambda.invoke();
                    break;
                }
            case 4:
                {
                    Function0 lambda = this.callback;
                    lambda.invoke();
                    break;
                }
            case 5:
                {
                    Function0 lambda = this.callback;
                    lambda.invoke();
                    break;
                }
            case 6:
                {
                    // optOutLambda and contactUsLambda below are local names only; both still read
                    // this.callback.
                    Function0 optOutLambda = this.callback;
                    optOutLambda.invoke();
                    break;
                }
            default:
                {
                    Function0 contactUsLambda = this.callback;
                    contactUsLambda.invoke();
                    break;
                }
        }
        // Unit is returned whatever the callback returned, matching Kotlin's Function0 contract
        // for a Unit-typed lambda.
        return Unit.INSTANCE;
    }
}
