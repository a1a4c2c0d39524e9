/*
 * Describes one licence benefit by type, count, bonus, maximum count and period; toString prints
 * the label LicenceBenefitsDomainModel.
 */
package licence

data class LicenceBenefit(
    val type: BenefitType,
    val count: Int,
    val bonus: Int,
    val maxCount: Int,
    val period: LicencePeriod
) {
    override fun toString(): String =
        "LicenceBenefitsDomainModel(type=$type, count=$count, bonus=$bonus, maxCount=$maxCount, period=$period)"
}
