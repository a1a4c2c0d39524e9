package app.referraldomain

// Local store of the referral data
interface AuthGateway
