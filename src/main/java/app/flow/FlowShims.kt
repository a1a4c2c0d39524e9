package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

// app.flow.FlowAwait = kotlinx.coroutines.flow under the names the feature flags view model and
// the e-mail check use: createStateFlow = MutableStateFlow(value), awaitFirst = first().
object FlowAwait {
    @JvmStatic
    fun <T> createStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    suspend fun <T> awaitFirst(flow: Flow<T>): T = flow.first()
}
