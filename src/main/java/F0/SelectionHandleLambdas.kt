@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName")

package F0

// The selection handle's lambdas (foundation's AndroidSelectionHandles) around
// app.common.util.SharedUtilsKt's copy of SelectionHandle / SelectionHandleIcon: c_2 = the popup's
// content, d_2 / f_2 = the restart blocks of selectionHandle / defaultSelectionHandle.

import N0.runComposable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import N0.M0_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Dp
import app.common.util.defaultSelectionHandle
import app.common.util.selectionHandle

/** Unspecified packed size (DpSize.Unspecified): no minimum touch target. */
private const val UNSPECIFIED_SIZE = 9205357640488583168L

/**
 * The handle popup's content: with a minimum touch target size, a box of at least that size around
 * the handle icon (aligned to the handle's outer corner); without one, the icon alone. The semantics
 * modifier goes on the outermost of the two, and the view configuration given is the one in force.
 */
class c_2(
    private val viewConfiguration: ViewConfiguration,
    private val handleSize: Long,
    private val isLeft: Boolean,
    private val semanticsModifier: Modifier,
    private val offsetProvider: l_2
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.runComposable {
        CompositionLocalProvider(LocalViewConfiguration provides viewConfiguration) {
            val iconVisible = { Offset(offsetProvider.provide()).isSpecified }
            if (handleSize != UNSPECIFIED_SIZE) {
                Box(
                    semanticsModifier.requiredSizeIn(
                        minWidth = Dp(Float.fromBits((handleSize shr 32).toInt())),
                        minHeight = Dp(Float.fromBits(handleSize.toInt()))
                    ),
                    contentAlignment = if (isLeft) Alignment.TopEnd else Alignment.TopStart
                ) {
                    defaultSelectionHandle(Modifier, iconVisible, isLeft, androidx.compose.runtime.currentComposer, 0)
                }
            } else {
                defaultSelectionHandle(semanticsModifier, iconVisible, isLeft, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}

/** Restarts selectionHandle with the same arguments. */
class d_2(
    private val offsetProvider: l_2,
    private val isStartHandle: Boolean,
    private val direction: ResolvedTextDirection,
    private val handlesCrossed: Boolean,
    private val size: Long,
    private val modifier: Modifier,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        selectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, size, modifier, composer, M0_2.a(changed or 1))
}

/** Restarts defaultSelectionHandle with the same arguments. */
class f_2(
    private val modifier: Modifier,
    private val iconVisible: Function0<*>,
    private val isLeft: Boolean,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        defaultSelectionHandle(modifier, iconVisible, isLeft, composer, M0_2.a(changed or 1))
}

/**
 * A merged lambda class; case 5 is detectDragGestures' onDragEnd wrapper (DragGestureDetector.kt),
 * { _ -> onDragEnd() }, the only case called.
 */
fun W_2(onDragEnd: Function0<*>, @Suppress("UNUSED_PARAMETER") case: Int): (androidx.compose.ui.input.pointer.PointerInputChange) -> Unit =
    { onDragEnd() }
