package app.camera

import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import reporting.CrashEvent
import sessions.SessionEvent

/**
 * kind decides what delegate holds and which role is used: 13 turns a session event into its JSON
 * bytes for the transport, 19 runs the queued crash event after the work before it, 20 runs the
 * queued runnable after the work before it.
 */
class ResidualFunction(@JvmField val delegate: Any?, @JvmField val kind: Int) :
    Transformer<Any?, ByteArray>,
    Continuation<Any?, Task<Any?>> {

    override fun apply(input: Any?): ByteArray = when (kind) {
        13 -> (input as SessionEvent).json.toString().toByteArray(Charsets.UTF_8)
        else -> throw IllegalStateException("ResidualFunction kind $kind transforms nothing")
    }

    override fun then(task: Task<Any?>): Task<Any?> = when (kind) {
        19 -> (delegate as CrashEvent).call()
        20 -> {
            (delegate as Runnable).run()
            Tasks.forResult(null)
        }
        else -> throw IllegalStateException("ResidualFunction kind $kind continues nothing")
    }
}
