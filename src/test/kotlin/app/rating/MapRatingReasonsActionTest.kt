/*
 * Maps one feedback config with a single reason for ratings of 2, 4 and null. The default locale
 * is switched to France for the test and restored in finally, so the change cannot leak into other
 * tests in the same JVM.
 */
package app.rating

import app.workspace2.FeedbackConfig
import app.workspace2.FeedbackConfigItem
import java.util.Locale
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import rating.AppRatingReasonUiModel
import rating.NoRatingResult
import rating.Rating1to3
import rating.Rating4Result

/** The rating sheet lists the workspace's reasons, in the device language, for 1 to 3 stars only. */
class MapRatingReasonsActionTest {

    @Test
    fun lowRatingsGetTheLocalizedReasons() = runBlocking {
        val deviceLocale = Locale.getDefault()
        // With FRANCE as the default, the "fr" entry "Trop lent" is the text expected for the
        // reason, not the "en" one.
        Locale.setDefault(Locale.FRANCE)
        try {
        val config = FeedbackConfig(
            name = "rating",
            triggerCount = 3,
            items = listOf(FeedbackConfigItem("slow", mapOf("en" to "Too slow", "fr" to "Trop lent"))),
        )
        val action = MapRatingReasonsAction()

        assertEquals(
            Rating1to3(2, persistentListOf(AppRatingReasonUiModel("slow", "Trop lent"))),
            action(config to 2),
        )
        // A 4-star rating gets a result object with no reason list, and a null rating (nothing
        // picked) gets NoRatingResult.
        assertEquals(Rating4Result, action(config to 4))
        assertEquals(NoRatingResult, action(config to null))
        } finally {
            Locale.setDefault(deviceLocale)
        }
    }
}
