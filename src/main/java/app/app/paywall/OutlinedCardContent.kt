/*
 * Draws a loading placeholder for an outlined card: one shimmering row with a square block at the
 * start and a column of two bars beside it. The shimmer modifier sits on the row, so all three
 * blocks animate together. Each block is drawn by AppHelpers.feedbackReasonsContent with an empty
 * trailing lambda, and its size comes from the modifier.
 */
package app.paywall

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.compose.Dimens
import app.ui.helpers.AppHelpers
import com.valentinilk.shimmer.shimmer

/**
 * Shimmering placeholder content of an outlined card.
 */
val OutlinedCardContent: @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().shimmer(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 24dp square placeholder, inset by the content padding on both sides.
        AppHelpers.feedbackReasonsContent(
            Modifier.padding(horizontal = Dimens.contentPadding).size(24.dp)
        ) { }

        // Inside the row, fillMaxWidth takes only the width left over after the square.
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.contentPadding)
        ) {
            // A full-width 24dp bar, held off the end by itemSpacing and off the bar below by
            // lineSpacing.
            AppHelpers.feedbackReasonsContent(
                Modifier
                    .padding(end = Dimens.itemSpacing, bottom = Dimens.lineSpacing)
                    .height(24.dp)
                    .fillMaxWidth()
            ) { }
            // A shorter, fixed 128 by 24dp bar.
            AppHelpers.feedbackReasonsContent(
                Modifier.size(128.dp, 24.dp)
            ) { }
        }
    }
}
