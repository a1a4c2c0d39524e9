/*
 * ViewModel that turns two injected flows into UI state. Submitter events are mapped through
 * MapResultStateCoroutine and shared lazily as uiState. The stream state is combined with a stored
 * boolean preference, mapped and held as items, an eagerly started state flow that begins at
 * Loading. Both pipelines pass through X_2.p with the main dispatcher and run in the scope
 * returned by a0_2.i(this). The constructor also launches SetFlagSeenCoroutine with the io
 * dispatcher, so that work starts as soon as the ViewModel is built.
 */
package app.startup;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.ViewModel;

import account.StepOutput;
import account.ViewEvent;

import app.coroutines.CoroutineDispatchers;
import app.marker.Dispatcher;
import app.marker.Loading;
import app.marker.NavigationAction;
import app.prefs.PreferenceWatcher;
import app.util2.PrefsProvider;
import app.util2.ViewModelOwner;
import app.util3.OriginPartFactory;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import oi.G_2;

import ri.X_2;

import sources.AccountLoader;
import sources.StreamHolder;
import sources.SubmitterHolder;

import submission.SubmitterWrapper;

/**
 * ViewModel that exposes the mapped submitter state and the combined item state.
 */
public final class ScreenViewModel extends ViewModel {

    /** Dispatchers. */
    public final CoroutineDispatchers savedState;

    public final AccountLoader repository;

    /** Shared state mapped from the submitter flow. */
    public final SharedFlow<NavigationAction> uiState;

    /** State combining the stream with the stored flag. */
    public final StateFlow<Dispatcher> items;

    public ScreenViewModel(
        SubmitterHolder holder,
        StreamHolder provider,
        PrefsProvider accountLoader,
        ViewModelOwner modelOwner,
        CoroutineDispatchers dispatchers,
        AccountLoader repository
    ) {
        this.savedState = dispatchers;
        this.repository = repository;

        // The holder's source value is cast to SubmitterWrapper and its submitter field is read;
        // the MutableSharedFlow is then exposed read-only through asSharedFlow.
        MutableSharedFlow<ViewEvent> feedbackSubmitter = ((SubmitterWrapper) holder.source.getValue()).submitter;
        SharedFlow<ViewEvent> submitterFlow = FlowKt.asSharedFlow(feedbackSubmitter);
        Flow<NavigationAction> mappedFlow = X_2.s(new MapResultStateCoroutine(2, null), submitterFlow);
        MainCoroutineDispatcher main = dispatchers.main;
        Flow<NavigationAction> flowOnMain = X_2.p(mappedFlow, main);
        CoroutineScope scope = a0_2.i(this);
        // With Lazily and a replay of 0, upstream mapping starts only at the first collector and
        // never stops afterwards, and a later collector misses actions emitted before it
        // subscribed.
        SharingStarted started = SharingStarted.Companion.getLazily();
        // shareIn starts DEFAULT only with Eagerly; this Lazily policy starts UNDISPATCHED.
        // Launches the sharing block in the scope from a0_2.i(this) once the first collector comes.
        this.uiState = FlowKt.shareIn(flowOnMain, scope, started, 0);

        // The second holder's value is also cast to SubmitterWrapper, but here its stream field is
        // read instead of submitter.
        SubmitterWrapper streamWrapper = (SubmitterWrapper) provider.source.getValue();
        StateFlow<StepOutput> sharedFlow = FlowKt.asStateFlow(streamWrapper.stream);
        // The preference is read once, at construction; flowOf emits only that snapshot, so later
        // changes to the stored flag do not reach items. A missing key yields false.
        Boolean hiddenViewed = ((PreferenceWatcher) accountLoader.getSource().getValue()).getPreferences()
            .getBoolean("1bb81775-cced-47fd-8ec1-cb5636f14b3a", false);
        // The combined Pair flow is handed to X_2.s with MapPairToStateCoroutine, and that result
        // to X_2.p with the main dispatcher.
        Flow<Pair<StepOutput, Boolean>> combined = OriginPartFactory.combine(sharedFlow, FlowKt.flowOf(hiddenViewed));
        // Eagerly starts collection during construction, and readers see Loading until the first
        // mapped state arrives.
        this.items = FlowKt.stateIn(
            X_2.p(X_2.s(new MapPairToStateCoroutine(2, null), combined), main),
            a0_2.i(this),
            SharingStarted.Companion.getEagerly(),
            Loading.INSTANCE
        );

        CoroutineScope launchScope = a0_2.i(this);
        SetFlagSeenCoroutine markSeen = new SetFlagSeenCoroutine(modelOwner, null);
        // Launched during construction with dispatchers.io as the dispatcher, independent of
        // whether anything collects uiState or items.
        G_2.o(launchScope, dispatchers.io, null, markSeen, 2);
    }
}
