package app.paywall;

import androidx.lifecycle.h0_2;

import app.coroutines.CoroutineDispatchers;

import ri.Q_2;
import ri.W_2;
import ri.X_2;

public final class FormViewModel extends h0_2 {
    public final W_2 events;
    public final Q_2 eventFlow;
    public final CoroutineDispatchers handle;

    public FormViewModel(CoroutineDispatchers coroutineDispatchers) {
        this.handle = coroutineDispatchers;
        // eventFlow wraps the events created on the line above, so events must be assigned first.
        this.events = X_2.b(0, 7, null);
        this.eventFlow = new Q_2(this.events);
    }
}
