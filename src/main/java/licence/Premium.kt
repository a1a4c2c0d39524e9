/*
 * Holds paid licence data: expiry, optional name, benefits and the cancel-at-period-end flag.
 */
package licence

import java.util.Date

data class Premium(
    val expirationDate: Date,
    val name: String?,
    val benefits: List<LicenceBenefit>,
    val isCanceledAtNextPeriod: Boolean
) : LicenceState
