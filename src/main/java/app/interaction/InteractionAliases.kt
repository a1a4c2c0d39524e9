@file:Suppress("unused")

package app.interaction

// Readable rename of MutableInteractionSource used by app.util4.PlatformHelpers.

typealias InteractionTracker = androidx.compose.foundation.interaction.MutableInteractionSource
