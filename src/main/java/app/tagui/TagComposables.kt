package app.tagui

import N0.runComposable
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** The description editor's tag chips (app.callbacks.ComposeContentLambda block 9). */
object TagComposables {
    /** A selectable chip with the tag's label; a click reports the tag id to onToggle. */
    @JvmStatic fun TagChip(label: String, tagId: Any?, isSelected: Boolean, onToggle: Function1<*, *>, composer: Composer, changed: Int) =
        composer.runComposable {
            @Suppress("UNCHECKED_CAST")
            FilterChip(
                selected = isSelected,
                onClick = { (onToggle as (Any?) -> Any?)(tagId) },
                label = { Text(label) }
            )
        }
}
