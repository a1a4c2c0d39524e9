@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.share

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Flow collector whose behaviour is selected by [caseIndex]; [target] and [captured]
 * hold the values that the selected behaviour works on.
 */
class SwitchingFlowCollector(
    val caseIndex: Int,
    val target: Any?,
    val captured: Any?
) : FlowCollector<Any?> {

    /**
     * Case 10 has no branch of its own; it falls to the else branch, which runs the action and
     * then forwards the value.
     */
    constructor(target: FlowCollector<Any?>, function: suspend (Any?) -> Unit) : this(10, target, function)

    /**
     * Case 9 pairs a predicate with a holder that receives the first matching value.
     */
    constructor(function: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) : this(9, function, result)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Each branch casts target, captured and value to the types its case expects; a mismatch
        // throws ClassCastException at emit.
        when (caseIndex) {
            0 -> TODO("SwitchingFlowCollector case 0: app.state2.Tuple13/Tuple14 are declared nowhere")
            1 -> TODO("SwitchingFlowCollector case 1: app.camera2.CameraViewModel is out of the build (CameraOptionUiModel, LocalFileStore declared nowhere)")
            2 -> {
                // Forwards only values equal to the captured string.
                if ((value as String?) == (captured as String?)) {
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
            3 -> TODO("SwitchingFlowCollector case 3: Compose Animatable internals (n0, F0) not mapped")
            4 -> TODO("SwitchingFlowCollector case 4: Compose material ripple internals (J0, s0) not mapped")
            5 -> TODO("SwitchingFlowCollector case 5: Compose material ripple internals (J0, s0) not mapped")
            6 -> TODO("SwitchingFlowCollector case 6: J3/N3 not mapped")
            7 -> TODO("SwitchingFlowCollector case 7: app.prefs.PreferenceKeys/PreferenceValue are declared nowhere")
            8 -> TODO("SwitchingFlowCollector case 8: media.mapping.buildMediaResult is declared nowhere")
            9 -> {
                // Stops collection at the first value matching the predicate.
                if ((target as suspend (Any?) -> Boolean)(value)) {
                    (captured as Ref.ObjectRef<Any?>).element = value
                    // The match is stored before the throw so it survives the abort that ends the
                    // upstream collection.
                    throw AbortFlowException(this)
                }
            }
            else -> {
                // Runs the action, then forwards the value.
                (captured as suspend (Any?) -> Unit)(value)
                (target as FlowCollector<Any?>).emit(value)
            }
        }
    }
}
