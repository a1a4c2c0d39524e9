package settings

import kotlinx.coroutines.flow.Flow

/** The app settings as the main view model observes them (the app host collects changes()). */
interface SettingsRepository {
    fun changes(): Flow<Any?>
}
