/*
 * Captures an enabled flag and a content lambda, and forwards them with the composer to
 * AbstractStreamDecoder.BackProgressHandler. It passes a fixed 1 in place of the incoming force
 * value.
 */
package compose.bridge

import androidx.compose.runtime.Composer
import app.util.AbstractStreamDecoder
import N0.*

class ComposeSetterLambda(
    private val enabled: Boolean,
    private val content: Function2<Composer, Int, Unit>,
    changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        AbstractStreamDecoder.BackProgressHandler(enabled, content, composer, 1)
    }
}
