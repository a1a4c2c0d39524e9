/*
 * Each invocation calls b on the held source exactly once and returns.
 */
package app.share

import K0.s2_2
import kotlinx.coroutines.CoroutineScope
import K0.*

class SourceCollectLambda(val source: s2_2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        source.b()
    }
}
