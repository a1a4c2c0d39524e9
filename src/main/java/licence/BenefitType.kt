package licence

/**
 * What a licence benefit counts: PROPERTY is the property (album) credits.
 */
enum class BenefitType {
    PROPERTY
}
