/*
 * Hosts a real Compose tree in a Robolectric ComponentActivity, with LabelContent wrapping a text
 * that prints whether the provided content colour is red and what the provided alpha is. After the
 * main looper is idled, the views are walked down to the Compose root. The text of every unmerged
 * semantics node is collected and must be exactly the one expected line.
 */
package app.ui.compose2

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** LabelContent's body runs on real Compose: its content renders and reads the colour and alpha it provides. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LabelContentTest {

    @Test
    fun contentRendersWithTheProvidedColorAndAlpha() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // LabelContent returns a composable lambda that is invoked inside setContent, so its
            // body composes with Color.Red and 0.5 in scope for the text.
            LabelContent(Color.Red, 0.5f) {
                BasicText("label ${LocalContentColor.current == Color.Red} ${LocalContentAlpha.current}")
            }()
        }
        // Runs the posted composition work; without it, the semantics tree may still be empty when
        // it is read.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("label true 0.5"), text(activity.window.decorView))
    }

    /**
     * Depth-first through the view hierarchy: the Compose root yields its semantics texts, groups
     * recurse into their children, and leaf views give nothing.
     */
    private fun text(view: View): List<String> = when (view) {
        is ViewRootForTest -> text(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { text(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A node's own text entries come before its children's, so the list order follows the tree.
     */
    private fun text(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() + node.children.flatMap { text(it) }
}
