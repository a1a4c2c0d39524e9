// Stand-in for firebase-messaging's WithinAppServiceConnection.BindRequest (package-private in
// com.google.firebase.messaging), as app.main.CompletionCallback kind 3 names it: b = its task
// source, d = trySetResult. Only the library's own copy of that listener finishes bind requests;
// nothing in the app builds CompletionCallback with kind 3.
package o8

import com.google.android.gms.tasks.TaskCompletionSource

class C_2 {
    @JvmField
    val b = Source()

    class Source {
        private val source = TaskCompletionSource<Void?>()

        fun d(result: Void?) = source.trySetResult(result)
    }
}
