package feature.referral

/**
 * What the referral screen reports: copy or share the code, or send it to a list of emails.
 */
sealed interface ReferralEvent
