package app.flow

/**
 * The stored app configuration (its settings: the help centre link) as app.effects.HomeViewModel
 * (media details) reads it.
 */
class FeatureFlags(private val appConfig: IoDispatcherProvider) {
    fun observe(): kotlinx.coroutines.flow.Flow<Any?> = appConfig.observe()
}
