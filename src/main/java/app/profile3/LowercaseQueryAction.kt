/*
 * When invoked, stores the query lowercased with the root locale as the view model's state value.
 */
package app.profile3

import kotlinx.coroutines.CoroutineScope
import java.util.Locale

class LowercaseQueryAction(
    val repository: ProfileViewModel,
    val query: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.state.value = query.lowercase(Locale.ROOT)
    }
}
