/*
 * Holds free-trial licence data: trial length in days, expiry date and property credits.
 */
package licence

import java.util.Date

data class FreeTrial(
    val totalPeriodInDays: Int,
    val expirationDate: Date,
    val totalPropertyCredits: Int,
) : LicenceState
