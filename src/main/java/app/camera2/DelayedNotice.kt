package app.camera2

import com.cyvinor.realtors.R
import app.events.ActionEvent
import kotlinx.coroutines.delay

suspend fun delayedNotice(owner: CameraViewModel) {
    // A half-second pause comes before the event launch and the notice toast.
    delay(500L)
    owner.navigator.eventLauncher.launchEvent(ActionEvent)
    val msg = owner.stringProvider.getString(R.string.support_training_notice)
    owner.snackbarHost.addToast(msg)
}
