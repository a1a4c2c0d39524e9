@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "FunctionName")

package c1

// Obfuscated androidx.compose.ui.draganddrop names as the first commit calls them: a_2(density,
// decorationSize, drawDragDecoration) = ComposeDragShadowBuilder (decorationSize is the packed Size).

import android.view.View
import androidx.compose.ui.draganddrop.ComposeDragShadowBuilder
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density

fun a_2(density: Density, decorationSize: Long, drawDragDecoration: Function1<*, *>): View.DragShadowBuilder =
    ComposeDragShadowBuilder(density, Size(decorationSize), drawDragDecoration as DrawScope.() -> Unit)
