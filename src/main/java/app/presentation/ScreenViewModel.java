/*
 * View model that holds a session tracker, dispatchers, a scope provider and route arguments, plus
 * a lazily created DeferredTask value.
 */
package app.presentation;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.analytics3.WorkspaceSessionTracker;
import app.coroutines.CoroutineDispatchers;
import app.flow.CoroutineScopeProvider;
import app.share.DeferredTask;
import app.navigation.serializers.Route;

public final class ScreenViewModel extends ViewModel {

    public final WorkspaceSessionTracker workspaceTracker;
    public final CoroutineDispatchers dispatchers;
    public final CoroutineScopeProvider scopeProvider;
    public final Route args;
    public final Lazy lazyTask;

    public ScreenViewModel(
            WorkspaceSessionTracker workspaceTracker,
            CoroutineDispatchers dispatchers,
            CoroutineScopeProvider scopeProvider,
            Route args) {
        this.workspaceTracker = workspaceTracker;
        this.dispatchers = dispatchers;
        this.scopeProvider = scopeProvider;
        this.args = args;
        // Built last, after every other field is set; LazyKt.lazy defers the DeferredTask until
        // the value is first read and by default synchronizes that first run.
        this.lazyTask = LazyKt.lazy(new DeferredTask(this, 11));
    }
}
