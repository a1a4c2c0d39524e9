/*
 * View model that keeps the dispatchers and the billing navigator holder for its users and exposes
 * its events read-only. events is the writable side, and eventFlow wraps that same flow, so
 * anything emitted to events reaches eventFlow collectors.
 */
package app.paywall;

import androidx.lifecycle.ViewModel;

import app.coroutines.CoroutineDispatchers;

import xe.BillingNavigatorHolder;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import ri.X_2;

public final class ListViewModel extends ViewModel {
    public final CoroutineDispatchers handle;
    public final BillingNavigatorHolder navigator;
    public final MutableSharedFlow events;
    public final SharedFlow eventFlow;

    public ListViewModel(CoroutineDispatchers coroutineDispatchers, BillingNavigatorHolder billingNavigatorHolder) {
        this.handle = coroutineDispatchers;
        this.navigator = billingNavigatorHolder;
        this.events = X_2.b(0, 7, null);
        this.eventFlow = FlowKt.asSharedFlow(this.events);
    }
}
