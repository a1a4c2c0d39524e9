package app.camera2

import compose.bridge.CaptureRequest2
import kotlin.coroutines.resume

class ProcessHdrLambda(
    private val viewModel: CameraViewModel,
    private val request: CaptureRequest2
) {

    suspend operator fun invoke() {
        // Every collected event is passed on to the request's continuation.
        viewModel.eventFlow.collect { event ->
            request.cont.resume(event)
        }
    }

}
