/*
 * Builds a ProfileDomainModel from a user and optional country and locale lists. It returns null
 * when there is no user.
 */
package app.profile2

import app.profile.ProfileDomainModel
import app.user.UserDomainModel
import domain.locale.CountryDomainModel
import domain.locale.LocaleDomainModel

internal class ProfileMapper(
    private val input: Triple<UserDomainModel?, List<CountryDomainModel>?, List<LocaleDomainModel>?>
) {

    fun map(): ProfileDomainModel? {
        val (
            account,
            countries,
            locales
        ) = input

        account ?: return null

        // Used when a list is null or has no entry whose code or key matches the user's value.
        val defaultCountry = CountryDomainModel.FRANCE
        val defaultLocale = LocaleDomainModel.FRENCH

        return ProfileDomainModel(
            id = account.id,
            reference = account.reference,
            email = account.email,
            firstname = account.firstname,
            lastname = account.lastname,
            phone = account.phoneNumber.orEmpty(),
            country = countries?.find { it.countryCode == account.countryCode }
                ?: defaultCountry,
            locale = locales?.find { it.key == account.localeKey } ?: defaultLocale
        )
    }

}
