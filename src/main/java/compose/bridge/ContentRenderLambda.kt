/*
 * Holds BackHandler's arguments so they can be replayed with a new composer. Bit 1 is always ORed
 * into the changed flags passed on, and the incoming force value is not used.
 */
package compose.bridge

import androidx.compose.runtime.Composer
import app.camera.BackHandler
import N0.*

// Re-invokes BackHandler with the captured arguments on recomposition
class ContentRenderLambda(
    private val enabled: Boolean,
    private val block: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        BackHandler(enabled, block, composer, changedFlags or 1, defaultFlags)
    }
}
