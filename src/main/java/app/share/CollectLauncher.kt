/*
 * Collects the view model's submitter flow with a kind-0 ActionCollector2, so each emitted event
 * launches work in the given scope. Run never returns normally.
 */
package app.share

import jobs.CoroutineJob
import kotlinx.coroutines.CoroutineScope

class CollectLauncher(
    private val owner: PreferencesViewModel,
    private val flow: CoroutineScope,
    private val target: CoroutineJob,
    private val onDone: () -> Unit,
) {
    suspend fun run(): Nothing = owner.submitterFlow.collect(ActionCollector2(0, flow, target, onDone))
}
