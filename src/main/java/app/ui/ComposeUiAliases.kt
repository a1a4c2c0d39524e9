@file:Suppress("UNCHECKED_CAST", "ClassName", "unused")

package app.ui

// Readable renames of androidx.compose.ui (Modifier, Alignment, materialize) used by the first commit.

import androidx.compose.runtime.Composer

typealias UiModifier = androidx.compose.ui.Modifier

/** The empty Modifier (`BaseModifier.INSTANCE`, see N0.INSTANCE). */
typealias BaseModifier = androidx.compose.ui.Modifier

/** The empty Modifier. */
object EmptyModifier {
    @JvmField val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

/** Alignment.Companion. */
object Alignments {
    @JvmField val topStart = androidx.compose.ui.Alignment.TopStart
    @JvmField val center = androidx.compose.ui.Alignment.Center
    @JvmField val top = androidx.compose.ui.Alignment.Top
    @JvmField val centerVertically = androidx.compose.ui.Alignment.CenterVertically
    @JvmField val start = androidx.compose.ui.Alignment.Start
    @JvmField val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
}

/** Composer.materialize(modifier). */
object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier) = Z0.a_2.d(composer, modifier)
}

/** androidx.compose.material3.Text with the text, modifier and alignment the first commit passes. */
@androidx.compose.runtime.Composable
fun Text(
    text: String,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    textAlign: androidx.compose.ui.text.style.TextAlign? = null,
) = androidx.compose.material3.Text(text = text, modifier = modifier, textAlign = textAlign)

typealias HorizontalAlign = androidx.compose.ui.Alignment.Horizontal
typealias VerticalAlign = androidx.compose.ui.Alignment.Vertical

/** androidx.compose.material3.SheetState as the media editor's sheet jobs name it (StateAwaitJob); execute = hide. */
typealias AwaitableState = androidx.compose.material3.SheetState

suspend fun androidx.compose.material3.SheetState.execute() = hide()
