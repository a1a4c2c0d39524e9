package app.profile2

import app.network.NetworkCalls
import app.network.api.LocaleApi
import app.network.models.LocalesAndCountriesApiModel
import app.profile.ProfileDomainModel
import app.settings.CachedEntryLoader
import app.state2.SuccessResult
import domain.locale.CountryDomainModel
import domain.locale.LocaleDomainModel

/**
 * The signed-in user's profile as the profile form shows it: the cached user with the country and
 * the locale that the backend's lists (customer/locales-countries) give for the user's codes, put
 * together by ProfileMapper. Null without a cached user.
 */
class ProfileSource(
    private val localSource: CachedEntryLoader,
    private val api: LocaleApi,
) {
    suspend operator fun invoke(): ProfileDomainModel? {
        // Lists that can't be fetched are left null, so ProfileMapper falls back to France/French.
        val lists = NetworkCalls.requestWithOptionalCallback(
            api.getLocalesAndCountries(),
            { response: LocalesAndCountriesApiModel -> response },
            message = "Fetching locales and countries",
        )
        val localesAndCountries = (lists as? SuccessResult)?.data as LocalesAndCountriesApiModel?
        // Entries are read as app/mapper/ModuleFunction.kt kind 13 reads them.
        val countries = localesAndCountries?.countries?.map {
            CountryDomainModel(it.emojiFlag ?: "🇫🇷", it.value ?: "France", it.key ?: "FR")
        }
        val locales = localesAndCountries?.locales?.map {
            LocaleDomainModel(it.key ?: "fr_FR", it.value ?: "Français")
        }
        return ProfileMapper(Triple(localSource.loadEntry(), countries, locales)).map()
    }
}
