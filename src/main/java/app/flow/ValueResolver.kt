/*
 * Reads the workspace id from the session provider and passes an ErrorResult through unchanged.
 * Otherwise it casts the id to String, which throws if it is another type, and returns the
 * repository's work-config sync result.
 */
package app.flow

import app.config.sync.ConfigRepository
import app.state2.ErrorResult
import app.state2.SuccessResult
import app.util2.SessionProvider

class ValueResolver(private val repository: ConfigRepository,
                             private val source: SessionProvider) {

    suspend fun resolve() = when (val result = source.getWorkspaceId()) {
        is ErrorResult -> result
        is SuccessResult -> {
            val any = result.data as String
            val value = repository.syncWorkConfig(any)
            value
        }
    }

}
