/*
 * Turns each media details event into one analytics call on the owner's metrics tracker. The event
 * that the details screen was shown becomes a Screen record, and every other event becomes a Track
 * with a name and a property map. The class is itself a suspending function of a CoroutineScope,
 * so it can be launched as a job; invoking it ignores the scope and just runs track.
 */
package app.effects

import app.analytics2.Screen
import app.analytics2.Track
import kotlinx.coroutines.CoroutineScope
import media.AfterMediaClicked
import media.BeforeMediaClicked
import media.DetailsScreenShown
import media.EditCtaClicked
import media.MediaDetailsEvent
import media.MediaSwipe
import media.OnNegativeRatingClicked
import media.OnPositiveRatingClicked

/**
 * Used as the Screen name and as the "screen" property on every Track this job sends.
 */
private const val ScreenName = "Media Details"

class MediaDetailsTrackingJob(
    private val owner: HomeViewModel,
    private val event: MediaDetailsEvent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = track()

    suspend fun track() {
        // The when is an expression with no else branch, so it must cover every MediaDetailsEvent
        // case, and a new event kind will not compile without a branch here. Only the two rating
        // events are matched by type, because they carry data; they are also the only ones that
        // add the media id under "media_uuid".
        owner.metricsTracker.handleEvent(
            when (event) {
                DetailsScreenShown -> Screen(ScreenName)
                BeforeMediaClicked -> Track("Before Media Clicked", mapOf("screen" to ScreenName))
                AfterMediaClicked -> Track("After Media Clicked", mapOf("screen" to ScreenName))
                MediaSwipe -> Track("Media Swipe", mapOf("screen" to ScreenName))

                is OnPositiveRatingClicked -> Track(
                    "Positive Media Satisfaction Clicked", mapOf(
                        "screen" to ScreenName,
                        "media_uuid" to event.mediaId
                    )
                )

                is OnNegativeRatingClicked -> Track(
                    "Negative Media Satisfaction Clicked", mapOf(
                        "screen" to ScreenName,
                        "media_uuid" to event.mediaId
                    )
                )

                EditCtaClicked -> Track("Edit CTA Clicked", mapOf("screen" to ScreenName))
            }
        )
    }
}
