/*
 * View model holding the dispatchers and an event stream: events is the writable side, and
 * eventFlow is the read-only SharedFlow view that collectors use.
 */
package app.paywall;

import androidx.lifecycle.ViewModel;

import app.coroutines.CoroutineDispatchers;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import ri.X_2;

public final class FormViewModel extends ViewModel {
    public final MutableSharedFlow events;
    public final SharedFlow eventFlow;
    public final CoroutineDispatchers handle;

    public FormViewModel(CoroutineDispatchers coroutineDispatchers) {
        this.handle = coroutineDispatchers;
        this.events = X_2.b(0, 7, null);
        this.eventFlow = FlowKt.asSharedFlow(this.events);
    }
}
