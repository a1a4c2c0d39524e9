package util

// androidx.compose.ui.text names as the first commit calls them.

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.lerp

/** lerp(start, stop, fraction) of two text styles. */
fun lerpTextStyle(start: TextStyle, stop: TextStyle, fraction: Float): TextStyle = lerp(start, stop, fraction)
