/*
 * Turns a country list and a query into a view state: a non-empty list is filtered by name or code
 * into Success, and an empty list starts a fetch and yields Loading.
 */
package app.countries

import app.state2.ErrorResult
import app.state2.SuccessResult
import domain.locale.CountryDomainModel
import kotlinx.collections.immutable.toImmutableList
import app.country.CountryPickerViewModel as IngestionErrorCode

class CountrySearchLambda(
    private val repository: IngestionErrorCode
) {

    suspend operator fun invoke(searchData: Pair<List<CountryDomainModel>, String>): FloorReplacementViewState {
        val input = searchData.first
        val string = searchData.second
        return if (input.isNotEmpty()) {
            // Both fields are lowercased before the substring test, so query "fr" matches code
            // "FR". An empty query keeps every country.
            Success(countries = input.filter {
                it.countryName.lowercase().contains(string) || it.countryCode.lowercase().contains(string)
            }.toImmutableList())
        } else {
            // No countries yet: trigger a fetch, the outcome itself is not used here
            when (repository.settings.source.fetchCountries()) {
                is SuccessResult -> Unit

                is ErrorResult -> Unit
            }
            // Loading is returned only after the fetch call has finished, whether it succeeded or
            // failed.
            Loading
        }
    }
}
