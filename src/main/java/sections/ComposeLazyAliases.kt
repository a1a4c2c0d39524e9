@file:Suppress("UNCHECKED_CAST", "unused")

package sections

// sections = androidx.compose.foundation.lazy LazyDslKt under the name the country picker
// (app.countries.SettingsSection) calls: Section.b = LazyColumn, with the defaults mask it passes
// (b(modifier, state, …, content, c, 6, 252): modifier, state and content given).

import N0.runComposable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Section {
    @JvmStatic
    fun b(
        modifier: Modifier, state: LazyListState, contentPadding: Any?, verticalArrangement: Any?, horizontalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, content: Any, composer: Composer, changed: Int,
        defaultsMask: Int
    ) = composer.runComposable {
        LazyColumn(modifier = modifier, state = state) { (content as Function1<LazyListScope, Unit>)(this) }
    }
}
