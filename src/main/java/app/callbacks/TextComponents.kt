/*
 * Draws the settings list inside composer.runComposable and turns its two clickable rows into
 * events sent through onEvent. SettingsRow is the shared row shape: a full-width clickable label
 * followed by a divider.
 */
package app.callbacks

// The settings screen's list under its title (ComposeContentLambda's settings section).

import N0.runComposable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.settings.ui.OnContactUsClicked
import app.settings.ui.OnHelpClicked
import app.settings.ui.SettingsDataUiModel
import com.cyvinor.realtors.R

internal object TextComponents {
    /**
     * The user's name and email, then the help center and contact-us rows (each click reported to
     * onEvent with what it opens), then the version name.
     */
    @JvmStatic fun SettingsList(data: SettingsDataUiModel, onEvent: Function1<*, *>, composer: Composer, changed: Int) =
        composer.runComposable {
            // Generic types are erased, so this cast always succeeds. An onEvent that cannot take
            // the event it is sent would throw only when a row is clicked.
            @Suppress("UNCHECKED_CAST")
            val send = onEvent as (Any?) -> Any?
            Column(Modifier.fillMaxWidth()) {
                // Top padding on the name and bottom padding on the email put a 16 dp gap above
                // and below the pair, with no gap between the two lines.
                Text(data.userName, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 16.dp))
                Text(data.userEmail, modifier = Modifier.padding(bottom = 16.dp))
                HorizontalDivider()
                SettingsRow(stringResource(R.string.media_menu_help)) { send(OnHelpClicked(data.helpCenterUrl)) }
                SettingsRow(stringResource(R.string.contact_us_title)) { send(OnContactUsClicked(data.contactUsAction)) }
                Text(data.versionName, modifier = Modifier.padding(vertical = 16.dp))
            }
        }

    @Composable
    private fun SettingsRow(label: String, onClick: () -> Unit) {
        // clickable comes before padding, so the 16 dp above and below the label is part of the
        // touch target.
        Text(label, modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 16.dp))
        HorizontalDivider()
    }
}
