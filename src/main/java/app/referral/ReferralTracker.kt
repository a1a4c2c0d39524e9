package app.referral

/** A factory of the referral module (app/mapper/ModuleFunction 4, app.di.definitions.ModuleLambda 26). */
class ReferralTracker
