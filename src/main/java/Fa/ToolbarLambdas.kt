@file:Suppress("UNCHECKED_CAST", "ClassName")

package Fa

import N0.runComposable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import app.compose.CenterAlignedTopBarActions
import app.compose.QuickEditViewState
import app.compose.TopBarContent

// The slot contents of the top bars app.ui.support.ComposeUtils draws: AppToolbar (Material 2,
// G0.k.c) and ThemedSurface (Material 3, K0.u_2.a).

/**
 * The top bars' constant slots: a = AppToolbar's default title, b = ThemedSurface's default title
 * (both empty), c = ThemedSurface's navigation icon when there is no navigation click (none).
 */
object r_2 {
    @JvmField val a: ComposableLambda = V0.f_2(-1463532281, { _: Composer, _: Int -> }, false)
    @JvmField val b: ComposableLambda = V0.f_2(-1237450946, { _: Composer, _: Int -> }, false)
    @JvmField val c: ComposableLambda = V0.f_2(1386384373, { _: Composer, _: Int -> }, false)
}

/** AppToolbar's navigation icon (kind 1): the back arrow in color, calling onClick. */
class A_2(private val onClick: Function0<Unit>, private val color: Long, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.runComposable {
        androidx.compose.material.IconButton(onClick = onClick) {
            androidx.compose.material.Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color(color.toULong()))
        }
    }
}

/** AppToolbar's actions (kind 0): app.compose.TopBarContent mode 0 over the actions, in color. */
class d0_2(private val actions: Array<*>, private val expanded: MutableState<*>, private val color: Long, private val kind: Int) :
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(row: RowScope, composer: Composer, changed: Int) = composer.runComposable {
        TopBarContent(0, Color(color.toULong()), actions, expanded).invoke(row)
    }
}

/** ThemedSurface's actions (kind 1): app.compose.CenterAlignedTopBarActions over the actions. */
class b0_2(private val kind: Int, private val expanded: MutableState<*>, private val actions: List<*>?) :
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(row: RowScope, composer: Composer, changed: Int) = composer.runComposable {
        with(row) { CenterAlignedTopBarActions(actions.orEmpty() as List<QuickEditViewState>, expanded as MutableState<Boolean>) }
    }
}
