/*
 * Holds a credit count together with its next renewal date.
 */
package credits

import java.util.Date

data class CreditsDataDomainModel(
    val count: Int,
    val nextRenewDate: Date
) {
    companion object {
        /**
         * Date() is read only once, when the companion object first initializes.
         */
        val DEFAULT =
            CreditsDataDomainModel(count = 0, nextRenewDate = Date())
    }
}
