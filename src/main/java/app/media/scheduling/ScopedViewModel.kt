package app.media.scheduling

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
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

    /** Collects the session in scope (CollectSessionLambda); cancelled with the scope. */
    fun collectSession(scope: CoroutineScope) {
        scope.launch { CollectSessionLambda(this@ScopedViewModel).invoke(this) }
    }
}
