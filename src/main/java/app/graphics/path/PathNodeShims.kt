/*
 * Gives the vector PathNode kinds plain names for the path builder: move, line, horizontal,
 * vertical and relative line, cubic and quadratic curves, and close.
 */
package app.graphics.path

// androidx.compose.ui.graphics.vector.PathNode kinds as app.http.PathBuilder (the vector
// PathBuilder) adds them.

import androidx.compose.ui.graphics.vector.PathNode

typealias MoveToNode = PathNode.MoveTo
typealias LineToNode = PathNode.LineTo
typealias HorizontalToNode = PathNode.HorizontalTo
typealias VerticalToNode = PathNode.VerticalTo
typealias RelativeLineToNode = PathNode.RelativeLineTo
typealias CurveToNode = PathNode.CurveTo
typealias QuadToNode = PathNode.QuadTo
typealias CloseNode = PathNode.Close

