package app.share

import kotlinx.coroutines.CoroutineScope

class RunSuspendBlock(private val block: () -> Unit) {
	/**
	 * Calls the plain block directly; the receiving scope is never used.
	 */
	suspend operator fun CoroutineScope.invoke() = block()
}
