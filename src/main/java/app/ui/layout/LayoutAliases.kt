package app.ui.layout

// Readable rename of androidx.compose.foundation.layout used by the first commit.

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues

/**
 * FlowRow as app.ui.helpers.AppHelpers calls it, with every argument given; a limit of 0 (the
 * default left unset) means no limit, and a null vertical arrangement or overflow their defaults.
 */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@androidx.compose.runtime.Composable
fun WrapRow(
    modifier: androidx.compose.ui.Modifier,
    horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
    verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?,
    maxItemsInEachRow: Int,
    maxLines: Int,
    overflow: androidx.compose.foundation.layout.FlowRowOverflow?,
    content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.FlowRowScope.() -> Unit,
) = androidx.compose.foundation.layout.FlowRow(
    modifier = modifier,
    horizontalArrangement = horizontalArrangement,
    verticalArrangement = verticalArrangement ?: androidx.compose.foundation.layout.Arrangement.Top,
    maxItemsInEachRow = if (maxItemsInEachRow > 0) maxItemsInEachRow else Int.MAX_VALUE,
    maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
    overflow = overflow ?: androidx.compose.foundation.layout.FlowRowOverflow.Clip,
    content = content,
)
