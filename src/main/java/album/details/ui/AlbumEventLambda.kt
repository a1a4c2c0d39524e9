/*
 * Maps one album screen event to a single analytics call. The when turns each AlbumEvent case into
 * a Screen or Track record tagged with the "Album Details" screen, and that record is handed
 * straight to viewModel.analytics.handleEvent. The when is used as an expression and has no else
 * branch, so it must be exhaustive: each event type needs its own branch here. Several tracked
 * names differ from their event types, so match analytics data by the string rather than the
 * class.
 */
package album.details.ui

import app.album.AddDescriptionClicked
import app.album.AddPictureClicked
import app.album.AlbumEvent
import app.album.AlbumRenamingPictoClicked
import app.album.AlbumRenamingSaveCtaClicked
import app.album.DeleteAlbumDialogPositiveClicked
import app.album.MediaClicked
import app.album.NeedHelpTextClicked
import app.album.RetryIngestionClicked
import app.album.ScreenDisplayed
import app.album.SeeDescriptionClicked
import app.analytics2.Screen
import app.analytics2.Track
import app.input.toBinaryString

internal class AlbumEventLambda(
    private val viewModel: AlbumDetailsViewModel,
    private val event: AlbumEvent
) {
    /**
     * The record is built and sent in one call. No event is filtered out and nothing is returned.
     */
    suspend operator fun invoke() {
        viewModel.analytics.handleEvent(
            when (event) {
                is ScreenDisplayed -> Screen(
                    screenName = "Album Details",
                    args = mapOf(
                        "album_status" to event.albumStatus,
                        "album_uuid" to event.albumRemoteId,
                        "media_number" to event.mediaCount.toString()
                    )
                )
                // MediaClicked and NeedHelpTextClicked are matched by equality rather than by
                // type. They send only the screen name and no album id.
                MediaClicked -> Track("Media Clicked", mapOf("screen" to "Album Details"))
                // The event name and screen argument are passed positionally here, while the other
                // branches use named arguments for the same two values.
                NeedHelpTextClicked -> Track(
                    "Need Help Text Clicked",
                    mapOf("screen" to "Album Details")
                )
                is AlbumRenamingPictoClicked -> Track(
                    eventName = "Album Renaming Picto Clicked",
                    args = mapOf(
                        "screen" to "Album Details",
                        "album_uuid" to event.albumRemoteId
                    )
                )
                is AlbumRenamingSaveCtaClicked -> Track(
                    eventName = "Name Album CTA",
                    args = mapOf(
                        "screen" to "Album Details",
                        "album_name" to event.name,
                        "location_input" to event.isLocationUsed.toBinaryString()
                    )
                )
                is DeleteAlbumDialogPositiveClicked -> Track(
                    eventName = "Delete Album Clicked",
                    args = mapOf(
                        "screen" to "Album Details",
                        "album_uuid" to event.albumRemoteId
                    )
                )
                is RetryIngestionClicked -> Track(
                    eventName = "Retry Send Album",
                    args = mapOf(
                        "screen" to "Album Details",
                        "album_uuid" to event.albumRemoteId,
                        "album_local_uuid" to event.albumLocalId.toString()
                    )
                )
                is AddPictureClicked -> Track(
                    eventName = "Add Media To Existing Album Clicked",
                    args = mapOf(
                        "screen" to "Album Details",
                        "album_uuid" to event.albumRemoteId
                    )
                )
                is AddDescriptionClicked -> Track(
                    eventName = "Open Generate Description Clicked",
                    args = mapOf(
                        "screen" to "Album Details",
                        "album_uuid" to event.albumRemoteId
                    )
                )
                is SeeDescriptionClicked -> Track(
                    eventName = "View Description Clicked",
                    args = mapOf(
                        "screen" to "Album Details",
                        "album_uuid" to event.albumRemoteId
                    )
                )
            }
        )
    }
}
