/*
 * Composes one row of a lazy list of options. It picks the OptionWrapper at the row index, updates
 * the shared picker-visibility flag, and renders OptionItem with a selection handler kept across
 * recompositions.
 */
package app.gallery

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.gallery2.OptionWrapper
import kotlin.jvm.internal.Lambda
import N0.*

class GalleryItemContent(
    private val localList: List<OptionWrapper>,
    private val options: List<*>,
    private val onMediaClick: Function1<Any?, Unit>,
    val showFileActionsPicker: MutableState<Boolean>,
    val currentMediaItem: MutableState<*>,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips only when scope and index are both unchanged (bits 2 and 16) and the caller's
        // flags carry 0x80 without 0x01. With changed at 0 and nothing changed, dirty is 18, and
        // 18 and 0x93 gives 18, not 146, so the row recomposes.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val item = localList[index]
        composer.startReplaceGroup(-772350760)
        // Every composed row writes this flag, so the row composed last decides its value.
        showFileActionsPicker.value = !item.option.isCollapsed
        composer.startReplaceGroup(-302004074)
        val invalid = composer.changedInstance(item) or
            composer.changedInstance(options) or
            composer.changed(onMediaClick)
        var onSelect = composer.rememberedValue()
        if (invalid || onSelect == Composer.Empty) {
            onSelect = OptionSelectionHandler(item, options, onMediaClick, currentMediaItem, showFileActionsPicker)
            composer.updateRememberedValue(onSelect)
        }
        composer.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        OptionItem(item, onSelect as Function1<Any?, Unit>, composer, 0)
        composer.endReplaceGroup()
    }
}
