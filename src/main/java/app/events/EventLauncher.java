/*
 * Runs navigation commands on a coroutine scope it creates lazily, and keeps the current
 * NavController in a state flow. launchEvent passes that scope to G_2.o, along with a lambda that
 * calls executeNavigationCommand with this launcher and the command.
 */
package app.events;

import androidx.navigation.NavController;

import app.coroutines.CoroutineDispatchers;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineScope;
import oi.G_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class EventLauncher implements launcher.EventLauncherContract {
    /**
     * Starts as null, and nothing in this class writes to it.
     */
    public final MutableStateFlow<NavController> state = StateFlowKt.MutableStateFlow(null);
    public final Lazy<CoroutineScope> scope;


    public EventLauncher(CoroutineDispatchers dispatchers) {
        // The scope is built on the first getValue. It pairs a SupervisorJob, so one failed child
        // does not cancel the others, with the main dispatcher taken from dispatchers.
        this.scope = LazyKt.lazy(() -> CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatchers.main)));
    }

    @Override
    public final void launchEvent(NavigationCommand command) {
        // Each call builds a fresh lambda that captures command. The lambda ignores its
        // coroutineScope argument and forwards only the continuation to executeNavigationCommand.
        G_2.o(
                (CoroutineScope) this.scope.getValue(),
                null, null,
                (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (coroutineScope, continuation) -> ExecuteNavigationCommandKt.executeNavigationCommand(this, command, continuation),
                3
        );
    }
}
