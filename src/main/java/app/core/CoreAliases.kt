package app.core

// java.io.Serializable under the name the first commit imports from app.core.

typealias Serializable = java.io.Serializable

// Compose ImageVector under the name app.ui.helpers.AppHelpers gives its cached icon.
typealias SharedInstance = androidx.compose.ui.graphics.vector.ImageVector
