/*
 * A suspending wrapper that runs execute on its AwaitableState when invoked.
 */
package app.mediaedit

import app.ui.AwaitableState
import app.ui.execute

class StateAwaitStep(val source: AwaitableState) {
    suspend operator fun invoke() {
        source.execute()
    }
}
