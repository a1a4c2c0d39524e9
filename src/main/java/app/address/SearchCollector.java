/*
 * Wraps a source flow so that collecting it collects the source through a wrapper collector picked
 * by kind. Kinds 0 to 2 pick a FlowMapper with codes 0, 5 and 13, and kinds 3 to 5 pick a
 * StepRouter with codes 3, 4 and 6. Any other kind picks StepRouter code 7. The caller's
 * continuation is passed straight to the source, so suspension and completion follow the source's
 * own collection.
 */
package app.address;

import app.mediaedit.StepRouter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SearchCollector implements kotlinx.coroutines.flow.Flow {
    /**
     * Read on every collect call; values above 5 and negative values all fall to the default
     * branch.
     */
    public final int kind;
    public final kotlinx.coroutines.flow.Flow source;

    public SearchCollector(kotlinx.coroutines.flow.Flow source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override // ri.i_2
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
            // SearchViewModel builds this class with kind 0 around the workspace config flow, so
            // that flow reaches its collector through FlowMapper code 0.
            case 0:
                Object collect = this.source.collect(new FlowMapper(collector, 0), continuation);
                // The suspension marker is returned unchanged so the caller can suspend; any other
                // completion value is replaced by Unit, so callers only see one of those two
                // results.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = this.source.collect(new FlowMapper(collector, 5), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                Object collect3 = this.source.collect(new FlowMapper(collector, 13), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                Object collect4 = this.source.collect(new StepRouter(collector, 3), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 4:
                Object collect5 = this.source.collect(new StepRouter(collector, 4), continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            case 5:
                Object collect6 = this.source.collect(new StepRouter(collector, 6), continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            // Covers every kind not listed above; for example, kind 6 and kind -1 both use
            // StepRouter code 7.
            default:
                Object collect7 = this.source.collect(new StepRouter(collector, 7), continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
        }
    }
}
