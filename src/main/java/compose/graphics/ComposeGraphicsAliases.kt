@file:Suppress("FunctionName", "unused")

package compose.graphics

// Readable rename of androidx.compose.ui.graphics Color(value) used by the first commit: the packed
// Long of Color.value back to a Color.

import androidx.compose.ui.graphics.Color

fun Color2(value: Long): Color = Color(value.toULong())
