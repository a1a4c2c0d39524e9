@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName")

package z1

// Obfuscated androidx.compose.ui.platform names of the drag-and-drop start as the first commit
// calls them: t_2 = AndroidComposeView; G_2 = AndroidComposeViewStartDragAndDropN (a = its
// instance; a(view, transferData, shadowBuilder) = startDragAndDrop).

import android.view.View
import androidx.compose.ui.draganddrop.DragAndDropTransferData

internal typealias t_2 = androidx.compose.ui.platform.AndroidComposeView

object G_2 {
    @JvmField val a = G_2

    fun a(view: View, transferData: DragAndDropTransferData?, shadowBuilder: View.DragShadowBuilder): Boolean =
        view.startDragAndDrop(transferData?.clipData, shadowBuilder, transferData?.localState, transferData?.flags ?: 0)
}
