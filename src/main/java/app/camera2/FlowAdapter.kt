// catchImpl and combineInternal are internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.camera2

import app.share.SwitchingFlowCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * A Flow whose work on collect is chosen by kind; source and extra mean something different for
 * each kind.
 */
internal class FlowAdapter<T>(
    @JvmField val kind: Int,
    @JvmField val source: Any?,
    @JvmField val extra: Any?,
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind) {
            // Kinds 0 to 3 wrap the collector in a SwitchingFlowCollector with modes 1, 2, 7 and
            // 8; kind 2 needs source to be another FlowAdapter.
            0 -> (source as Flow<*>).collect(SwitchingFlowCollector(1, collector, extra))
            1 -> (source as Flow<*>).collect(SwitchingFlowCollector(2, collector, extra))
            2 -> (source as FlowAdapter<*>).collect(SwitchingFlowCollector(7, collector, extra))
            3 -> (source as Flow<*>).collect(SwitchingFlowCollector(8, collector, extra))
            4 -> {
                // catchImpl returns the exception thrown upstream (null on normal completion), and
                // the handler in extra then runs with the collector as its receiver.
                val failure = (source as Flow<T>).catchImpl(collector)
                if (failure != null) (extra as suspend FlowCollector<T>.(Throwable) -> Unit).invoke(collector, failure)
            }
            5 -> {
                // Retry loop: each failure starts the collection again from the beginning, and
                // extra gets the failure and the number of the attempt, counted from 0; the third
                // failure passes 2, and false rethrows it.
                var attempt = 0L
                var current = collector
                while (true) {
                    val failure = (source as Flow<T>).catchImpl(current)
                    if (failure == null) break
                    val keepGoing = (extra as suspend FlowCollector<T>.(Throwable, Long) -> Boolean).invoke(current, failure, attempt)
                    if (!keepGoing) throw failure
                    attempt++
                }
            }
            6 -> {
                // A new flag is made for each collection, so separate collections don't share it.
                val flagged = Ref.BooleanRef()
                (source as Flow<*>).collect(ri.z(flagged, collector, extra as ri.h0_2))
            }
            else -> {
                // Any other kind combines the flows of the array in source.
                collector.combineInternal(
                    source as Array<Flow<Any?>>,
                    ri.N_2.a,
                    ri.L_2(null, extra as Function4<*, *, *, *, *>),
                )
            }
        }
    }
}
