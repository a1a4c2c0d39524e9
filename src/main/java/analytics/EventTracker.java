package analytics;

import tracking.AnalyticsClient;
import tracking.EventParams;

import logging.AppLogger;

import app.contextapi.ContextBase;

import app.context.ContextHolder;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class EventTracker {
    public final ContextBase client;

    public EventTracker(ContextBase client) {
        this.client = client;
    }

    /**
     * Sends eventName with every entry of params, then logs both. params must not be null.
     */
    public final void trackEvent(String eventName, Map params) {
        // A new client is built on each call, and client must be a ContextHolder or this cast
        // throws.
        AnalyticsClient ingestSource = AnalyticsClient.create(((ContextHolder) this.client).context);
        EventParams eventParams = new EventParams();
        List pairs = MapsKt.toList(params);
        Iterator iterator = pairs.iterator();
        while (iterator.hasNext()) {
            Pair pair = (Pair) iterator.next();
            eventParams.put(pair.getFirst(), pair.getSecond());
        }
        Unit unit = Unit.INSTANCE;
        ingestSource.send(eventName, eventParams);
        AppLogger.instance.log("EVENT tracking:" + eventName + " with args:" + params);
    }
}
