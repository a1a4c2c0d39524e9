/*
 * A Flow that, when collected, subscribes to the source flow through a FlagCollector bound to the
 * downstream collector, the preference watcher and a variant number, so every source value passes
 * through that collector. The kind picks the variant: 0 to 3 pass through unchanged and any other
 * value maps to 4. A suspension result from the source is forwarded; otherwise collection ends
 * with Unit.
 */
package app.prefs;

import app.camera2.FlowAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedCollector implements Flow {
    // Selects the variant passed on to FlagCollector.
    public final int kind;
    public final FlowAdapter source;
    public final PreferenceWatcher store;

    public IndexedCollector(FlowAdapter source, PreferenceWatcher store, int kind) {
        this.kind = kind;
        this.source = source;
        this.store = store;
    }

    @Override
    public final Object collect(FlowCollector flowSink, Continuation continuation) {
        switch (kind) {
            case 0:
                Object objB = this.source.collect(new FlagCollector(flowSink, this.store, 0), continuation);
                // The suspension marker is returned as is so the caller suspends; any other result
                // completes with Unit.INSTANCE.
                return objB == CoroutineSingletons.COROUTINE_SUSPENDED ? objB : Unit.INSTANCE;
            case 1:
                Object objB2 = this.source.collect(new FlagCollector(flowSink, this.store, 1), continuation);
                return objB2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objB2 : Unit.INSTANCE;
            case 2:
                Object objB3 = this.source.collect(new FlagCollector(flowSink, this.store, 2), continuation);
                return objB3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objB3 : Unit.INSTANCE;
            case 3:
                Object objB4 = this.source.collect(new FlagCollector(flowSink, this.store, 3), continuation);
                return objB4 == CoroutineSingletons.COROUTINE_SUSPENDED ? objB4 : Unit.INSTANCE;
            // Kinds outside 0 to 3, negatives included, all fall back to variant 4.
            default:
                Object objB5 = this.source.collect(new FlagCollector(flowSink, this.store, 4), continuation);
                return objB5 == CoroutineSingletons.COROUTINE_SUSPENDED ? objB5 : Unit.INSTANCE;
        }
    }
}
