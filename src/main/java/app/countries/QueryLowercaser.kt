/*
 * Suspending callback that, when run in a scope, replaces the owner's searchQuery value with the
 * lower-cased query.
 */
package app.countries

import java.util.Locale

import coroutines.CoroutineScope
import app.country.CountryPickerViewModel as IngestionErrorCode

class QueryLowercaser(
    val owner: IngestionErrorCode,
    val query: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Stores the query in lower case.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Locale.ROOT keeps the result the same on every device locale.
        owner.searchQuery.value = query.lowercase(Locale.ROOT)
    }
}
