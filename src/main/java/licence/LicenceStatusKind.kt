package licence

/**
 * Why a licence is inactive.
 */
enum class LicenceStatusKind {
    FREE_TRIAL_OVER,
    SUBSCRIPTION_CANCELED
}
