package unit

// androidx.compose.ui.unit under the package name app.model2.ParserUtilsKt imports.

typealias Density = androidx.compose.ui.unit.Density
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
