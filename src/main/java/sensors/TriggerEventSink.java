/*
 * Trigger listener that forwards each event's timestamp, boxed as a Long, to the stored callback.
 */
package sensors;

import android.hardware.TriggerEvent;
import android.hardware.TriggerEventListener;

import kotlin.jvm.functions.Function1;

public final class TriggerEventSink extends TriggerEventListener {
    public final Function1 callback;

    public TriggerEventSink(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onTrigger(TriggerEvent event) {
        // A null event is reported as timestamp 0.
        Long timestamp = event != null ? event.timestamp : 0L;
        this.callback.invoke(timestamp);
    }
}
