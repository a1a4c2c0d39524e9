package zoomable

// net.engawapg.lib:zoomable's ScrollGesturePropagation (ContentEdge, NotZoomed) under the name
// the first commit uses.

typealias ZoomAnchor = net.engawapg.lib.zoomable.ScrollGesturePropagation
