@file:Suppress("ClassName")

package v7

// Three static fields of the R8-merged holder v7.b_2: the selection handle's cached image (b), its
// canvas (c) and the draw scope it is drawn with (d), which
// app.common.util.SharedUtilsKt.createHandleImage reads and fills (foundation's handle image cache).

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

private var handleImage: ImageBitmap? = null
private var handleCanvas: Canvas? = null
private var handleDrawScope: CanvasDrawScope? = null

var b_2.b: ImageBitmap?
    get() = handleImage
    set(value) { handleImage = value }

var b_2.c: Canvas?
    get() = handleCanvas
    set(value) { handleCanvas = value }

var b_2.d: CanvasDrawScope?
    get() = handleDrawScope
    set(value) { handleDrawScope = value }
