/*
 * Lifecycle contract: initialize and prepare receive a Context; shutdown takes none.
 */
package lifecycle

import android.content.Context

interface Shutdownable {
    fun initialize(context: Context)

    fun prepare(context: Context)

    fun shutdown()
}
