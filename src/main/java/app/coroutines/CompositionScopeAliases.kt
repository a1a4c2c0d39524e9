package app.coroutines

// The coroutine scope a composition creates (rememberCoroutineScope), under the name the first commit uses.

typealias CompositionCoroutineScope = kotlinx.coroutines.CoroutineScope
