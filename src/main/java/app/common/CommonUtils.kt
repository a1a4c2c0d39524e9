@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.common

import N0.runComposable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.albumdescription.AlbumDescriptionInformationTagUiModel
import kotlinx.collections.immutable.ImmutableList

/** Composables of the album description screen that Java lambdas (app.share.DispatchFunction2) call. */
object CommonUtils {
    /**
     * The album's tags as chips that wrap over several rows. A click on an unselected tag hands it
     * to onTagSelected; a selected tag shows the close icon (ic_close_tag) and a click hands it to
     * onTagUnselected.
     */
    @JvmStatic fun TagsSection(
        tags: ImmutableList<*>, onTagSelected: Function1<Any?, Any?>, onTagUnselected: Function1<Any?, Any?>,
        composer: Composer, changed: Int
    ) = composer.runComposable {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(Dp(8f))) {
            for (item in tags) {
                val tag = item as AlbumDescriptionInformationTagUiModel
                FilterChip(
                    selected = tag.isSelected,
                    onClick = { if (tag.isSelected) onTagUnselected(tag) else onTagSelected(tag) },
                    label = { Text(tag.label) },
                    trailingIcon = if (tag.isSelected) ({ Icon(painterResource(2131230947), "close icon") }) else null
                )
            }
        }
    }
}
