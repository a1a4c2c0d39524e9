package platform

// androidx.compose.ui.platform composition locals under the package name app.model2.ParserUtilsKt imports.

val LocalDensity get() = androidx.compose.ui.platform.LocalDensity
val LocalLayoutDirection get() = androidx.compose.ui.platform.LocalLayoutDirection
