@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.textinput

// foundation text-field internals under the names AbstractStreamDecoder's selection handle uses.

typealias DragObserver = androidx.compose.foundation.text.TextDragObserver
typealias TextLayoutState = androidx.compose.foundation.text.LegacyTextFieldState
