package app.ui4

import androidx.compose.runtime.MutableState

/** Whether the camera's slider panel is expanded, as its state holds it. */
fun isPanelExpanded(expanded: MutableState<Boolean>): Boolean = expanded.value
