/*
 * Deferred action that reads one string from a user profile and hands it to callback, returning
 * Unit. kind 0 reads the user id, 1 the email, 2 the reference, and any other value the phone
 * number. source must be a UserProfileSuccess, or the cast throws ClassCastException. The field is
 * read at invoke time.
 */
package app.viewmodel;

import user.UserProfileState;
import user.UserProfileSuccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringFieldInvoker implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final UserProfileState source;

    public StringFieldInvoker(int kind, UserProfileState source, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String i0 = ((UserProfileSuccess) this.source).getUserId();
                this.callback.invoke(i0);
                return Unit.INSTANCE;
            case 1:
                String i1 = ((UserProfileSuccess) this.source).getUserEmail();
                this.callback.invoke(i1);
                return Unit.INSTANCE;
            case 2:
                String i2 = ((UserProfileSuccess) this.source).getUserReference();
                this.callback.invoke(i2);
                return Unit.INSTANCE;
            // Every kind other than 0, 1 or 2 passes the phone number.
            default:
                String i3 = ((UserProfileSuccess) this.source).getUserPhoneNumber();
                this.callback.invoke(i3);
                return Unit.INSTANCE;
        }
    }
}
