/*
 * Collects a StateFlow as Compose State for callers that hold an explicit Composer.
 */
package app.flows

// StateFlow.collectAsState() as the first commit calls it.

import N0.runComposable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

object FlowStates {
    /**
     * The unchecked cast lets a star-projected flow yield State<Any?>.
     */
    @JvmStatic fun collectAsState(flow: StateFlow<*>, composer: Composer): State<Any?> =
        composer.runComposable { (flow as StateFlow<Any?>).collectAsState() }
}
