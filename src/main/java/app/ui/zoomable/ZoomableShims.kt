package app.ui.zoomable

// The zoom state of net.engawapg.lib:zoomable (scale, offsets, reset, gestures) under the name
// the first commit uses.

typealias GestureController = net.engawapg.lib.zoomable.ZoomState

/** ZoomState(velocityDecay = velocityDecay), the other arguments at their defaults (rememberZoomState's body). */
fun GestureController(velocityDecay: androidx.compose.animation.core.DecayAnimationSpec<Float>): GestureController =
    net.engawapg.lib.zoomable.ZoomState(velocityDecay = velocityDecay)
