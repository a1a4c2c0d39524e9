/*
 * Wraps store in a SnapshotReader with 2 and passes it to v1.m. It then calls b on the result with
 * an IntStateCollector built from request and 3.
 */
package app.dialog

import N0.n0_2
import N0.v1
import app.flow.IntStateCollector
import app.async.ThunkInvoker as SnapshotReader
import scroll.state.b
import oi.C_2
import x0.d_2
import N0.*

class LoadFlowEffect(
    val store: d_2,
    val request: n0_2,
) : suspend (C_2) -> Unit {
    override suspend fun invoke(scope: C_2) {
        v1.m(SnapshotReader(store, 2))
            .b(IntStateCollector(request, 3))
    }
}
