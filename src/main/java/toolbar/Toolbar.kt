/*
 * Draws a Material 3 top app bar from arguments passed in untyped, Java-callable form, and hands
 * out a remembered interaction source. show runs its body through runComposable with the given
 * composer. It casts the title to a composable, always shows a back arrow that invokes onBack, and
 * turns each TopBarAction in actions into an icon button. Remembered keeps one
 * MutableInteractionSource per call site across recompositions.
 */
package toolbar

import N0.runComposable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.compose.TopBarAction

/** A top bar: the title, a back button and the actions (TopBarAction) at its end. */
object Toolbar {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun show(modifier: Modifier, title: Function2<*, *, *>, onBack: Function0<*>, actions: List<*>, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            // The title arrives as a Function2 of composer and changed flags, which is how a
            // compiled no-argument composable lambda looks, so it is cast rather than wrapped.
            TopAppBar(
                title = title as @Composable () -> Unit,
                modifier = modifier,
                navigationIcon = {
                    IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
                actions = {
                    actions.filterIsInstance<TopBarAction>().forEach { action ->
                        IconButton(onClick = { action.onClick() }) {
                            // tint is a packed Color held in a Long; toULong keeps its bits, so
                            // Color(ULong) rebuilds the same colour. Entries of actions that are
                            // not TopBarAction were already dropped by the filter.
                            Icon(painterResource(action.icon.resId), contentDescription = null, tint = Color(action.tint.toULong()))
                        }
                    }
                },
            )
        }
}

/** Values a composable remembers. */
object Remembered {
    @JvmStatic
    fun interactionSource(composer: Composer): MutableInteractionSource = composer.runComposable { remember { MutableInteractionSource() } }
}
