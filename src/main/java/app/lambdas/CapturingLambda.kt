package app.lambdas

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * One-argument callbacks capturing one value, merged by kind. Kind 9: an autofill field's
 * positioned callback (its node's bounding box follows the field); kind 23: a tag chip's toggle
 * (the tag id is added to the selected ids, or removed when already there).
 */
class CapturingLambda(private val captured: Any?, private val kind: Int) : (Any?) -> Unit {
    @OptIn(ExperimentalComposeUiApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            9 -> (captured as AutofillNode).boundingBox = (p1 as LayoutCoordinates).boundsInWindow()
            23 -> {
                val selectedIds = captured as SnapshotStateList<Any?>
                if (!selectedIds.remove(p1)) {
                    selectedIds.add(p1)
                }
            }
            else -> TODO("CapturingLambda kind $kind")
        }
    }
}
