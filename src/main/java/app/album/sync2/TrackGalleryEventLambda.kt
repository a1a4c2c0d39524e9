package app.album.sync2

import app.analytics2.Track
import events.EnhanceClicked
import events.FeedBackDetail
import events.FeedbackEvent
import events.SaveAlbumNameClicked
import kotlinx.coroutines.CoroutineScope

/**
 * AlbumViewModel.onAction's coroutine: the gallery action as an analytics event, handed to the
 * view model's tracker (ResultHolder.result). Runs on the io dispatcher the view model launches it
 * on.
 */
class TrackGalleryEventLambda(
    private val viewModel: AlbumViewModel,
    private val action: FeedbackEvent,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val event = when (action) {
            is SaveAlbumNameClicked -> Track(
                "Save Album Name Clicked",
                mapOf(
                    Pair("screen", "Gallery"),
                    Pair("location_input", if (action.locationInput) "yes" else "no"),
                ),
            )
            is EnhanceClicked -> Track(
                "Enhance Clicked",
                buildMap {
                    put("screen", "Gallery")
                    put("album_id", action.albumRemoteId)
                    put("media_number", action.mediaNumber)
                    put("media_hdr_number", action.mediaHdrNumber)
                    put("imported_media_number", action.importedMediaNumber)
                    put("added_media_number", action.addedMediaNumber)
                    put("sky_replacement", action.skyReplacementOptionName ?: "none")
                    // One count per image issue, zero counts included (AlbumStateBuilder).
                    for (detail in action.feedbackDetail) {
                        detail as FeedBackDetail
                        put(detail.feedBackName, detail.mediasSize)
                    }
                },
            )
            // FeedbackEvent has no other implementations; any other action is not tracked.
            else -> return
        }
        viewModel.analytics.result.handleEvent(event)
    }
}
