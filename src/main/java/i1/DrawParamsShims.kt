/*
 * Extension properties expose CanvasDrawScope's internal drawParams and let callers read and
 * replace its density, layout direction, canvas and size in place; the suppressions are what let
 * this file reach those internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "ClassName")

package i1

// CanvasDrawScope.drawParams (`a`) and its density (a), layoutDirection (b), canvas (c) and packed
// size (d), as app.common.util.SharedUtilsKt.createHandleImage saves, sets and restores them.
val androidx.compose.ui.graphics.drawscope.CanvasDrawScope.a: androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams
    get() = drawParams

var androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams.a: androidx.compose.ui.unit.Density
    get() = this.density
    set(value) { this.density = value }

var androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams.b: androidx.compose.ui.unit.LayoutDirection
    get() = layoutDirection
    set(value) { layoutDirection = value }

var androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams.c: androidx.compose.ui.graphics.Canvas
    get() = canvas
    set(value) { canvas = value }

/**
 * Size travels as its packed Long: the getter returns size.packedValue and the setter rebuilds a
 * Size from it, so a value read and later written back restores the same size.
 */
var androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams.d: Long
    get() = size.packedValue
    set(value) { size = androidx.compose.ui.geometry.Size(value) }
