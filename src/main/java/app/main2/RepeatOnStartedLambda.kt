package app.main2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cyvinor.realtors.presentation.MainActivity
import events.PermissionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import permission.data.PermissionRequestDataSource

/**
 * Each time the activity reaches STARTED, a fresh MainStateObserver is created, and the permission
 * requests the view models send (PermissionRequestDataSource) go to it as PermissionEvents, each
 * with its own request code. The block is cancelled when the activity drops below STARTED. The
 * call suspends until the lifecycle is destroyed.
 */
suspend fun CoroutineScope.repeatOnStarted(activity: MainActivity) {
    var requestCode = 0
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
            activity.get<PermissionRequestDataSource>().requests.collect {
                activity.mainViewModel.stateFlow.emit(PermissionEvent(it.permission, ++requestCode, it.onGranted, it.onDenied))
            }
        }
        MainStateObserver(activity)(this)
    }
}
