package app.ui.compose2

// The pressed, hovered and focused elevations (Material's DefaultButtonElevation) that DpAnimationSuspend matches the animatable's target against.

import androidx.compose.ui.unit.Dp

class DimensionSizes(val pressedElevation: Dp, val hoveredElevation: Dp, val focusedElevation: Dp)
