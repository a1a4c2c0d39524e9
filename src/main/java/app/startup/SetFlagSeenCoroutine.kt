package app.startup

import app.prefs.PreferenceWatcher
import app.util2.ViewModelOwner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun ViewModelOwner.setFlagSeen() {
    // The cast throws if the provider is not a SharedPreferencesProvider.
    val editor = (dataSource.preferencesProvider as PreferenceWatcher).preferences().edit()
    editor.putBoolean("1bb81775-cced-47fd-8ec1-cb5636f14b3a", true)
    editor.apply()
}

/** The block the account screen launches on io: marks the flag seen in the owner's preferences. */
internal class SetFlagSeenCoroutine(
    private val owner: ViewModelOwner,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.setFlagSeen()
}
