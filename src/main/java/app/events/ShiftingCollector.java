/*
 * Wraps the collector given to b in an adapter picked by v, then passes the adapter and the
 * continuation on to sink.b. The constructor's version argument is stored as v and never changes,
 * so one instance always picks the same adapter.
 */
package app.events;

import app.adapters.ForwardingCollector;

import app.address.FlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ri.i_2;
import ri.j;
import ri.l0_2;

public final class ShiftingCollector implements i_2 {

    public final l0_2 sink;
    public final int v;

    public ShiftingCollector(l0_2 sink, int version) {
        this.v = version;
        this.sink = sink;
    }

    @Override
    public Object b(j collector, Continuation continuation) {
        // Values 0 to 3 select a FlowMapper with codes 4, 18, 19 and 28 in turn; for example, v =
        // 2 builds FlowMapper(collector, 19).
        if (this.v == 0) {
            FlowMapper anonymousInlineClass = new FlowMapper(collector, 4);
            this.sink.b(anonymousInlineClass, continuation);
            // Every branch ends by returning COROUTINE_SUSPENDED.
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (this.v == 1) {
            FlowMapper anonymousInlineClass = new FlowMapper(collector, 18);
            this.sink.b(anonymousInlineClass, continuation);
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (this.v == 2) {
            FlowMapper anonymousInlineClass = new FlowMapper(collector, 19);
            this.sink.b(anonymousInlineClass, continuation);
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (this.v == 3) {
            FlowMapper anonymousInlineClass = new FlowMapper(collector, 28);
            this.sink.b(anonymousInlineClass, continuation);
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else {
            // Any other v, including negatives or values above 3, lands here and uses
            // ForwardingCollector(collector, 9) instead of a FlowMapper.
            ForwardingCollector anonymousInlineClass = new ForwardingCollector(collector, 9);
            this.sink.b(anonymousInlineClass, continuation);
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
