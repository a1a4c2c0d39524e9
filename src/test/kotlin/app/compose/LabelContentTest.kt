/*
 * Composes LabelContent("Checklist", 0) directly on a fresh activity and checks that exactly one
 * content description, Checklist, appears in the semantics tree.
 */
package app.compose

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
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

/** Label content kind 0 draws the checklist icon described by its text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LabelContentTest {

    @Test
    fun describesTheIconWithItsText() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val content = LabelContent("Checklist", 0)
        // Called with the current composer and 0, with no surrounding layout.
        activity.setContent { content.invoke(currentComposer, 0) }
        // Lets composition finish on the main looper before the tree is read.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("Checklist"), descriptions(activity.window.decorView))
    }

    /**
     * Walks views down to the Compose root, then reads the unmerged semantics tree.
     */
    private fun descriptions(view: View): List<String> = when (view) {
        is ViewRootForTest -> descriptions(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { descriptions(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Collects each node's descriptions before its children's, so several would come back in tree
     * order; a node with none adds nothing.
     */
    private fun descriptions(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap { descriptions(it) }
}
