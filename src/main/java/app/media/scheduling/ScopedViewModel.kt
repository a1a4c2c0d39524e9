package app.media.scheduling

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navigation.NavigationManager
import session.SessionRepository

/**
 * The view model of a signed-in screen scope (app/model2/ParsingHelpers' ScopedContent), built by
 * app/viewmodel2/DefinitionFactory (index 0) from the session repository and the navigator: while
 * the content is shown it follows the session and sends the user to the login screen once it ends.
 */
class ScopedViewModel(
    val sessionRepository: SessionRepository,
    val navigator: NavigationManager,
) : ViewModel() {

    private var collecting: Job? = null

    /**
     * Collects the session in scope (CollectSessionLambda), once while that collection runs: the
     * scope's content calls this on every recomposition. Cancelled with the scope.
     */
    fun collectSession(scope: CoroutineScope) {
        if (collecting?.isActive == true) return
        collecting = scope.launch { CollectSessionLambda(this@ScopedViewModel).invoke(this) }
    }
}
