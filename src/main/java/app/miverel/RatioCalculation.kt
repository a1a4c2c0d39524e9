package app.miverel

import androidx.compose.runtime.MutableFloatState

/** Calculations merged into one class; kind 0 is the editor's image offset: the total height times the ratio left to the image. */
class RatioCalculation(private val kind: Int, private val totalHeight: MutableFloatState, private val ratio: MutableFloatState) : () -> Float {
    override fun invoke(): Float = when (kind) {
        0 -> totalHeight.floatValue * ratio.floatValue
        else -> TODO("RatioCalculation kind $kind")
    }
}
