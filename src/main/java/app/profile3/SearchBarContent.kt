/*
 * Draws a locale search screen. A single-line text field passes typed text to onQueryChange. Below
 * it, the view state picks the body: a centered progress spinner for Loading, or a lazy list with
 * one row per locale for LocaleSuccess. The wrapped variant builds a kind 0 instance from the same
 * arguments inside a rounded surface, so both variants share one layout.
 */
package app.profile3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.compose.ColorPalette
import app.theme.compose.Dimens
import app.ui4.AppHelpers
import app.util5.LabeledIcon
import domain.locale.LocaleDomainModel

// kind 0 draws the search field with its results; any other kind wraps that content in a rounded card.
class SearchBarContent(
    val kind: Int,
    val onQueryChange: (String) -> Unit,
    val state: FloorReplacementViewState,
    val onClear: Function1<*, *>,
    val textField: LazyListState,
    val onSubmit: (LocaleDomainModel) -> Unit,
    val query: String
) {
    @Composable
    fun Content() {
        when (kind) {
            0 -> Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(Dimens.contentPadding)
            ) {
                // The field is given no value argument here, so typed text leaves only through
                // onQueryChange. The query is handed to each row, which compares it with locale
                // keys to decide whether to show its icon.
                AppHelpers.StyledTextField(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(2131886460),
                    onValueChange = onQueryChange,
                    leadingIcon = 2131231011,
                    maxLines = 1
                )
                // This when is used as a statement, so any state other than Loading or
                // LocaleSuccess draws nothing below the field.
                when (val current = state) {
                    is Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = ColorPalette.primary)
                    }
                    is LocaleSuccess -> LazyColumn(modifier = Modifier.fillMaxWidth(), state = textField) {
                        // Each lazy item gets only its index and reads its own locale from the
                        // list. textField is the list's hoisted scroll state.
                        items(current.locales.size) { index ->
                            SearchResultsContent(0, current.locales, onSubmit, query).Content(this, index)
                        }
                    }
                }
            }
            else -> LabeledIcon(
                shape = RoundedCornerShape(Dimens.itemPadding),
                color = ColorPalette.surface
            ) {
                SearchBarContent(0, onQueryChange, state, onClear, textField, onSubmit, query).Content()
            }
        }
    }
}
