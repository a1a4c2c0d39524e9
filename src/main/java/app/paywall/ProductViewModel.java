package app.paywall;

import app.core.QueryCallable;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.h0_2;

import app.album.db.MediaDaoHolder;

import app.model2.NetworkScreenUtils;

import app.util3.IoDispatcher;
import app.util3.OriginPartFactory;

import app.flow.IoDispatcherProvider;

import app.coroutines.CoroutineDispatchers;

import app.upload3.BillingRemoteDataSource;
import app.upload3.SyncFlowSource;

import billing.consume.BillingHolder;
import billing.consume.ConsumePendingPurchasesUseCase;
import billing.consume.FetchProductsUseCase;
import billing.consume.LaunchPurchaseFlowUseCase;
import billing.consume.SyncHolder;

import xe.BillingNavigatorHolder;
import vh.DispatcherProvider;
import Zc.AnalyticsTracker;

import ri.Q_2;
import ri.S_2;
import ri.W_2;
import ri.X_2;
import ri.l0_2;

import we.PaywallEvents;

public final class ProductViewModel extends h0_2 {
    public final CoroutineDispatchers handle;
    public final BillingNavigatorHolder navigator;
    public final DispatcherProvider dispatchers;
    public final FetchProductsUseCase productUseCase;
    public final LaunchPurchaseFlowUseCase updateUseCase;
    public final AnalyticsTracker analytics;
    public final ConsumePendingPurchasesUseCase cartUseCase;
    public final W_2 events;
    public final Q_2 eventFlow;
    public final l0_2 selectedVariant;
    public final l0_2 loading;
    public final l0_2 error;
    public final S_2 state;

    public ProductViewModel(IoDispatcherProvider ioDispatcherProvider, SyncHolder syncHolder, BillingHolder billingHolder, CoroutineDispatchers coroutineDispatchers, BillingNavigatorHolder billingNavigatorHolder, DispatcherProvider dispatcherProvider, FetchProductsUseCase fetchProductsUseCase, LaunchPurchaseFlowUseCase launchPurchaseFlowUseCase, AnalyticsTracker analyticsTracker, ConsumePendingPurchasesUseCase consumePendingPurchasesUseCase) {
        this.handle = coroutineDispatchers;
        this.navigator = billingNavigatorHolder;
        this.dispatchers = dispatcherProvider;
        this.productUseCase = fetchProductsUseCase;
        this.updateUseCase = launchPurchaseFlowUseCase;
        this.analytics = analyticsTracker;
        this.cartUseCase = consumePendingPurchasesUseCase;
        this.events = X_2.b(0, 7, null);
        this.eventFlow = new Q_2(this.events);
        // selectedVariant starts as null, loading as false and error as null. All three are
        // created before state below, which reads them.
        this.selectedVariant = X_2.c(null);
        this.loading = X_2.c(Boolean.FALSE);
        this.error = X_2.c(null);
        IoDispatcher ioFlow = ioDispatcherProvider.getIoDispatcher();
        // Assumes the sync source is a SyncFlowSource; anything else throws ClassCastException
        // while the view model is being built.
        MediaDaoHolder mediaDaoHolder = ((SyncFlowSource) syncHolder.syncSource.syncSource).mediaDaoHolder;
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM product", 0);
        // State combines the IO flow, the selected variant, the product table query, loading and
        // error, and rebuilds each combination through BuildPaywallStateLambda. It holds
        // PaywallEvents.DEFAULT until the first combination arrives.
        this.state = OriginPartFactory.stateInScope(X_2.p(X_2.s(new BuildPaywallStateLambda(this, null), OriginPartFactory.combineLatest(ioFlow, this.selectedVariant, new IoDispatcher(NetworkScreenUtils.createFlow(mediaDaoHolder.database, false, new String[]{"product"}, new QueryCallable(26, mediaDaoHolder, acquire)), 7), this.loading, this.error)), coroutineDispatchers.main), a0_2.i(this), PaywallEvents.DEFAULT);
        // Product fetching starts on the IO dispatcher as soon as the view model is constructed.
        oi.G_2.o(a0_2.i(this), coroutineDispatchers.io, null, new ProductFetchLambda(this, null), 2);
        // Billing events are moved to the main dispatcher and handed one by one to
        // PurchaseEventLambda. The cast assumes the billing events come from a
        // BillingRemoteDataSource.
        ri.r_2 collectingFlow = new ri.r_2(X_2.p(((BillingRemoteDataSource) billingHolder.billing.events).eventFlow, coroutineDispatchers.main), new PurchaseEventLambda(this, null));
        f3.a_2 i = a0_2.i(this);
        // Collection starts in the same scope as the fetch above.
        X_2.r(collectingFlow, i);
    }
}
