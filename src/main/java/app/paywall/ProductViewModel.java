/*
 * View model that builds a PaywallState from five combined sources and reacts to purchase events.
 * The constructor first stores its collaborators and creates the mutable flows. It then builds
 * state from the io provider's flow, the selected variant, a Room flow over the product table, the
 * loading flag and the error, maps them through BuildPaywallStateLambda, and holds the result in
 * this view model's scope with PaywallState.DEFAULT as the starting value. Finally it starts
 * ProductFetchLambda with the io dispatcher and hooks purchase events to PurchaseEventLambda.
 */
package app.paywall;

import app.core.QueryCallable;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.ViewModel;

import app.album.db.MediaDaoHolder;

import androidx.room.CoroutinesRoom;

import app.util3.IoDispatcher;
import app.util3.OriginPartFactory;

import app.flow.IoDispatcherProvider;

import app.coroutines.CoroutineDispatchers;

import app.upload3.BillingRemoteDataSource;

import billingdata.BillingApi;
import billing.consume.ConsumePendingPurchasesUseCase;
import billing.consume.FetchProductsUseCase;
import billing.consume.LaunchPurchaseFlowUseCase;

import xe.BillingNavigatorHolder;
import app.strings.DispatcherProvider;
import app.notice.JetPack2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import ri.X_2;

import ui.PaywallState;

public final class ProductViewModel extends ViewModel {
    public final CoroutineDispatchers handle;
    public final BillingNavigatorHolder navigator;
    public final DispatcherProvider dispatchers;
    public final FetchProductsUseCase productUseCase;
    public final LaunchPurchaseFlowUseCase updateUseCase;
    public final JetPack2 analytics;
    public final ConsumePendingPurchasesUseCase cartUseCase;
    public final MutableSharedFlow events;
    public final SharedFlow eventFlow;
    public final MutableStateFlow selectedVariant;
    public final MutableStateFlow loading;
    public final MutableStateFlow error;
    public final StateFlow state;

    public ProductViewModel(IoDispatcherProvider ioDispatcherProvider, BillingApi syncHolder, BillingApi billingHolder, CoroutineDispatchers coroutineDispatchers, BillingNavigatorHolder billingNavigatorHolder, DispatcherProvider dispatcherProvider, FetchProductsUseCase fetchProductsUseCase, LaunchPurchaseFlowUseCase launchPurchaseFlowUseCase, JetPack2 analyticsTracker, ConsumePendingPurchasesUseCase consumePendingPurchasesUseCase) {
        this.handle = coroutineDispatchers;
        this.navigator = billingNavigatorHolder;
        this.dispatchers = dispatcherProvider;
        this.productUseCase = fetchProductsUseCase;
        this.updateUseCase = launchPurchaseFlowUseCase;
        this.analytics = analyticsTracker;
        this.cartUseCase = consumePendingPurchasesUseCase;
        this.events = X_2.b(0, 7, null);
        this.eventFlow = FlowKt.asSharedFlow(this.events);
        // selectedVariant starts as null, loading as false and error as null, and all three are
        // passed into the combined state below.
        this.selectedVariant = X_2.c(null);
        this.loading = X_2.c(Boolean.FALSE);
        this.error = X_2.c(null);
        IoDispatcher ioFlow = ioDispatcherProvider.observe();
        MediaDaoHolder mediaDaoHolder = syncHolder.syncFlow.mediaDaoHolder;
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM product", 0);
        // CoroutinesRoom.createFlow re-runs SELECT * FROM product whenever the product table is
        // invalidated, so product changes reach state without a manual refresh. state is assigned
        // before the fetch job and event handling below are set up, and both of those receive this
        // view model.
        this.state = OriginPartFactory.stateIn(X_2.p(X_2.s(new BuildPaywallStateLambda(this, null), OriginPartFactory.combineLatest(ioFlow, this.selectedVariant, new IoDispatcher(CoroutinesRoom.createFlow(mediaDaoHolder.database, false, new String[]{"product"}, new QueryCallable(26, mediaDaoHolder, acquire)), 7), this.loading, this.error)), coroutineDispatchers.main), a0_2.i(this), PaywallState.DEFAULT);
        // Runs in the constructor, so each new view model starts exactly one ProductFetchLambda
        // with the io dispatcher.
        oi.G_2.o(a0_2.i(this), coroutineDispatchers.io, null, new ProductFetchLambda(this, null), 2);
        // billingHolder.remote must be a BillingRemoteDataSource, or the cast throws
        // ClassCastException; each purchase event from its event flow is passed to
        // PurchaseEventLambda.
        Flow collectingFlow = FlowKt.onEach(X_2.p(billing.PurchaseEvents.from(((BillingRemoteDataSource) billingHolder.remote).getEventFlow()), coroutineDispatchers.main), new PurchaseEventLambda(this, null));
        CoroutineScope i = a0_2.i(this);
        // FlowKt.onEach only wraps the flow, so the handler runs only once the flow is collected;
        // this call hands the flow to the view model's scope for that.
        X_2.r(collectingFlow, i);
    }
}
