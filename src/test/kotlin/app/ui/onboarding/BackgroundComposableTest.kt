/*
 * Renders BackgroundComposable in a Robolectric ComponentActivity, once with enhanced true and
 * once false. Each run collects the content descriptions from the resulting semantics tree.
 * Exactly one description must appear, telling which of the two images was drawn.
 */
package app.ui.onboarding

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
import com.cyvinor.realtors.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The onboarding background shows the enhanced image when asked for it, the plain one otherwise. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackgroundComposableTest {

    @Test
    fun showsTheImageItIsAskedFor() {
        assertEquals(listOf("enhanced background"), shown(true))
        assertEquals(listOf("background"), shown(false))
    }

    private fun shown(enhanced: Boolean): List<String> {
        // A new activity per call keeps the first rendering out of the second one's tree.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Any two distinct drawables work here, since the check reads content descriptions, not
        // pixels.
        val background = BackgroundComposable(R.drawable.gift_image, R.drawable.ic_add)
        // The composable value is invoked with the flag, the active composer and 0, so it composes
        // inside this setContent.
        activity.setContent { background(enhanced, currentComposer, 0) }
        ShadowLooper.idleMainLooper()
        return descriptions(activity.window.decorView)
    }

    private fun descriptions(view: View): List<String> = when (view) {
        is ViewRootForTest -> descriptions(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { descriptions(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Unmerged nodes keep each child's description separate instead of combining it into a
     * parent's; a node's own entries come before its children's.
     */
    private fun descriptions(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap { descriptions(it) }
}
