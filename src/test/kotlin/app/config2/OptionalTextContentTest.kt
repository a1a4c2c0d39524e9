/*
 * Renders OptionalTextContent in a Robolectric activity twice, once inside an AnimatedContent
 * holding "Kitchen" and once inside one holding null. It then gathers every Text semantics value
 * from the window and expects only the string's text. The two text helpers walk the view tree down
 * to each ViewRootForTest, then recurse through that root's unmerged semantics nodes.
 */
package app.config2

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContent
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

/** OptionalTextContent draws its text through the design system's AppText, and nothing for null. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OptionalTextContentTest {

    @Test
    fun rendersTheTextAndNothingForNull() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AnimatedContent("Kitchen", label = "text") { OptionalTextContent(this, it, currentComposer, 0) }
            AnimatedContent(null as String?, label = "none") { OptionalTextContent(this, it, currentComposer, 0) }
        }
        // Idling the main looper lets the first composition run before the semantics tree is read;
        // read earlier, the list could come back empty.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("Kitchen"), text(activity.window.decorView))
    }

    /**
     * ViewGroups are searched child by child, so a compose root nested anywhere under the decor
     * view is found; any other view adds nothing.
     */
    private fun text(view: View): List<String> = when (view) {
        is ViewRootForTest -> text(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { text(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A node's own Text values come before its children's, giving depth-first order; unmerged
     * nodes keep each Text on its own node.
     */
    private fun text(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() + node.children.flatMap { text(it) }
}
