package app.startup;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.h0_2;

import app.coroutines.CoroutineDispatchers;
import app.marker.StartPolicy;
import app.prefs.PreferenceWatcher;
import app.util2.PrefsProvider;
import app.util2.ViewModelOwner;

import d6.n_2;

import kotlin.coroutines.CoroutineContext;

import oi.A0_2;
import oi.E_2;
import oi.G_2;
import oi.u0_2;
import oi.u_2;

import ri.I_2;
import ri.M_2;
import ri.Q_2;
import ri.S_2;
import ri.W_2;
import ri.X_2;
import ri.c0_2;
import ri.i_2;
import ri.k;

import si.o_2;

import sources.AccountLoader;
import sources.StreamHolder;
import sources.SubmitterHolder;

import submission.SubmitterWrapper;

/**
 * ViewModel that exposes the mapped submitter state and the combined item state.
 */
public final class ScreenViewModel extends h0_2 {

    /** Dispatchers. */
    public final CoroutineDispatchers savedState;

    public final AccountLoader repository;

    /** Shared state mapped from the submitter flow. */
    public final Q_2 uiState;

    /** State combining the stream with the stored flag. */
    public final S_2 items;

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

        // The holder's instance must be a SubmitterWrapper, or construction fails on this cast.
        W_2 feedbackSubmitter = ((SubmitterWrapper) holder.source.instance).submitter;
        Q_2 submitterFlow = new Q_2(feedbackSubmitter);
        // Mapped by MapResultStateCoroutine, then moved onto the main dispatcher before sharing.
        o_2 mappedFlow = X_2.s(new MapResultStateCoroutine(2, null), submitterFlow);
        pi.d_2 main = dispatchers.main;
        i_2 flowOnMain = X_2.p(mappedFlow, main);
        f3.a_2 scope = a0_2.i(this);
        c0_2 started = ri.a0_2.b;
        n_2 sharingConfig = X_2.h(flowOnMain, 0);
        W_2 sharedState = X_2.a(0, sharingConfig.a, (qi.a_2) sharingConfig.c);
        E7.a_2 noValue = X_2.a;
        // DEFAULT only when the policy equals ri.a0_2.a; any other policy starts UNDISPATCHED.
        E_2 start = started.equals(ri.a0_2.a) ? E_2.DEFAULT : E_2.UNDISPATCHED;
        I_2 sharingBlock = new I_2(started, (i_2) sharingConfig.b, sharedState, noValue, null);
        CoroutineContext context = u_2.b(scope, (CoroutineContext) sharingConfig.d);
        oi.a_2 coroutine;
        if (start == E_2.LAZY) {
            coroutine = new u0_2(context, sharingBlock);
        } else {
            coroutine = new A0_2(context, true);
        }
        // Launches the sharing block in the scope from a0_2.i(this), merged with the sharing
        // config's context.
        coroutine.m0(start, coroutine, sharingBlock);
        this.uiState = new Q_2(sharedState);

        SubmitterWrapper streamWrapper = (SubmitterWrapper) provider.source.instance;
        S_2 sharedFlow = new S_2(streamWrapper.stream);
        // Read once here, defaulting to false when absent. Later preference changes do not reach
        // the combined flow.
        Boolean hiddenViewed = ((PreferenceWatcher) accountLoader.source.instance).getPreferences()
            .getBoolean("1bb81775-cced-47fd-8ec1-cb5636f14b3a", false);
        M_2 combined = N3.f_2.r(sharedFlow, new k(hiddenViewed));
        // The mapped pair flow runs on the main dispatcher and is started eagerly in the same
        // scope.
        this.items = N3.f_2.V(
            X_2.p(X_2.s(new MapPairToStateCoroutine(2, null), combined), main),
            a0_2.i(this),
            StartPolicy.EAGERLY
        );

        // The preference read above happens before this io-dispatcher launch is queued.
        f3.a_2 launchScope = a0_2.i(this);
        SetFlagSeenCoroutine markSeen = new SetFlagSeenCoroutine(modelOwner, null);
        G_2.o(launchScope, dispatchers.io, null, markSeen, 2);
    }
}
