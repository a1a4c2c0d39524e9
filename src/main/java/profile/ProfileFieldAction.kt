package profile

import profile.ui.MyProfileDataUiModel
import profile.ui.OnButtonClicked
import profile.ui.OnUserReferenceClicked

/**
 * The My profile form's clicks that read the profile: kind 0 the linked reference field (copies the
 * reference), kind 1 the save button (sends every field at once).
 */
class ProfileFieldAction(
    private val onEvent: Function1<*, *>,
    private val profile: MyProfileDataUiModel,
    private val kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val send = onEvent as (Any?) -> Any?
        when (kind) {
            // The field is only shown when the reference is not empty.
            0 -> send(OnUserReferenceClicked(profile.reference.orEmpty()))
            else -> send(
                OnButtonClicked(
                    profile.id,
                    profile.reference,
                    profile.email,
                    profile.firstname,
                    profile.lastname,
                    profile.phone,
                    profile.phoneCountry.countryCode,
                    profile.country,
                    profile.locale,
                )
            )
        }
    }
}
