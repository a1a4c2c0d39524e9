// app.util5.LabeledIcon is material3's Surface(shape, color, content) under another name (app.profile3.SearchBarContent's card).
package app.util5

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

@Composable
fun LabeledIcon(shape: Shape, color: Color, content: @Composable () -> Unit) =
    Surface(shape = shape, color = color, content = content)
