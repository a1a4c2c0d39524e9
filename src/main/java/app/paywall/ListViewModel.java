package app.paywall;

import androidx.lifecycle.h0_2;

import app.coroutines.CoroutineDispatchers;

import xe.BillingNavigatorHolder;

import ri.Q_2;
import ri.W_2;
import ri.X_2;

public final class ListViewModel extends h0_2 {
    public final CoroutineDispatchers handle;
    public final BillingNavigatorHolder navigator;
    public final W_2 events;
    public final Q_2 eventFlow;

    /**
     * Holds only the dispatchers, the navigator and an event stream; no state flow is built here.
     */
    public ListViewModel(CoroutineDispatchers coroutineDispatchers, BillingNavigatorHolder billingNavigatorHolder) {
        this.handle = coroutineDispatchers;
        this.navigator = billingNavigatorHolder;
        this.events = X_2.b(0, 7, null);
        // eventFlow wraps the events assigned just above, so that order must be kept.
        this.eventFlow = new Q_2(this.events);
    }
}
