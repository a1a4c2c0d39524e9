/*
 * Merges an edited profile into the cached user and sends the merged copy to the remote patch
 * call. A missing cached entry gives a NotFound error, and so does a null patch result.
 */
package app.profile2

import app.profile.ProfileDomainModel
import app.settings.CachedEntryLoader
import app.settings.UserRemoteSource
import app.state2.ErrorResult
import app.state2.Result2
import media.ingest.errors.ZenraNexError

internal class ProfileUpdater(
    private val remote: UserRemoteSource,
    private val localSource: CachedEntryLoader
) {

    suspend operator fun invoke(input: ProfileDomainModel): Result2<Any?> {
        val account = localSource.loadEntry()
            ?: return ErrorResult(ZenraNexError.NotFound())

        // Fields not set here keep their cached values. A null input reference also keeps the
        // cached reference.
        val updatedAccount = account.copy(
            id = input.id,
            email = input.email,
            firstname = input.firstname,
            lastname = input.lastname,
            phoneNumber = input.phone,
            countryCode = input.country.countryCode,
            localeKey = input.locale.key,
            reference = input.reference ?: account.reference
        )

        return remote.patchUser(updatedAccount)
            ?: ErrorResult(ZenraNexError.NotFound())
    }

}
