package sources

import account.StepOutput

/** Hands a step output on to the account flow: the account screen maps it to the next step shown. */
class AccountLoader(private val streams: StreamHolder) {
    suspend fun emit(output: StepOutput) {
        streams.source.value.stream.emit(output)
    }
}
