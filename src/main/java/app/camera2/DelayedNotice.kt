/*
 * Half a second after being called, launches an ActionEvent through the navigator and posts the
 * support notice string as a toast; MediaLocalIdCallable runs this as a suspending block.
 */
package app.camera2

import com.cyvinor.realtors.R
import app.events.ActionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

suspend fun delayedNotice(owner: CameraViewModel) {
    // Cancelling the calling coroutine during this wait drops both the event and the toast.
    delay(500L)
    owner.navigator.eventLauncher.launchEvent(ActionEvent)
    val msg = owner.stringProvider.getString(R.string.support_training_notice)
    owner.snackbarHost.addToast(msg)
}

/**
 * Launched when the camera permission is denied (ViewModelAction kind 1): the notice above.
 */
class MediaLocalIdCallable(
    private val owner: CameraViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delayedNotice(owner)
}
