package app.flow

/** kotlinx.coroutines StateFlow, as app.util4.PlatformHelpers names it. */
typealias StateStream = kotlinx.coroutines.flow.StateFlow<Any?>
