package app.presentation;

import app.pager.Pager;
import app.collections.DataSource;
import app.concurrent.CoroutineLauncher;
import app.concurrent.CoroutineScope;

import app.events.ShowEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenStartupTask implements Function0 {

    public final Pager pager;
    public final DataSource dataSource;
    public final Function1 onEvent;
    public final CoroutineScope scope;

    public ScreenStartupTask(Pager pager, DataSource dataSource, Function1 onEvent, CoroutineScope scope) {
        this.pager = pager;
        this.dataSource = dataSource;
        this.onEvent = onEvent;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // On the last page the event is sent, otherwise the pager scrolls on.
        if (pager.currentPage() == dataSource.size() - 1) {
            ShowEvent showEvent = ShowEvent.INSTANCE;
            onEvent.invoke(showEvent);
        } else {
            int current = pager.currentPage();
            // With 4 items, pages 0 to 2 scroll on; with an empty source (last index -1) neither
            // branch acts.
            if (current < dataSource.size()) {
                ScrollToPageSuspend suspend = new ScrollToPageSuspend(pager, null);
                // The scroll runs as a coroutine in the captured scope, so invoke returns before
                // it finishes.
                CoroutineLauncher.launch(scope, null, null, suspend, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
