// Stand-in for the Haze library (dev.chrisbanes.haze:haze, not served): HazeState, Modifier.haze and
// Modifier.hazeChild as the album details screen calls them. The glass blur is not drawn: haze
// leaves the content as it is, and hazeChild gives the child the source's tint as its background.
package dev.chrisbanes.haze

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The blurred area's tint, set by the source (haze) and read by its children (hazeChild). */
class HazeState {
    var tint: Color = Color.Unspecified
}

fun Modifier.haze(state: HazeState, backgroundColor: Color, tint: Color, blurRadius: Dp): Modifier {
    state.tint = tint
    return this
}

fun Modifier.hazeChild(state: HazeState): Modifier =
    if (state.tint == Color.Unspecified) this else background(state.tint)
