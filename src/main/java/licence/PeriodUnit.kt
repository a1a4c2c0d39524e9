package licence

/**
 * The unit of a licence benefit's period.
 */
enum class PeriodUnit {
    MONTH
}
