/*
 * Adapts a one-argument function into a no-argument one for a reset-password view state. Calling
 * invoke reads the email from the stored model, hands it to the function and returns Unit,
 * whatever kind holds.
 */
package app.callbacks2;

import app.login.LoginResetPasswordViewStateUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringConsumerTask implements Function0 {
    public final int kind;
    public final LoginResetPasswordViewStateUiModel source;
    public final Function1 action;

    public StringConsumerTask(Function1 function, LoginResetPasswordViewStateUiModel source, int kind) {
        this.kind = kind;
        this.action = function;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The email is fetched when invoke runs, not when the task is built, so later
                // changes to the model are seen.
                String email = source.getEmail();
                action.invoke(email);
                return Unit.INSTANCE;
            }
            default: {
                String email = source.getEmail();
                action.invoke(email);
                return Unit.INSTANCE;
            }
        }
    }
}
