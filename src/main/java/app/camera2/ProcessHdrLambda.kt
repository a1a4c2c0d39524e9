package app.camera2

import compose.bridge.CaptureRequest2
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.take

class ProcessHdrLambda(
    private val viewModel: CameraViewModel,
    private val request: CaptureRequest2
) {

    suspend operator fun invoke() {
        // The first collected event is passed on to the request's continuation.
        viewModel.eventFlow.take(1).collect { event ->
            request.cont.resume(event)
        }
    }

}
