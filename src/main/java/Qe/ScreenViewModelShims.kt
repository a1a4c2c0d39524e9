package Qe

import app.config.sync.ConfigRepository
import app.flow.CoroutineScopeProvider
import app.presentation.ResultMapper

// app.share.DeferredTask kind 11 (the guidelines of app.presentation.ScreenViewModel): m_2 is the
// view model, its fields lettered in declaration order (b = dispatchers; c, the scopeProvider, is read by its name); the
// scope provider's a is its config repository, whose c() is the stored workspace config as the screens read it; l_2 kind 2
// is ResultMapper (the config as its guidelines).
typealias m_2 = app.presentation.ScreenViewModel

val m_2.b: app.coroutines.CoroutineDispatchers get() = dispatchers

val CoroutineScopeProvider.a: ConfigRepository get() = configRepository

fun ConfigRepository.c() = observeWorkspaceConfigDomain()

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
internal fun l_2(kind: Int, completion: Any?): suspend (Any?) -> Any? = when (kind) {
    2 -> ResultMapper() as suspend (Any?) -> Any?
    else -> TODO("l_2 kind $kind")
}
