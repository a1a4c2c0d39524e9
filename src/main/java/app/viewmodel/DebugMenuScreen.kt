/*
 * Renders the debug menu from a profile state flow taken from the view model's lazy delegate.
 * Until that state is a UserProfileSuccess, a centered spinner fills the screen. After that, a
 * scrolling column lists the profile fields, one button per bottom-sheet key and, unless loading,
 * one button per network environment. The three click handlers are built with remember, so
 * recompositions reuse the same callback objects. CopyRow is the shared row for copyable values.
 */
package app.viewmodel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.camera2.BranchLambda
import app.dispatch3.ViewActionDispatcher
import kotlinx.coroutines.flow.StateFlow
import user.NetworkEnvironment
import user.UserProfileState
import user.UserProfileSuccess

/**
 * The debug menu (DebugMenuScreenRoute, Destinations kind 21), drawn from the feature flags view
 * model's state: the build and the user's details (a tap copies one, ViewActionDispatcher 11), the
 * bottom sheet chips (ViewActionDispatcher 10) and the environment chips (BranchLambda 20 restarts
 * the app on the one picked), as app.viewmodel.TagsFlowRowContent lays them out (not in the build
 * yet).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DebugMenuScreen(viewModel: FeatureFlagsViewModel) {
    // Only the StateFlow part of this cast is checked at runtime because the element type is
    // erased. A value of another type just fails the UserProfileSuccess check below and leaves the
    // spinner shown.
    @Suppress("UNCHECKED_CAST")
    val state by (viewModel.lazyDelegate.value as StateFlow<UserProfileState>).collectAsState()
    // Read during composition so the environment handler can be keyed on it; only its
    // applicationContext is captured.
    val context = LocalContext.current
    // Keyed on viewModel alone: a new view model gets new dispatchers, otherwise the same ones
    // survive recomposition.
    @Suppress("UNCHECKED_CAST")
    val onSheetClick = remember(viewModel) {
        ViewActionDispatcher(1, viewModel, FeatureFlagsViewModel::class.java, "showBottomSheet", "showBottomSheet(Ljava/lang/String;)V", 0, 10) as (String) -> Unit
    }
    @Suppress("UNCHECKED_CAST")
    val onCopy = remember(viewModel) {
        ViewActionDispatcher(1, viewModel, FeatureFlagsViewModel::class.java, "copyToClipboard", "copyToClipboard(Ljava/lang/String;)V", 0, 11) as (String) -> Unit
    }
    // Keyed on both viewModel and context, but holds the application context rather than the one
    // read above.
    @Suppress("UNCHECKED_CAST")
    val onEnvironmentClick = remember(viewModel, context) { BranchLambda(20, viewModel, context.applicationContext) as (NetworkEnvironment) -> Unit }
    // Copied into a plain local because a delegated `by` variable cannot be smart-cast to
    // UserProfileSuccess.
    val profile = state
    if (profile is UserProfileSuccess) {
        // The system bars padding sits outside the scroll, so insets stay fixed while the content
        // scrolls; the 16dp padding after verticalScroll pads the scrolled content.
        Column(Modifier.fillMaxSize().systemBarsPadding().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(profile.versionDetails)
            // Id, email, reference and phone are tappable CopyRows; name, locale, country, roles,
            // licence and credits are plain text.
            CopyRow("Id", profile.userId, onCopy)
            Text(profile.userName)
            CopyRow("Email", profile.userEmail, onCopy)
            CopyRow("Reference", profile.userReference, onCopy)
            CopyRow("Phone number", profile.userPhoneNumber, onCopy)
            Text("Locale: ${profile.userLocale}")
            Text("Country: ${profile.userCountryCode}")
            // joinToString uses its default ", " separator, so roles a and b show as "Roles: a,
            // b"; an empty list shows "Roles: ".
            Text("Roles: ${profile.userRoles.joinToString()}")
            Text("Licence: ${profile.licenceType} ${profile.licenceeExpirationDate}")
            Text("Credits: ${profile.licenceCreditsCount}")
            FlowRow {
                // One button per key in the map's iteration order; the key is both the label and
                // the argument to the sheet callback. An empty map leaves the row empty.
                profile.bottomSheetsState.keys.forEach { key ->
                    TextButton(onClick = { onSheetClick(key) }) { Text(key) }
                }
            }
            // While isLoading is true the environment buttons are replaced by a spinner, so none
            // of them can be tapped.
            if (profile.isLoading) {
                CircularProgressIndicator()
            } else {
                FlowRow {
                    // Every enum entry gets a button, in declaration order.
                    NetworkEnvironment.entries.forEach { environment ->
                        TextButton(onClick = { onEnvironmentClick(environment) }) {
                            // The selected entry is bracketed: an entry named X shows as "[X]"
                            // when it equals selectedNetworkEnvironment and as "X" otherwise.
                            Text(if (environment == profile.selectedNetworkEnvironment) "[${environment.name}]" else environment.name)
                        }
                    }
                }
            }
        }
    } else {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}

@Composable
private fun CopyRow(label: String, value: String, onCopy: (String) -> Unit) {
    // Passes the raw value, not the "label: value" text, to onCopy. Because clickable comes before
    // padding, the 8dp vertical padding is part of the tap area.
    Text("$label: $value", Modifier.clickable { onCopy(value) }.padding(vertical = 8.dp))
}
