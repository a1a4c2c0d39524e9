package app.profile

import app.network.NetworkCalls
import app.network.api.LocaleApi
import app.network.models.LocalesAndCountriesApiModel
import app.state2.Result2
import app.state2.SuccessResult
import domain.locale.LocaleDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The locales the profile's locale picker offers: empty until settingsUpdate() has fetched them
 * from the backend (customer/locales-countries).
 */
class ProfileRepository(private val api: LocaleApi) {
    private val locales = MutableStateFlow<List<LocaleDomainModel>>(emptyList())

    fun observeLocales(): Flow<List<LocaleDomainModel>> = locales

    /** Fetches the locales; a failed fetch leaves the list as it was and returns the error. */
    suspend fun settingsUpdate(): Result2<Any?> {
        val result = NetworkCalls.requestWithOptionalCallback(
            api.getLocalesAndCountries(),
            { response: LocalesAndCountriesApiModel -> response },
            message = "Fetching locales",
        )
        if (result is SuccessResult) {
            // Entries are read as app/mapper/ModuleFunction.kt case 13 reads them.
            locales.value = (result.data as LocalesAndCountriesApiModel).locales
                ?.map { LocaleDomainModel(it.key ?: "fr_FR", it.value ?: "Français") }
                .orEmpty()
        }
        return result
    }

    /** The countries the country picker (app.country.CountryPickerViewModel) offers: empty until fetchCountries(). */
    private val countries = MutableStateFlow<List<domain.locale.CountryDomainModel>>(emptyList())

    fun observeCountries(): Flow<List<domain.locale.CountryDomainModel>> = countries

    /** Fetches the countries from the same list; a failed fetch leaves them as they were and returns the error. */
    suspend fun fetchCountries(): Result2<Any?> {
        val result = NetworkCalls.requestWithOptionalCallback(
            api.getLocalesAndCountries(),
            { response: LocalesAndCountriesApiModel -> response },
            message = "Fetching countries",
        )
        if (result is SuccessResult) {
            // Entries are read as app/mapper/ModuleFunction.kt case 13 reads them.
            countries.value = (result.data as LocalesAndCountriesApiModel).countries
                ?.map { domain.locale.CountryDomainModel(it.emojiFlag ?: "🇫🇷", it.value ?: "France", it.key ?: "FR") }
                .orEmpty()
        }
        return result
    }
}
