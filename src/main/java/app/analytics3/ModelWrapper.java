/*
 * Holds a single EventTracker in a final public field and does nothing more.
 */
package app.analytics3;

import analytics.EventTracker;

public final class ModelWrapper {

    public final EventTracker event;

    public ModelWrapper(EventTracker event) {
        this.event = event;
    }
}
