/*
 * Wraps a source flow so that collecting it collects the source through one of thirteen wrapper
 * collectors, chosen by kind. Kinds 0 to 6 use FlowMapper with codes 2, 6, 7, 17, 20, 21 and 22.
 * Kinds 7 to 11 use StepRouter with codes 11, 12, 14, 15 and 16, and every other kind uses
 * StepRouter code 18. PreferencesViewModel uses kind 8 on its selectedMedia flow, and
 * ActionCollector takes instances of this class as its source. The caller's continuation is passed
 * through, so the result is either the suspension marker or Unit once the source finishes.
 */
package app.share;

import app.address.FlowMapper;
import app.mediaedit.StepRouter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StateMapper implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    /**
     * Collected once per collect call on this wrapper, so each collector of this flow starts its
     * own collection of the source.
     */
    public final kotlinx.coroutines.flow.Flow source;

    public StateMapper(kotlinx.coroutines.flow.Flow flow, int i) {
        this.kind = i;
        this.source = flow;
    }

    @Override // ri.i_2
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object collect = this.source.collect(new FlowMapper(collector, 2), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = this.source.collect(new FlowMapper(collector, 6), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                Object collect3 = this.source.collect(new FlowMapper(collector, 7), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                Object collect4 = this.source.collect(new FlowMapper(collector, 17), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 4:
                Object collect5 = this.source.collect(new FlowMapper(collector, 20), continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            case 5:
                Object collect6 = this.source.collect(new FlowMapper(collector, 21), continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            case 6:
                Object collect7 = this.source.collect(new FlowMapper(collector, 22), continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
            case 7:
                Object collect8 = this.source.collect(new StepRouter(collector, 11), continuation);
                return collect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : Unit.INSTANCE;
            // Kind 8 is the one PreferencesViewModel applies to selectedMedia, so its state
            // pipeline starts with StepRouter code 12.
            case 8:
                Object collect9 = this.source.collect(new StepRouter(collector, 12), continuation);
                return collect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : Unit.INSTANCE;
            case 9:
                Object collect10 = this.source.collect(new StepRouter(collector, 14), continuation);
                return collect10 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect10 : Unit.INSTANCE;
            case 10:
                Object collect11 = this.source.collect(new StepRouter(collector, 15), continuation);
                return collect11 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect11 : Unit.INSTANCE;
            case 11:
                Object collect12 = this.source.collect(new StepRouter(collector, 16), continuation);
                return collect12 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect12 : Unit.INSTANCE;
            // Any kind above 11 or below 0 ends here; for example, 12 and -3 both get StepRouter
            // code 18.
            default:
                Object collect13 = this.source.collect(new StepRouter(collector, 18), continuation);
                return collect13 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect13 : Unit.INSTANCE;
        }
    }
}
