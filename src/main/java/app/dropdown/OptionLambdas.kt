package app.dropdown

// The media quality menu's items (app.callbacks.ComposeContentLambda block 0): each option's label
// and its click.

import N0.runComposable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.share2.MediaQuality

/** A menu item's label, merged by kind; kind 1: the media quality's name. */
class OptionLabelLambda(private val option: Any?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            1 -> composer.runComposable { Text((option as MediaQuality).name) }
            else -> TODO("OptionLabelLambda kind $kind")
        }
    }
}

/** A menu item's click, merged by kind; kind 1: reports the option to onSelect and closes the menu (expanded). */
class OptionSelectLambda(
    private val kind: Int,
    private val onSelect: Function1<*, *>,
    private val option: Any?,
    private val expanded: MutableState<Any?>
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            1 -> {
                (onSelect as (Any?) -> Any?)(option)
                expanded.value = false
            }
            else -> TODO("OptionSelectLambda kind $kind")
        }
    }
}
