/*
 * A Flow over a StateMapper source: collecting it wraps the downstream collector in a FlowMapper
 * whose mode depends on variant, then collects the source into that mapper. It returns Unit once
 * the source finishes, or the suspension marker when the source suspends, so the caller resumes
 * later.
 */
package app.ui;

import app.address.FlowMapper;
import app.share.StateMapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollector implements kotlinx.coroutines.flow.Flow {
    public final int variant;
    public final StateMapper source;

    public FlowCollector(StateMapper sharedFlow, int n) {
        this.variant = n;
        this.source = sharedFlow;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowSink, Continuation continuation) {
        // Variant 0 uses mode 9, 1 uses 11, and any other value falls to 27.
        switch (this.variant) {
            case 0:
                {
                    FlowMapper mapper = new FlowMapper(flowSink, 9);
                    Object obj = this.source.collect(mapper, continuation);
                    // Any result other than COROUTINE_SUSPENDED becomes Unit, so the source's own
                    // return value never reaches the caller.
                    return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
                }
            case 1:
                {
                    FlowMapper mapper = new FlowMapper(flowSink, 11);
                    Object obj = this.source.collect(mapper, continuation);
                    return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
                }
            default:
                {
                    FlowMapper mapper = new FlowMapper(flowSink, 27);
                    Object obj = this.source.collect(mapper, continuation);
                    return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
                }
        }
    }
}
