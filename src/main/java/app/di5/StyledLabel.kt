package app.di5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.text.LabelText

/** Full-width row with [text] in the current color of [colorState]; shows nothing when [text] is null. */
fun styledLabel(text: String?, weight: Float, colorState: State<Color>): @Composable () -> Unit = {
    if (text != null) {
        // The row fills the width, starts content at the start edge and centres it vertically.
        Row(Modifier.fillMaxWidth(), Arrangement.Start, Alignment.CenterVertically) {
            // Reading colorState.value inside the composable makes a colour change recompose this
            // label.
            LabelText(text, Modifier.weight(weight), colorState.value, TextAlign.Center)
        }
    }
}
