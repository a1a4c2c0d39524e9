package app.share

import app.analytics2.AnalyticsEvent
import app.input.UiHelpers
import app.shareaction.QualityShareAction
import app.shareaction.ShareAction
import app.shareaction.WatermarkedShareAction
import java.util.Locale

/**
 * Sends one analytics event per share action, adding optional keys only for matching action types.
 */
private suspend fun (PreferencesViewModel).getCtaProperties(event: ShareAction) {
    val analytics = shareAnalytics
    val screen = "Share Media"
    val mediaNumber = event.mediaNumber().toString()
    val shareMethod = event.shareMethod()

    val properties = mutableMapOf<String, Any?>()
    properties["screen"] = screen
    properties["media_number"] = mediaNumber
    properties["share_method"] = shareMethod

    if (event is WatermarkedShareAction) {
        val includeWatermark = event.includeWatermark
        properties["include_watermark"] = UiHelpers.boolToBinaryString(includeWatermark)
    }
    // This is not an else branch, so an action implementing both interfaces gets both sets of
    // keys.
    if (event is QualityShareAction) {
        val quality = event.quality()
        // Locale.ROOT keeps the value the same whatever the device language, e.g. for the Turkish
        // dotted i.
        val qualityValue = quality.lowercase(Locale.ROOT)
        properties["quality"] = qualityValue

        val includeOriginal = event.includeOriginal()
        properties["include_original_version"] = UiHelpers.boolToBinaryString(includeOriginal)
    }

    analytics.tracker.track(AnalyticsEvent("Share Photos CTA Clicked", properties))
}
