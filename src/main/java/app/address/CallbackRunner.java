/*
 * Wraps a Function0 so it can be used where a no-argument callback returning Unit is expected.
 * invoke runs the wrapped action once, discards its result and returns Unit.INSTANCE. Every
 * branch, from kind 0 to 28 and the default, runs that same code, so kind never changes behaviour.
 */
package app.address;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackRunner implements Function0 {
    /**
     * Any int is accepted; values above 28 take the default branch, which matches all the others.
     */
    public final int kind;
    /**
     * Called once per invoke; any exception it throws propagates to the caller of invoke.
     */
    public final Function0 action;

    /**
     * The action comes first and the kind second, the reverse of the field order.
     */
    public CallbackRunner(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Because all branches are identical, adding a new kind value needs no new case here.
        switch (kind) {
            case 0:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
