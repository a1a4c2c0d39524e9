/*
 * Gets the current user id and, on success, returns the repository's fetch result for it. An error
 * from the id source is passed through unchanged, so callers handle one Result2 either way.
 */
package app.settings

import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import app.user2.UserRepository
import app.util2.UserProvider

class ResultResolver(
    private val source: UserProvider,
    private val loader: UserRepository
) {
    suspend fun resolve(): Result2<Any?> =
        when (val result = source.get()) {
            is ErrorResult -> result
            is SuccessResult -> loader.fetchUser(result.data as String)
        }
}
