package app.coroutines

/** kotlinx.coroutines CoroutineScope, as app.util4.PlatformHelpers names it. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
