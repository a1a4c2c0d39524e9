/*
 * Sends a named event through Segment's Analytics client, built from the Android context that the
 * ContextSource carries. It then writes the event name and the raw parameter map to the app log.
 */
package analytics;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import logging.AppLogger;

import contexts.ContextSource;

import app.context.ContextHolder;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class EventTracker {
    public final ContextSource client;

    public EventTracker(ContextSource client) {
        this.client = client;
    }

    public final void trackEvent(String eventName, Map params) {
        // The client must actually be a ContextHolder; any other ContextSource makes this cast
        // throw ClassCastException.
        Analytics ingestSource = Analytics.with(((ContextHolder) this.client).context);
        Properties eventParams = new Properties();
        // Each map entry becomes one Properties entry, and keys are cast to String, so a
        // non-String key throws. An empty map tracks the event with no properties.
        List pairs = MapsKt.toList(params);
        Iterator iterator = pairs.iterator();
        while (iterator.hasNext()) {
            Pair pair = (Pair) iterator.next();
            eventParams.put((String) pair.getFirst(), pair.getSecond());
        }
        Unit unit = Unit.INSTANCE;
        ingestSource.track(eventName, eventParams);
        // Logging runs after tracking and prints the original map, not the converted Properties.
        AppLogger.instance.log("EVENT tracking:" + eventName + " with args:" + params);
    }
}
