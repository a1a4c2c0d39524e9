/*
 * Zero-argument callback that sends a message string to a Function1, either as the raw string or
 * wrapped in a settings click event chosen by typeId.
 */
package app.dialog;

import app.settings.ui.OnChatClicked;
import app.settings.ui.OnEmailClicked;
import app.settings.ui.OnEmailCopyClicked;
import app.settings.ui.OnPhoneNumberClicked;
import app.settings.ui.OnPhoneNumberCopyClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MessageDispatcher implements Function0 {

    public final int typeId;
    public final Function1 callback;
    public final String message;

    /**
     * The parameter order is typeId, message, callback, which differs from the field declaration
     * order, so callers must pass the string second.
     */
    public MessageDispatcher(int typeId, String message, Function1 callback) {
        this.typeId = typeId;
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (typeId) {
            case 0:
                callback.invoke(message);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(message);
                return Unit.INSTANCE;
            case 2:
                callback.invoke(message);
                return Unit.INSTANCE;
            // Only typeIds 3 through 7 wrap the message: 3 phone click, 4 phone copy, 5 email
            // click, 6 email copy and 7 chat click; for example typeId 5 sends new
            // OnEmailClicked(message).
            case 3:
                OnPhoneNumberClicked onPhoneNumberClicked = new OnPhoneNumberClicked(message);
                callback.invoke(onPhoneNumberClicked);
                return Unit.INSTANCE;
            case 4:
                OnPhoneNumberCopyClicked onPhoneNumberCopyClicked = new OnPhoneNumberCopyClicked(message);
                callback.invoke(onPhoneNumberCopyClicked);
                return Unit.INSTANCE;
            case 5:
                OnEmailClicked onEmailClicked = new OnEmailClicked(message);
                callback.invoke(onEmailClicked);
                return Unit.INSTANCE;
            case 6:
                OnEmailCopyClicked onEmailCopyClicked = new OnEmailCopyClicked(message);
                callback.invoke(onEmailCopyClicked);
                return Unit.INSTANCE;
            case 7:
                OnChatClicked onChatClicked = new OnChatClicked(message);
                callback.invoke(onChatClicked);
                return Unit.INSTANCE;
            case 8:
                callback.invoke(message);
                return Unit.INSTANCE;
            case 9:
                callback.invoke(message);
                return Unit.INSTANCE;
            // Every other value, including 0 to 2, 8, 9, negatives and anything above 9, sends the
            // raw string, so the callback must accept a String for those ids.
            default:
                callback.invoke(message);
                return Unit.INSTANCE;
        }
    }
}
