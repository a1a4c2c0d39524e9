/*
 * Builds the fourteen share-sheet inputs for one media with two versions, a free-trial licence
 * ending a day from now and HD quality, and runs FeedbackDraft on them. The resulting state is
 * checked for its share URLs, the hidden watermark row, the starting index, the user locale and
 * the watermark flag.
 */
package app.share

import app.environment.EnvironmentNetworkBaseUrlsDomainModel
import app.share2.MediaQuality
import app.share2.MediaSharingViewStateUiModel
import app.share2.WatermarkHidden
import app.state2.Tuple14
import app.workspace.WorkspaceWatermarkDomainModel
import kotlinx.coroutines.runBlocking
import licence.FreeTrial
import licence.LicenceDomainModel
import media3.MediaDomainModel
import media3.MediaVersionDomainModel
import media3.MediaVersionRatingDomainModel
import media3.MediaWithMediaToIngestDomainModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

/** On a free trial the share sheet hides the watermark row and shares the newest version through the watermark CDN, the original through the plain one. */
class ShareSheetStateTest {
    @Test
    fun freeTrialSharesThroughTheWatermarkCdn() = runBlocking {
        val original = MediaVersionDomainModel("v1", "orig.jpg", 0, MediaVersionRatingDomainModel.DEFAULT, Date(1_000), "")
        // The edited version has the later date and index 1 and is listed first in the media. It
        // is the one expected on the watermark base URL, while the original goes through the plain
        // CDN base.
        val edited = MediaVersionDomainModel("v2", "edit.jpg", 1, MediaVersionRatingDomainModel.DEFAULT, Date(2_000), "")
        val media = MediaDomainModel(7, "r7", 1, "ref", "Living room", Date(500), "me", listOf(edited, original))
        val urls = EnvironmentNetworkBaseUrlsDomainModel("https://cdn/", "https://wm/", "", "", "", "", "", "")
        // The expiry is 86,400,000 ms (one day) after now, so the trial is still running whenever
        // the test executes.
        val trial = LicenceDomainModel(1, FreeTrial(14, Date(System.currentTimeMillis() + 86_400_000L), 3))
        val inputs = Tuple14(
            "Flat", listOf(MediaWithMediaToIngestDomainModel(media, null)), null, urls,
            WorkspaceWatermarkDomainModel(true, true, false), listOf(7), null,
            true, false, false, false, true, MediaQuality.HD, trial,
        )

        val state = FeedbackDraft(2, null).invoke(inputs) as MediaSharingViewStateUiModel

        assertEquals(listOf("https://wm/edit.jpg?twic=v1/noop", "https://cdn/orig.jpg?twic=v1/noop"), state.medias.single().let { (it as app.share2.MediaSharingMediaUiModel).shareUrls.toList() })
        assertEquals(WatermarkHidden, state.watermarkViewState)
        // The single media is at position 0 of the list, the only index available.
        assertEquals(0, state.initialIndex)
        assertEquals("fr_FR", state.userLocale)
        assertTrue(state.showWatermark)
    }
}
