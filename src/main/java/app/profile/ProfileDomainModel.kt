/*
 * Domain model of a user profile: identity, contact details, country and locale.
 */
package app.profile

import domain.locale.CountryDomainModel
import domain.locale.LocaleDomainModel

/**
 * Only reference and phone may be null; country and locale use the domain.locale types.
 */
data class ProfileDomainModel(val id: String,
                              val reference: String?,
                              val email: String,
                              val firstname: String,
                              val lastname: String,
                              val phone: String?,
                              val country: CountryDomainModel,
                              val locale: LocaleDomainModel)
