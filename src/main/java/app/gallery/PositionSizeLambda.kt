package app.gallery

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize

// Keeps the stored width and takes the height from the laid-out coordinates.
fun heightUpdater(density: Density, sizeState: MutableState<DpSize>): (LayoutCoordinates) -> Unit =
    { coordinates ->
        val current = sizeState.value
        val height = with(density) { coordinates.size.height.toDp() }
        sizeState.value = current.copy(height = height)
    }

// Stores the full laid-out size in dp.
fun sizeUpdater(density: Density, sizeState: MutableState<DpSize>): (LayoutCoordinates) -> Unit = {
    sizeState.value = with(density) { DpSize(it.size.width.toDp(), it.size.height.toDp()) }
}
