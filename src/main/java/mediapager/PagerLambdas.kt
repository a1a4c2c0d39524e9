package mediapager

import U1.g_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

/**
 * Kind 0: the media pager's size callback (app.common.util.SharedUtilsKt.mediaPager): keeps the
 * pager's size in dp, packed (width high, height low) in a U1.g_2, as the page lambda reads it.
 */
class PagerSizeLambda(
    private val density: Density,
    private val pagerSize: MutableState<Any?>,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(size: Any?) {
        val intSize = size as IntSize
        val width = with(density) { intSize.width.toDp().value.toInt() }
        val height = with(density) { intSize.height.toDp().value.toInt() }
        pagerSize.value = g_2((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))
    }
}
