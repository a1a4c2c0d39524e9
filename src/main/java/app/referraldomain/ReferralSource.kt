package app.referraldomain

// Remote source of the referral data
interface ReferralSource
