package app.events;

import Oh.d_2;

import app.coroutines.CoroutineDispatchers;

import app.share.DeferredTask;

import kotlin.LazyKt;

import oi.C_2;
import oi.G_2;

import ri.X_2;
import ri.l0_2;

public final class EventLauncher implements IngestionErrorCode {
    public final l0_2 state = X_2.c(null);
    /**
     * Read through getValue on every launch rather than built in the constructor.
     */
    public final d_2 scope;


    public EventLauncher(CoroutineDispatchers dispatchers) {
        this.scope = LazyKt.lazy(new DeferredTask(dispatchers, 2));
    }

    /**
     * Each call builds a new ExecuteNavigationCommand for the given command.
     */
    public final void launchEvent(NavigationCommand command) {
        G_2.o(
                (C_2) this.scope.getValue(),
                null, null,
                new ExecuteNavigationCommand(this, command, null),
                3
        );
    }
}
