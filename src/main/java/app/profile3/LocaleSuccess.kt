/*
 * View state carrying the filtered locales; its text form is labelled Success.
 */
package app.profile3

import domain.locale.LocaleDomainModel
import ji.b_2

data class LocaleSuccess(
    val locales: b_2<LocaleDomainModel>
) : FloorReplacementViewState {
    override fun toString(): String {
        return "Success(locales=$locales)"
    }
}
