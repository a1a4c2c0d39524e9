/*
 * Handler callback that rethrows the payload of messages whose what is 0 or 1, after
 * HashCombiner.toThrowable turns it into a throwable, and returns false for every other message.
 */
package app.handler;

import android.os.Handler;
import android.os.Message;

import support.HashCombiner;

public final class ThrowingCallback implements Handler.Callback {

    @Override
    public final boolean handleMessage(Message message) {
        int i = message.what;
        if (i == 0) {
            throw HashCombiner.toThrowable(message.obj);
        } else if (i == 1) {
            throw HashCombiner.toThrowable(message.obj);
        } else {
            return false;
        }
    }
}
