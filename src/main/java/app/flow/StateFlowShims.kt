package app.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

// kotlinx.coroutines MutableStateFlow under the names app.viewmodel.FeatureFlagsViewModel (Java)
// uses: MutableStateFlow is a class so Java can name it; FlowAwait.createStateFlow = MutableStateFlow(value).

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableStateFlow<T>(private val state: kotlinx.coroutines.flow.MutableStateFlow<T>) :
    kotlinx.coroutines.flow.MutableStateFlow<T> by state

object FlowAwait {
    @JvmStatic
    fun <T> createStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(kotlinx.coroutines.flow.MutableStateFlow(value))
}
