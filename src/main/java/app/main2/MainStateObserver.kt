/*
 * Feeds each value of the activity's mainViewModel.stateFlow to a MainEventHandler; collectLatest
 * cancels an unfinished handling when a newer value arrives.
 */
package app.main2

import com.cyvinor.realtors.presentation.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class MainStateObserver(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = activity.mainViewModel.stateFlow
        flow.collectLatest(MainEventHandler(activity))
    }
}
