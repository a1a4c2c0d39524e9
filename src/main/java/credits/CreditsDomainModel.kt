/*
 * Maps each badge kind to its credit count and renewal date, with an empty default.
 */
package credits

import components.CommuteDetailsDefaults

/**
 * [creditsByCategory] [Map] for credits balance to a category.
 */
data class CreditsDomainModel(
    val creditsByCategory: Map<BadgeKind, CreditsDataDomainModel>
) {
    companion object {
        const val MAX_CREDITS = 999

        val DEFAULT = CreditsDomainModel(
            creditsByCategory = emptyMap()
        )
    }

    /**
     * Returns the PROPERTY count, or 0 when that kind has no entry, which is always the case for
     * DEFAULT.
     */
    fun getPropertyCredits(): Int {
        return creditsByCategory[BadgeKind.PROPERTY]?.count ?: 0
    }
}
