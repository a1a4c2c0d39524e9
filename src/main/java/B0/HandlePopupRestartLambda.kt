@file:Suppress("ClassName")

package B0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import N0.M0_2
import androidx.compose.ui.Alignment
import app.common.util.selectionHandlePopup

/**
 * n1_2(positionProvider, alignment, content, changed, kind): an R8-merged restart block; kind 1
 * restarts app.common.util.SharedUtilsKt.selectionHandlePopup with the same arguments.
 */
class n1_2(
    private val positionProvider: F0.l_2,
    private val alignment: Alignment,
    private val content: ComposableLambda,
    private val changed: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        selectionHandlePopup(positionProvider, alignment, content, composer, M0_2.a(changed or 1))
}
