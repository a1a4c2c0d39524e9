package description

import album.description.CopyDescriptionClicked
import album.description.DescriptionUiEvent
import album.description.EditDescriptionClicked
import album.description.GenerateDescriptionClicked
import album.description.ModifyDescriptionClicked
import album.description.SaveDescriptionClicked
import analytics.EventTracker

/**
 * The analytics of the album description screens: each event is sent once, named after its
 * type, with the album's remote id as "album_uuid" (as the album details events send it).
 */
class DescriptionEventTracker(private val tracker: EventTracker) {
    fun track(event: DescriptionUiEvent) {
        when (event) {
            is GenerateDescriptionClicked -> tracker.trackEvent(
                "Generate Description Clicked",
                mapOf("album_uuid" to event.albumRemoteId, "property_type" to event.propertyType),
            )
            is CopyDescriptionClicked -> tracker.trackEvent("Copy Description Clicked", mapOf("album_uuid" to event.albumRemoteId))
            is EditDescriptionClicked -> tracker.trackEvent("Edit Description Clicked", mapOf("album_uuid" to event.albumRemoteId))
            is ModifyDescriptionClicked -> tracker.trackEvent("Modify Description Clicked", mapOf("album_uuid" to event.albumRemoteId))
            is SaveDescriptionClicked -> tracker.trackEvent("Save Description Clicked", mapOf("album_uuid" to event.albumRemoteId))
        }
    }
}
