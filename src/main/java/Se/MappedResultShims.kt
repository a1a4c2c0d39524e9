package Se

import app.state.MappedResult
import kotlinx.collections.immutable.persistentListOf

// d_2.b = the guidelines before the workspace config is read: none (app.share.DeferredTask kind 11).
object d_2 {
    @JvmField
    val b = MappedResult(persistentListOf())
}
