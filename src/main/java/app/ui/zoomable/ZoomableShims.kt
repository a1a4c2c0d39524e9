package app.ui.zoomable

// The zoom state of net.engawapg.lib:zoomable (scale, offsets, reset, gestures) under the name
// the first commit uses.

typealias GestureController = net.engawapg.lib.zoomable.ZoomState
