/*
 * Invoking it suspends while execute runs on the held AwaitableState.
 */
package app.mediaedit

import app.ui.AwaitableState
import app.ui.execute

class StateAwaitTask(val source: AwaitableState) {
    suspend operator fun invoke() {
        source.execute()
    }
}
