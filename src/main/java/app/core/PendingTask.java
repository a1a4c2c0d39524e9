package app.core;

import android.os.Bundle;
import android.os.Message;
import android.os.Trace;

import emoji.EmojiSupport;
import tracing.TraceSupport;

public final class PendingTask implements Runnable {
    public final int kind;

    public PendingTask(int i) {
        this.kind = i;
    }

    private final void doNothing() {
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.google.android.gms.internal.measurement.Q1_2.i.incrementAndGet();
                break;
            case 1:
                break;
            // endSection runs once on either path: before rethrowing in the catch, or after a
            // normal finish.
            case 2:
                try {
                    int i = TraceSupport.level;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiSupport.isReady()) {
                        EmojiSupport.getInstance().load();
                    }
                } catch (Throwable th) {
                    int i2 = TraceSupport.level;
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
                break;
            // Sends message 771 carrying this package name, with replyTo set for the answer; a
            // failed send is silently dropped.
            case 3:
                Message message = Message.obtain(null, 771, 0, 0);
                Bundle bundle = new Bundle();
                bundle.putString("PACKAGE", app.quarobex.Quarobex.appContext.getPackageName());
                message.setData(bundle);
                message.replyTo = app.quarobex.Quarobex.clientMessenger;
                try {
                    app.quarobex.Quarobex.serviceMessenger.send(message);
                } catch (Exception ignored) {
                }
                break;
            // Any kind other than 0 to 3 lands here and never returns, holding its thread; an
            // interrupted sleep is swallowed, so interrupting cannot end the loop.
            default:
                // Posts the message task again every 500 ms, forever.
                while (true) {
                    app.quarobex.Quarobex.handler.post(new PendingTask(3));
                    try {
                        Thread.sleep(500L);
                    } catch (Exception ignored) {
                    }
                }
        }
    }
}
