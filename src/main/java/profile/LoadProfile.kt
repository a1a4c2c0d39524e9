/*
 * Marks events as loading, then emits the given country info, which may be null.
 */
package profile

import domain.locale.CountryDomainModel
import profile.ui.ProfileLoadingEvent

internal suspend fun ProfileViewModel.loadProfile(info: CountryDomainModel?) {
    events.value = ProfileLoadingEvent
    profileInfo.emit(info)
}
