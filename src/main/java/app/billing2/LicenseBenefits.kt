/*
 * One premium benefit entry, encoded and decoded only through LicenseBenefitsSerializer.
 */
package app.billing2

import kotlinx.serialization.Serializable

@Serializable(with = LicenseBenefitsSerializer::class)
data class LicenseBenefits(
    val type: String,
    val count: Int,
    val bonus: Int,
    val maxCount: Int,
    val periodUnit: String,
    val periodValue: Int
){

    /**
     * Joins all six fields with semicolons in declaration order, e.g. "credit;5;1;10;month;1".
     */
    override fun toString(): String {
        return "$type;$count;$bonus;$maxCount;$periodUnit;$periodValue"
    }
}
