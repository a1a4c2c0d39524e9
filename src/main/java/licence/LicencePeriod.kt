/*
 * Pairs a period unit with a number of units, such as one month.
 */
package licence

data class LicencePeriod(val unit: PeriodUnit, val value: Int) {
    override fun toString(): String = "LicenceBenefitsPeriodDomainModel(unit=$unit, value=$value)"
}
