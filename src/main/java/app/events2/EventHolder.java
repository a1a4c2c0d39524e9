/*
 * Keeps the event source given at construction in a final field.
 */
package app.events2;

import events.EventSource;

import tracking.Tracker;

public final class EventHolder {
    public final EventSource source;

    public EventHolder(EventSource source, Tracker tracking) {
        this.source = source;
    }
}
