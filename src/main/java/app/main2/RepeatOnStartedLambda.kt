package app.main2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cyvinor.realtors.presentation.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Each time the activity reaches STARTED, a fresh MainStateObserver is created. The block is
 * cancelled when the activity drops below STARTED. The call suspends until the lifecycle is
 * destroyed.
 */
suspend fun CoroutineScope.repeatOnStarted(activity: MainActivity) {
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        MainStateObserver(activity)(this)
    }
}
