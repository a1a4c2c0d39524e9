/*
 * A MyProfileEvent carrying the locale the user picked as new.
 */
package profile.ui

import domain.locale.LocaleDomainModel

data class OnLocaleChanged(val locale: LocaleDomainModel) : MyProfileEvent
