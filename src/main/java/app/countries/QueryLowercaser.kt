package app.countries

import java.util.Locale

import coroutines.CoroutineScope

class QueryLowercaser(
    val owner: IngestionErrorCode,
    val query: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Stores the query in lower case.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Locale.ROOT keeps matching independent of the device locale, so "I" never lowercases to
        // a dotless "ı".
        owner.searchQuery.m(null, query.lowercase(Locale.ROOT))
    }
}
