package app.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

// kotlinx.coroutines MutableStateFlow under the names app.viewmodel.FeatureFlagsViewModel (Java)
// uses: MutableStateFlow is a class so Java can name it (FlowAwait.createStateFlow is in FlowShims.kt).

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableStateFlow<T>(private val state: kotlinx.coroutines.flow.MutableStateFlow<T>) :
    kotlinx.coroutines.flow.MutableStateFlow<T> by state
