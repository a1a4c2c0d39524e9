/*
 * Zero-argument callback for a paged screen: on the last page it sends GuidelinesDoneClicked to
 * onEvent, and on earlier pages it launches a ScrollToPageSuspend coroutine in the given scope.
 */
package app.presentation;

import androidx.compose.foundation.pager.PagerState;
import kotlinx.collections.immutable.ImmutableList;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import guidelinecontent.GuidelinesDoneClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenStartupTask implements Function0 {

    public final PagerState pager;
    public final ImmutableList dataSource;
    public final Function1 onEvent;
    public final CoroutineScope scope;

    public ScreenStartupTask(PagerState pager, ImmutableList dataSource, Function1 onEvent, CoroutineScope scope) {
        this.pager = pager;
        this.dataSource = dataSource;
        this.onEvent = onEvent;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // On the last page the event is sent, otherwise the pager scrolls on.
        if (pager.getCurrentPage() == dataSource.size() - 1) {
            GuidelinesDoneClicked showEvent = GuidelinesDoneClicked.INSTANCE;
            onEvent.invoke(showEvent);
        } else {
            int current = pager.getCurrentPage();
            if (current < dataSource.size()) {
                ScrollToPageSuspend suspend = new ScrollToPageSuspend(pager);
                CoroutineLauncher.launch(scope, null, null, suspend, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
