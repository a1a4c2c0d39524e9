/*
 * Implements a Flow whose collect hands the stored flows array to FlowEmitter.emit together with a
 * factory and a ConstraintFlowLambda, both chosen by the kind given at construction. Kind 0 pairs
 * a ConfigFlow with lambda id 0, kinds 8 and 9 pair EmptyFlow.INSTANCE with the two-argument
 * lambda constructor, and every other kind pairs a StateFlowLambda with the three-argument lambda
 * constructor. Both fields are final, so every collect on one instance takes the same branch. Each
 * branch follows the Kotlin coroutine convention of passing the suspension marker back unchanged
 * and returning Unit otherwise.
 */
package app.work.constraints;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.config.ConfigFlow;
import app.state2.StateDefault;
import app.state2.StateFlowLambda;
import app.state2.Tuple5Constructor;
import flow.EmptyFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import flow.internal.FlowEmitter;

/**
 * Combines several flows; the kind selects the factory and the transform used.
 */
public final class ConstraintFlow implements Flow {
   /**
    * Kept by reference, never copied; it goes into the chosen factory (except for kinds 8 and 9)
    * and always as the last argument to emit.
    */
   public final Flow[] flows;
   /**
    * Values 0 to 12 pick a dedicated branch in collect; any other value, negative ones included,
    * takes the default branch.
    */
   public final int kind;

   /**
    * Both switch arms store the caller's array itself, so later writes to that array are visible
    * to collect.
    */
   public ConstraintFlow(Flow[] flows, int kind) {
      this.kind = kind;
      switch (kind) {
         case 9: {
            int unusedIndex = Tuple5Constructor.index;
            this.flows = flows;
            break;
         }
         default:
            StateDefault unusedDefault = StateDefault.INSTANCE;
            this.flows = flows;

      }
   }


    /**
     * Stores the same two fields as the other constructor but skips its switch on kind.
     */
    public ConstraintFlow(Flow[] flows, int kind, boolean unusedFlag) {
        this.kind = kind;
        this.flows = flows;
    }

    /**
     * Runs one emit call per collection, and the factory id and the lambda id move together: kind
     * 3, for example, builds StateFlowLambda(flows, 4) with ConstraintFlowLambda(3, null, 5),
     * while the default branch uses 13 and 16.
     */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Only the kind 8 and 9 branches use this shared factory; the other branches build a new
        // factory object on each collect.
        EmptyFlow defaultFactory = EmptyFlow.INSTANCE;
        Flow[] flows = this.flows;
        switch (this.kind) {
            case 0: {
                Object result = FlowEmitter.emit(continuation, new ConfigFlow(flows, 17), new ConstraintFlowLambda(3, (Continuation)null, 0), collector, flows);
                // Returning the marker lets the caller suspend and resume this collection later;
                // any other result means emit has finished and is replaced by Unit, and every
                // branch below repeats this check.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Object result = FlowEmitter.emit(continuation, new StateFlowLambda(flows, 0), new ConstraintFlowLambda(3, (Continuation)null, 1), collector, flows);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 2: {
                Object result = FlowEmitter.emit(continuation, new StateFlowLambda(flows, 2), new ConstraintFlowLambda(3, (Continuation)null, 3), collector, flows);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 3: {
                Object result = FlowEmitter.emit(continuation, new StateFlowLambda(flows, 4), new ConstraintFlowLambda(3, (Continuation)null, 5), collector, flows);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 4: {
                Object result = FlowEmitter.emit(continuation, new StateFlowLambda(flows, 5), new ConstraintFlowLambda(3, (Continuation)null, 6), collector, flows);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 5: {
                Object result = FlowEmitter.emit(continuation, new StateFlowLambda(flows, 6), new ConstraintFlowLambda(3, (Continuation)null, 7), collector, flows);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 6: {
                Object result = FlowEmitter.emit(continuation, new StateFlowLambda(flows, 8), new ConstraintFlowLambda(3, (Continuation)null, 9), collector, flows);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 7: {
                Object result = FlowEmitter.emit(continuation, new StateFlowLambda(flows, 9), new ConstraintFlowLambda(3, (Continuation)null, 10), collector, flows);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 8: {
                StateDefault unusedDefault = StateDefault.INSTANCE;
                // Kinds 8 and 9 differ only in the id given to the two-argument lambda
                // constructor, 11 here and 12 below.
                Object result = FlowEmitter.emit(continuation, defaultFactory, new ConstraintFlowLambda(11, (Continuation)null), collector, flows);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 9: {
                int unusedIndex = Tuple5Constructor.index;
                Object result = FlowEmitter.emit(continuation, defaultFactory, new ConstraintFlowLambda(12, (Continuation)null), collector, flows);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 10: {
                Object result = FlowEmitter.emit(continuation, new StateFlowLambda(flows, 10), new ConstraintFlowLambda(3, (Continuation)null, 13), collector, flows);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 11: {
                Object result = FlowEmitter.emit(continuation, new StateFlowLambda(flows, 11), new ConstraintFlowLambda(3, (Continuation)null, 14), collector, flows);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 12: {
                Object result = FlowEmitter.emit(continuation, new StateFlowLambda(flows, 12), new ConstraintFlowLambda(3, (Continuation)null, 15), collector, flows);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            // Reached by kind 13 and by any value outside 0 to 12, using factory id 13 and lambda
            // id 16.
            default: {
                Object result = FlowEmitter.emit(continuation, new StateFlowLambda(flows, 13), new ConstraintFlowLambda(3, (Continuation)null, 16), collector, flows);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
        }
    }
}
