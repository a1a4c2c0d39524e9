package app.referral.data

/** The referral module's singleton (app/mapper/ModuleFunction 4, app.di.definitions.ModuleLambda 29). */
class ReferralRepository
