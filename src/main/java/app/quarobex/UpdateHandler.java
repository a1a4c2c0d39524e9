/*
 * Android Handler that answers update requests. On message 777 it starts the core's update,
 * replies to the sender's Messenger with message 774 carrying the app package under "PACKAGE", and
 * stores that Messenger on the core.
 */
package app.quarobex;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.util2.MediaHelper;

public final class UpdateHandler extends Handler {
    public QuarobexCore owner;
    public MediaHelper logger;

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 777) {
            MediaHelper.logInfo("Update message received from developer app.");

            final QuarobexCore core = this.owner;
            core.updateManager.startUpdate();

            try {
                Message replyMessage = Message.obtain(null, 774, 0, 0);
                final Bundle data = new Bundle();
                data.putString("PACKAGE", core.context.getPackageName());
                replyMessage.setData(data);
                // A missing replyTo or a failed send is caught and logged. The update has already
                // started by then, and core.messenger stays unchanged.
                msg.replyTo.send(replyMessage);
                core.messenger = msg.replyTo;
            } catch (Exception e) {
                MediaHelper.logWarning("Cannot reply to update message.", e);
            }
        }
        // Every message, including 777, is also passed to the base Handler.
        super.handleMessage(msg);
    }
}
