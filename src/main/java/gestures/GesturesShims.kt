package gestures

// androidx.compose.foundation.gestures under the package name app.model2.ParserUtilsKt imports.

typealias Orientation = androidx.compose.foundation.gestures.Orientation
