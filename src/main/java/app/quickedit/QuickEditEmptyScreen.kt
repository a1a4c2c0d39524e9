package app.quickedit

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The quick edit page of the editor pager: it has no options, so the page stays empty. */
@Composable
fun QuickEditEmptyScreen() {
    Box(modifier = Modifier.fillMaxSize())
}
