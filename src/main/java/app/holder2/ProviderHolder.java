/*
 * Holds one EventSource, set once by the constructor and kept in a final field.
 */
package app.holder2;

import app.provider.EventSource;

public final class ProviderHolder {
    public final EventSource onEvent;

    public ProviderHolder(EventSource onEvent) {
        this.onEvent = onEvent;
    }
}
