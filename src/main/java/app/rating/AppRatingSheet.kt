/*
 * Draws the sheet's body from a RatingResult. The lit stars come from the result's type, and
 * reason chips plus a feedback field appear only when the result carries reasons. Ticks and
 * feedback are local and reset on each new state. Submit appears once a star is picked and reports
 * everything before dismissing.
 */
package app.rating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.compose.AppColors
import com.cyvinor.realtors.R
import rating.AppRatingReasonUiModel
import rating.NoRatingResult
import rating.Rating1to3
import rating.Rating4Result
import rating.Rating5Result
import rating.RatingResult

/**
 * The app rating sheet's body (app.share.ComposeContentFunction branch 2, below the sheet's close
 * icon and header image): five stars reporting the rating picked (onRatingValueChange); for 1 to 3
 * stars the reasons to tick and a feedback field. Submitting hands the rating, each reason's key
 * with whether it is ticked, and the feedback to onRatingSubmitted, then closes the sheet (onDismiss).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AppRatingSheet(
    state: RatingResult,
    onDismiss: () -> Unit,
    onRatingValueChange: (Int) -> Unit,
    onRatingSubmitted: (Int, List<Pair<String, Boolean>>, String) -> Unit,
) {
    // Rating1to3 carries its own value, the 4 and 5 results are fixed, and NoRatingResult gives 0,
    // which later hides submit.
    val rating = when (state) {
        is Rating1to3 -> state.rating
        Rating4Result -> 4
        Rating5Result -> 5
        NoRatingResult -> 0
    }
    // Only a Rating1to3 has reasons; each is cast, so a reason of another type throws
    // ClassCastException.
    val reasons = (state as? Rating1to3)?.reasons?.map { it as AppRatingReasonUiModel } ?: emptyList()
    // Keyed on state, so a new result, such as another star picked, starts with no ticks and empty
    // feedback.
    val checked = remember(state) { mutableStateMapOf<String, Boolean>() }
    val feedback = remember(state) { mutableStateOf("") }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(horizontalArrangement = Arrangement.Center) {
            for (star in 1..5) {
                // Reports the star's number, 1 to 5; the lit stars follow only the state passed
                // in, not the click.
                IconButton(onClick = { onRatingValueChange(star) }) {
                    // With rating 3, stars 1 to 3 take the accent colour and stars 4 and 5 the
                    // disabled one.
                    Icon(
                        imageVector = Icons.Filled.Star,
                        contentDescription = star.toString(),
                        tint = if (star <= rating) AppColors.accent else AppColors.disabledButton,
                    )
                }
            }
        }
        if (reasons.isNotEmpty()) {
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A key missing from checked counts as unticked, so the first click stores true.
                reasons.forEach { reason ->
                    FilterChip(
                        selected = checked[reason.key] == true,
                        onClick = { checked[reason.key] = checked[reason.key] != true },
                        label = { Text(reason.label) },
                    )
                }
            }
            OutlinedTextField(
                value = feedback.value,
                onValueChange = { feedback.value = it },
                label = { Text(stringResource(R.string.feedback_form_input_label)) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        if (rating > 0) {
            // Each shown reason is sent with its tick: keys a and b with only b ticked give
            // [(a,false),(b,true)]. Feedback goes as typed, possibly empty.
            Button(
                onClick = {
                    onRatingSubmitted(rating, reasons.map { it.key to (checked[it.key] == true) }, feedback.value)
                    onDismiss()
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.feedback_form_submit))
            }
        }
    }
}
