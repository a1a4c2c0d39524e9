/*
 * Backs three single-argument callbacks in one class, with `variant` choosing the branch. Variant
 * 0 keeps a `MutableState<Size>` equal to the incoming size scaled by `value`. Variant 1 drives a
 * `TransitionState` from frame timestamps. Any other variant writes a clamped progress range into
 * semantics. `target` holds the state, the transition or the range, depending on the variant.
 */
package app.ui.compose2

import app.ui.animation.core.TransitionState
import app.ui.geometry.Size
import app.ui.geometry.sizeOf
import app.ui.runtime.MutableState
import app.ui.semantics.ProgressBarRangeInfo
import app.ui.semantics.SemanticsPropertyReceiver
import app.ui.semantics.progressBarRangeInfo
import kotlin.math.roundToLong

/**
 * Shared body of three lambdas, picked by [variant]: 0 stores a scaled size, 1 advances a transition
 * on a frame, 2 sets the progress bar range info.
 */
class AnimationStateLambda(
    val value: Float,
    val target: Any?,
    val variant: Int
) : (Any?) -> Unit {

    /**
     * Builds the frame variant. Here `value` divides elapsed time, so it scales how fast play time
     * advances.
     */
    constructor(transition: TransitionState, value: Float) : this(value, transition, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val size = p1 as Size
                val width = size.width * value
                val height = size.height * value
                val state = target as MutableState<Size>
                // The state is replaced only when a scaled dimension differs. For example, size
                // 200x100 with value 0.5 stores 100x50 once, and later identical sizes write
                // nothing.
                if (state.value.width != width || state.value.height != height) {
                    state.value = sizeOf(width, height)
                }
            }
            1 -> {
                val frameTimeNanos = (p1 as Number).toLong()
                val transition = target as TransitionState
                if (!transition.isSeeking()) {
                    val startTime = transition.startTimeNanos
                    // `Long.MIN_VALUE` marks a transition that has not started yet. The first
                    // frame then becomes the start time and sets the running flag.
                    if (startTime.longValue == Long.MIN_VALUE) {
                        startTime.longValue = frameTimeNanos
                        transition.status.isRunning.value = true
                    }
                    var playTime = frameTimeNanos - startTime.longValue
                    // Elapsed time is divided by `value`: with value 2.0, 1000000 ns elapsed
                    // becomes 500000 ns of play time. A value of 0 skips the division and is also
                    // reported to `onFrame` through its first argument.
                    if (value != 0f) {
                        playTime = (playTime.toDouble() / value).roundToLong()
                    }
                    transition.updatePlayTime(playTime)
                    transition.onFrame(value == 0f, playTime)
                }
            }
            else -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val range = target as ClosedFloatingPointRange<Float>
                // The value is clamped into the range before being reported, so 1.5 over 0..1
                // becomes 1.0.
                receiver.progressBarRangeInfo = ProgressBarRangeInfo(value.coerceIn(range), range)
            }
        }
    }
}
