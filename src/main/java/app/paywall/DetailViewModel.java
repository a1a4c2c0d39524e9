/*
 * View model whose state comes from configuration and whose interaction handler starts
 * purchase-detail work. The constructor merges two flows: the config provider's built flow wrapped
 * in EventCollector, and a one-element flow of the base URLs wrapped in SyncSourceAdapter. It maps
 * the merged values through ResolveBrandColorLambda, pairs them with the main dispatcher, and
 * turns them into a state in this view model's scope with SharingStarted.Eagerly, so collection
 * starts without waiting for a subscriber.
 */
package app.paywall;

import app.config3.ConfigFlowProvider;

import app.coroutines.CoroutineDispatchers;

import app.share.EventCollector;

import app.sync.SyncSourceAdapter;

import app.util3.OriginPartFactory;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import ri.X_2;

import app.environment.ConfigProvider;

import kotlinx.coroutines.flow.SharingStarted;

public final class DetailViewModel extends ViewModel {
    public final CoroutineDispatchers handle;
    public final MutableSharedFlow events;
    public final SharedFlow eventFlow;
    public final StateFlow state;

    public DetailViewModel(ConfigFlowProvider configFlowProvider, ConfigProvider configProvider, CoroutineDispatchers coroutineDispatchers) {
        this.handle = coroutineDispatchers;
        // events is the writable side; eventFlow, made next, is its read-only SharedFlow view for
        // collectors.
        this.events = X_2.b(0, 7, null);
        this.eventFlow = FlowKt.asSharedFlow(this.events);
        this.state = OriginPartFactory.stateInScope(X_2.p(X_2.s(new ResolveBrandColorLambda(), OriginPartFactory.merge(new EventCollector(configFlowProvider.buildFlow(), 4), new SyncSourceAdapter(FlowKt.flowOf(configProvider.baseUrls()), 3))), coroutineDispatchers.main), a0_2.i(this), SharingStarted.Companion.getEagerly());
    }

    /**
     * The subscription prompt sheet's interactions (app.model2.showPromptContent): loads the
     * purchase details on the io dispatcher, as app.dispatch3.ViewActionDispatcher kind 17 does.
     */
    public final void handleInteractions(Object event) {
        // The event argument is not read; each call builds a fresh LoadPurchaseDetailsJob for this
        // view model and passes it with the io dispatcher.
        oi.G_2.o(a0_2.i(this), this.handle.io, null, new billing.LoadPurchaseDetailsJob(this, null), 2);
    }
}
