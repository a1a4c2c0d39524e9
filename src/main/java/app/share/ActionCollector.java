/*
 * Adapts a StateMapper flow: collecting it collects the wrapped StateMapper through a wrapper
 * collector picked by kind. Kind 0 uses FlowMapper code 1, kind 1 uses StepRouter code 13, and
 * every other kind uses StepRouter code 20. The result is the source's suspension marker, or Unit
 * once collection completes.
 */
package app.share;

import app.address.FlowMapper;
import app.mediaedit.StepRouter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ActionCollector implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    /**
     * Typed as StateMapper rather than Flow, so only StateMapper sources can be wrapped here.
     */
    public final StateMapper source;

    public ActionCollector(StateMapper stateMapper, int i) {
        this.kind = i;
        this.source = stateMapper;
    }

    @Override // ri.i_2
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                StateMapper stateMapper = this.source;
                Object collect = stateMapper.collect(new FlowMapper(collector, 1), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                StateMapper stateMapper2 = this.source;
                Object collect2 = stateMapper2.collect(new StepRouter(collector, 13), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            // Reached by every kind except 0 and 1, including negative values.
            default:
                StateMapper stateMapper3 = this.source;
                Object collect3 = stateMapper3.collect(new StepRouter(collector, 20), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
        }
    }
}
