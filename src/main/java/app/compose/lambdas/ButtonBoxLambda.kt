/*
 * Builds a composable slot renderer that ignores its SlotState and draws a full-width Block filled
 * with the given colour.
 */
package app.compose.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import blocks.Block
import controls.SlotState

fun buttonBoxLambda(color: Color): @Composable (SlotState) -> Unit = {
    Block(
        Modifier
            .fillMaxWidth(1.0f)
            .padding(top = 1.dp)
            .background(color, RectangleShape)
    )
}
