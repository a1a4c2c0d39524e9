/*
 * Collects and reports heartbeat records, running the storage work on the supplied executor as
 * HeartBeatTask jobs. fetchHeartBeats returns a task that drains stored records into an encoded
 * string. When ConsentChecker denies, it instead returns an already completed task holding an
 * empty string. flushHeartBeats records one heartbeat only when the agent set is non-empty and
 * consent holds. It returns nothing, so callers cannot wait on the write.
 */
package heartbeat;

import consent.ConsentChecker;

import storage.PrefsHolderProvider;

import tasks.UpdateTask;

import app.util4.PlatformHelpers;

import android.content.Context;

import providers.UserAgentSource;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartBeatService implements HeartBeatFetcher, HeartBeatFlusher {
    public final PrefsHolderProvider heartBeatStorage;
    public final Context context;
    public final Set agents;
    public final Executor executor;
    public final UserAgentSource userAgentProvider;

    public HeartBeatService(Context context, String str, Set set, UserAgentSource userAgentSource, Executor executor) {
        // HeartBeatTask reaches storage through this provider's get on every run, under the
        // service's monitor.
        this.heartBeatStorage = new PrefsHolderProvider(1, context, str);
        this.agents = set;
        this.executor = executor;
        this.userAgentProvider = userAgentSource;
        this.context = context;
    }

    public final UpdateTask fetchHeartBeats() {
        if (!ConsentChecker.hasConsent(this.context)) {
            return PlatformHelpers.completedTask("");
        }
        // Action 0 selects the draining, encoding path of HeartBeatTask.
        return PlatformHelpers.submitCallable(this.executor, new HeartBeatTask(this, 0));
    }

    public final void flushHeartBeats() {
        // An empty agent set skips recording entirely, before consent is even checked.
        if (this.agents.size() <= 0) {
            PlatformHelpers.completedTask(null);
        } else if (!ConsentChecker.hasConsent(this.context)) {
            PlatformHelpers.completedTask(null);
        } else {
            // Action 1 falls into HeartBeatTask's recording path.
            PlatformHelpers.submitCallable(this.executor, new HeartBeatTask(this, 1));
        }
    }
}
