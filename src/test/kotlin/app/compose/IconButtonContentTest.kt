/*
 * Composes IconButtonContent inside a Row on a fresh activity and checks that the only text in the
 * semantics tree is its label. The two text helpers walk the view tree down to the Compose root,
 * then every semantics node, collecting text in depth-first order.
 */
package app.compose

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The design-system button content draws its label in the app font through Material Text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IconButtonContentTest {

    @Test
    fun showsItsLabel() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val content = IconButtonContent(null, IconPosition.LEFT, 8f, 0xFF000000L shl 32, "Take photos", 4f,
            0x100000000L or java.lang.Float.floatToRawIntBits(16f).toLong(), 1)
        activity.setContent {
            // The content is called with the Row's scope as receiver, the current composer and 0.
            Row { content(this, currentComposer, 0) }
        }
        // Runs pending main-thread work so that composition finishes before the tree is read.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("Take photos"), text(activity.window.decorView))
    }

    /**
     * The unmerged tree is read, so text stays on the node that holds it instead of being merged
     * into a parent.
     */
    private fun text(view: View): List<String> = when (view) {
        is ViewRootForTest -> text(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { text(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun text(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() + node.children.flatMap { text(it) }
}
