package modifiers

// Modifier.verticalScroll under the name the sharing sheet calls, for the app's own
// scroll.state.ScrollableState: the column scrolls by that state's deltas, clipped to its bounds.

import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.ui.Modifier

object ScrollModifiers {
    @JvmStatic fun verticalScroll(modifier: Modifier, state: scroll.state.ScrollableState): Modifier =
        modifier.clipScrollableContainer(Orientation.Vertical).scrollable(state, Orientation.Vertical)
}
