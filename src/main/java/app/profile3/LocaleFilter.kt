/*
 * Turns a pair of locales and a search query into a view state. An empty list asks the settings
 * source for an update and returns Loading; the update's success or error value is not kept. A
 * non-empty list is filtered to the locales whose lowercased label or key contains the query, and
 * the result is wrapped in LocaleSuccess.
 */
package app.profile3

import app.state2.ErrorResult
import app.state2.SuccessResult
import domain.locale.LocaleDomainModel
import kotlinx.collections.immutable.toImmutableList
import java.util.Locale

class LocaleFilter(
    val repository: ProfileViewModel
) : suspend (Pair<List<LocaleDomainModel>, String>) -> FloorReplacementViewState {

    override suspend fun invoke(pair: Pair<List<LocaleDomainModel>, String>): FloorReplacementViewState {
        val (locales, query) = pair
        if (locales.isEmpty()) {
            // Nothing to filter yet: request the locales and keep showing the loading state.
            when (val liveQuery = repository.settings.source.settingsUpdate()) {
                is SuccessResult<*> -> liveQuery.data
                is ErrorResult<*> -> liveQuery.error
            }
        } else {
            val filtered = locales.filter {
                // Only the locale's label and key are lowercased, not the query. A query of "De"
                // never matches the label "Deutsch", because the label becomes "deutsch"; "de"
                // does.
                it.label.lowercase(Locale.ROOT).contains(query) ||
                        it.key.lowercase(Locale.ROOT).contains(query)
            }
            return LocaleSuccess(filtered.toImmutableList())
        }
        return Loading
    }
}
