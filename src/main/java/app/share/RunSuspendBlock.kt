/*
 * Turns a plain block into a suspend function that ignores the scope.
 */
package app.share

import kotlinx.coroutines.CoroutineScope

class RunSuspendBlock(private val block: () -> Unit) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = block()
}
