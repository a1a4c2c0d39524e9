/*
 * Maps each home-screen FocusViews event to one analytics event and passes it to the tracking use
 * case. The permission dialog becomes a Screen named "Homepage", and every other event becomes a
 * Track event tagged with the screen. handleEvent runs this on the io dispatcher so that callers
 * don't block.
 */
package app.home

import app.album2.AlbumClicked
import app.album2.FocusViews
import app.album2.NewPhotoShootClicked
import app.album2.PermissionDialogEvent
import app.album2.PermissionGrantedNav
import app.album2.PermissionRetryNav
import app.album2.PermissionSuccessEvent
import app.analytics2.AnalyticsEvent
import app.analytics2.Screen
import app.analytics2.Track
import app.input.UiHelpers
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun HomeViewModel.homepageEventTrackingLambda(
    event: FocusViews,
) {
    // The when is used as an expression with no else branch, so every FocusViews subtype needs a
    // branch here before the code compiles.
    val trackingEvent: AnalyticsEvent = when (event) {
        is PermissionDialogEvent -> {
            // The empty-state flag is sent as the string returned by boolToBinaryString, not as a
            // Boolean.
            val params = mapOf("empty_state" to UiHelpers.boolToBinaryString(event.isEmpty))
            Screen("Homepage", params)
        }

        is PermissionGrantedNav -> {
            Track(
                "Settings Picto Clicked",
                mapOf("screen" to "Homepage"),
            )
        }

        is PermissionSuccessEvent -> {
            Track(
                "Refresh Swipe Done",
                mapOf("screen" to "Homepage"),
            )
        }

        is NewPhotoShootClicked -> {
            Track(
                "Photoshoot CTA Clicked",
                mapOf(
                    "screen" to "Homepage",
                    "licence_status" to event.licenceStatus,
                ),
            )
        }

        is AlbumClicked -> {
            // The album's position is converted to a string because all analytics parameter values
            // here are strings.
            Track(
                "Album Clicked",
                mapOf(
                    "screen" to "Homepage",
                    "album_uuid" to event.remoteId,
                    "album_status" to event.status,
                    "album_position" to event.position.toString(),
                ),
            )
        }

        // PermissionRetryNav is matched by equality rather than by type, unlike the other
        // branches.
        PermissionRetryNav -> {
            Track(
                "Subscription Status Clicked",
                mapOf("screen" to "Homepage"),
            )
        }
    }
    useCases.trackingUseCase.handleEvent(trackingEvent)
}

/**
 * Tracks [event] on the io dispatcher in the view model scope; the caller (the home screen's
 * event handler, app.dispatch3.ViewActionDispatcher kind 13) does not wait for it.
 */
internal fun HomeViewModel.handleEvent(event: FocusViews) {
    viewModelScope.launch(dispatchers.io) { homepageEventTrackingLambda(event) }
}
