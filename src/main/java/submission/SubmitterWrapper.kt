package submission

import account.StepOutput
import account.ViewEvent
import app.verification.Loading
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The account flow's two channels: the latest output a step handed on (stream, Loading until the
 * first one) and the view events that leave the flow (submitter).
 */
class SubmitterWrapper {
    @JvmField
    val stream: MutableStateFlow<StepOutput> = MutableStateFlow(Loading)

    @JvmField
    val submitter: MutableSharedFlow<ViewEvent> = MutableSharedFlow()
}
