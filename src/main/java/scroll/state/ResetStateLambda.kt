/*
 * Calls runIfEnabled on the receiver with a null argument and does nothing else.
 */
package scroll.state

import app.model2.runIfEnabled

suspend fun PathProperties.resetState() {
    this@resetState.runIfEnabled(
        null
    )
}
