package modifiers

// Modifier.verticalScroll under the name the sharing sheet calls, for the app's own
// scroll.state.ScrollableState: a drag up scrolls forward by that state's deltas, and the column,
// measured at its full height, is moved up by the state's value, clipped to its bounds.

import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints

object ScrollModifiers {
    @JvmStatic fun verticalScroll(modifier: Modifier, state: scroll.state.ScrollableState): Modifier =
        modifier.clipScrollableContainer(Orientation.Vertical).scrollable(state, Orientation.Vertical, reverseDirection = true)
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints.copy(maxHeight = Constraints.Infinity))
                val height = placeable.height.coerceAtMost(constraints.maxHeight)
                val maxValue = placeable.height - height
                state.maxValueState.intValue = maxValue
                layout(placeable.width.coerceAtMost(constraints.maxWidth), height) {
                    placeable.placeRelativeWithLayer(0, -state.currentValue.coerceIn(0, maxValue))
                }
            }
}
