package app.profile

/**
 * The locale picker's fetch side: its source is the locales repository.
 */
class SettingsStore(@JvmField val source: ProfileRepository)
