package app.flow

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes each collected int into [state] (app.dialog.LoadFlowEffect, kind 3: the pager's current page into the page state).
 */
class IntStateCollector(private val state: MutableIntState, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> state.intValue = value as Int
            else -> TODO("IntStateCollector kind $kind")
        }
    }
}
