package app.rating

import album.details.ui.AlbumEventTracker
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A star picked on the rating sheet is reported once: the first rating is the one kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AlbumNameHandlerTest {

    @Test
    fun onlyTheFirstPickedRatingIsKept() {
        val handler = AlbumNameHandler(
            RatingDispatcher(Dispatchers.Unconfined),
            RatingAnalytics(AlbumEventTracker { }),
            OnboardingPreferences(lazy { error("not read") }),
        )

        handler.onRatingValueChange(4)
        handler.onRatingValueChange(2)

        assertEquals(4, handler.reportedRating.value)
    }
}
