/*
 * Turns each editor UI event into an analytics event and passes it to the workspace session
 * tracker. logEvent maps the event in a single when expression. Opening the screen becomes a
 * Screen. Icon clicks and discards become Track events that carry only the screen name. Generate
 * and save clicks become Track events that also carry the media id and the chosen options. The
 * result then goes to handleEvent.
 */
package app.imageedit

import app.analytics2.AnalyticsEvent
import app.analytics2.Screen
import app.analytics2.Track
import app.analytics3.WorkspaceSessionTracker
import app.input.UiHelpers
import feature.event.DiscardGeneratedImage
import feature.event.EditorEvent
import feature.event.EditorScreenOpened
import feature.event.FloorChangeGenerateClicked
import feature.event.FloorChangeIconClicked
import feature.event.HomeStagingGenerateClicked
import feature.event.HomeStagingIconClicked
import feature.event.MagicEraserGenerateClicked
import feature.event.MagicEraserIconClicked
import feature.event.QuickEditIconClicked
import feature.event.ResultSaveClicked
import feature.event.ResultSaveCopyClicked
import feature.event.SkyReplacementGenerateClicked
import feature.event.SkyReplacementIconClicked
import feature.event.WallPaintingGenerateClicked
import feature.event.WallPaintingIconClicked

/**
 * analytics is the only collaborator and the class keeps no other state, so each call works on its
 * own event.
 */
class EditorEventTracker(
    val analytics: WorkspaceSessionTracker
) {

    /**
     * Must be called from a coroutine, because it suspends while the tracker handles the mapped
     * event.
     */
    suspend fun logEvent(event: EditorEvent) {

        // The when has no else branch, so a new EditorEvent subtype needs its own branch here.
        // keep_floor goes through UiHelpers.boolToBinaryString. The sky option joins category and
        // id with an underscore, for example category clouds and id 3 give clouds_3.
        val analyticsEvent: AnalyticsEvent = when (event) {

            // Events without data are matched by equality. Events that carry data are matched
            // later with is checks, so their fields are smart-cast.
            EditorScreenOpened ->
                Screen("Media Editor")

            // Every Track here sets screen to Media Editor. The quoted names are the event names
            // that get reported, so editing their wording or case changes what analytics receives.
            HomeStagingIconClicked ->
                Track(
                    "Home Staging Icon Clicked",
                    mapOf("screen" to "Media Editor")
                )

            SkyReplacementIconClicked ->
                Track(
                    "Sky replacement Icon Clicked",
                    mapOf("screen" to "Media Editor")
                )

            WallPaintingIconClicked ->
                Track(
                    "Wall painting Icon Clicked",
                    mapOf("screen" to "Media Editor")
                )

            MagicEraserIconClicked ->
                Track(
                    "Magic Eraser Icon Clicked",
                    mapOf("screen" to "Media Editor")
                )

            FloorChangeIconClicked ->
                Track(
                    "Floor Change Icon Clicked",
                    mapOf("screen" to "Media Editor")
                )

            QuickEditIconClicked ->
                Track(
                    "Quick Edit Icon Clicked",
                    mapOf("screen" to "Media Editor")
                )

            // Discarding a generated image is tracked like an icon click, with only the screen
            // property and no media id.
            DiscardGeneratedImage ->
                Track(
                    "Discard Generated Image",
                    mapOf("screen" to "Media Editor")
                )

            is HomeStagingGenerateClicked ->
                Track(
                    "Home Staging CTA",
                    mapOf(
                        "screen" to "Media Editor",
                        "media_uuid" to event.mediaId,
                        "style" to event.style,
                        "room_type" to event.roomType,
                        "keep_floor" to UiHelpers.boolToBinaryString(event.keepFloor),
                        "generation_mode" to event.generationMode
                    )
                )

            is SkyReplacementGenerateClicked ->
                Track(
                    "Sky Replacement CTA",
                    mapOf(
                        "screen" to "Media Editor",
                        "media_uuid" to event.mediaId,
                        "sky_replacement_option" to "${event.itemCategory}_${event.itemId}"
                    )
                )

            is WallPaintingGenerateClicked ->
                Track(
                    "Wall Painting CTA",
                    mapOf(
                        "screen" to "Media Editor",
                        "media_uuid" to event.mediaId,
                        "color" to event.itemId
                    )
                )

            is MagicEraserGenerateClicked ->
                Track(
                    "Magic Eraser CTA",
                    mapOf(
                        "screen" to "Media Editor",
                        "media_uuid" to event.mediaId
                    )
                )

            is FloorChangeGenerateClicked ->
                Track(
                    "Floor Change CTA",
                    mapOf(
                        "screen" to "Media Editor",
                        "media_uuid" to event.mediaId,
                        "floor_replacement_option" to event.itemId
                    )
                )

            is ResultSaveCopyClicked ->
                Track(
                    "Save As Copy CTA Clicked",
                    mapOf(
                        "screen" to "Media Editor",
                        "media_uuid" to event.mediaId
                    )
                )

            is ResultSaveClicked ->
                Track(
                    "Save From Editor CTA Clicked",
                    mapOf(
                        "screen" to "Media Editor",
                        "media_uuid" to event.mediaId
                    )
                )
        }

        // Any exception thrown by handleEvent propagates to the caller of logEvent.
        analytics.handleEvent(analyticsEvent)
    }
}
