/*
 * Suspend function object that emits its fixed string into whichever sink it is given.
 */
package app.prefs

import app.flow.FlowSink

class EmitStringLambda(private val value: String) : suspend (FlowSink<String>) -> Unit {
    override suspend fun invoke(receiver: FlowSink<String>) {
        receiver.emit(value)
    }
}
