package app.gallery

// OptionsCard in the compiled call form (composer, changed flags, defaults mask) that GridItemContent calls it by.

import N0.runComposable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import app.gallery2.OptionWrapper
import app.workspace2.OptionItemsConfig
import kotlinx.coroutines.CoroutineScope

internal fun OptionsCard(
    reorderable: Boolean,
    index: Int,
    optionWrapper: OptionWrapper,
    item: OptionItemsConfig?,
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    onOptionsClicked: (OptionItemsConfig?) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = composer.runComposable {
    OptionsCard(reorderable, index, optionWrapper, item, coroutineScope, listState, onOptionsClicked)
}
