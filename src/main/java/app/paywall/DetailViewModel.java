package app.paywall;

import app.config3.ConfigFlowProvider;

import app.coroutines.CoroutineDispatchers;

import app.share.EventCollector;

import app.sync.SyncSourceAdapter;

import app.util3.OriginPartFactory;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.h0_2;

import ri.Q_2;
import ri.S_2;
import ri.W_2;
import ri.X_2;

import Sa.ConfigProvider;

import we.SharingPolicy;

public final class DetailViewModel extends h0_2 {
    public final CoroutineDispatchers handle;
    public final W_2 events;
    public final Q_2 eventFlow;
    public final S_2 state;

    public DetailViewModel(ConfigFlowProvider configFlowProvider, ConfigProvider configProvider, CoroutineDispatchers coroutineDispatchers) {
        this.handle = coroutineDispatchers;
        this.events = X_2.b(0, 7, null);
        this.eventFlow = new Q_2(this.events);
        // State merges the config flow with the environment URLs, maps each value through
        // ResolveBrandColorLambda on the main dispatcher, and starts eagerly in this view model's
        // scope, before any UI subscribes.
        this.state = OriginPartFactory.stateInScope(X_2.p(X_2.s(new ResolveBrandColorLambda(2, null), OriginPartFactory.merge(new EventCollector(configFlowProvider.buildFlow(), 4), new SyncSourceAdapter(new ri.k(configProvider.getEnvironmentUrls()), 3))), coroutineDispatchers.main), a0_2.i(this), SharingPolicy.EAGERLY);
    }
}
