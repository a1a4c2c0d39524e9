/*
 * Lets one class stand for five collector adapters. Collecting it collects the wrapped flow
 * through a wrapper chosen by kind: FlowMapper codes 3, 10 and 26 for kinds 0 to 2, StepRouter
 * code 5 for kind 3, and StepRouter code 21 for anything else. The caller's continuation goes
 * straight to the source. The suspension marker is passed back unchanged, and any other completion
 * becomes Unit.
 */
package app.share;

import app.address.FlowMapper;
import app.mediaedit.StepRouter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class EventCollector implements Flow {
    public final int kind;
    /**
     * Collected anew on each collect call; this class stores no other state beyond kind.
     */
    public final Flow source;

    public EventCollector(Flow flow, int i) {
        this.kind = i;
        this.source = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object collect = this.source.collect(new FlowMapper(collector, 3), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = this.source.collect(new FlowMapper(collector, 10), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                Object collect3 = this.source.collect(new FlowMapper(collector, 26), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                Object collect4 = this.source.collect(new StepRouter(collector, 5), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            // Any kind other than 0 to 3, for example 4 or -1, ends up here with StepRouter code
            // 21.
            default:
                Object collect5 = this.source.collect(new StepRouter(collector, 21), continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
        }
    }
}
