package app.share

import app.analytics2.Track
import app.input.UiHelpers
import app.shareaction.QualityShareAction
import app.shareaction.ShareAction
import app.shareaction.WatermarkedShareAction
import java.util.Locale
import app.share2.IncludeOriginalToggled
import app.share2.MediaSharingUiEvent
import app.share2.OnDownloadClicked
import app.share2.OnMediaQualitySelected
import app.share2.OnMediaSelected
import app.share2.OnShareClicked
import app.share2.ShareByEmailClicked
import app.share2.WatermarkToggled
import android.Manifest
import androidx.lifecycle.viewModelScope
import app.address.ActionRunner
import app.events.EmailEvent
import app.network.NetworkCalls
import app.network.models.MediaSharingRequestApiModel
import app.retry.RetryPolicy
import app.share2.Event
import app.state2.SuccessResult
import kotlinx.coroutines.CoroutineScope
import permission.request.PermissionRequestDomainModel

/**
 * Sends one analytics event per share action, adding optional keys only for matching action types.
 */
internal suspend fun (PreferencesViewModel).getCtaProperties(event: ShareAction) {
    val analytics = locale
    val screen = "Share Media"
    val mediaNumber = event.mediaNumber().toString()
    val shareMethod = event.shareMethod()

    val properties = mutableMapOf<String, Any>()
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

    analytics.tracker.handleEvent(Track("Share Photos CTA Clicked", properties))
}

/**
 * The e-mail share: the backend sends the medias (their remote ids) to the user in their locale,
 * watermarked or not (POST media/archive). The workspace API is the licence source's, as
 * LicenceFetcher reaches it.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun PreferencesViewModel.shareByEmail(event: ShareByEmailClicked) {
    isEmailLoading.value = true
    getCtaProperties(EmailEvent(event.mediaIds.size, event.includeWatermark))
    val request = MediaSharingRequestApiModel(event.userLocale, event.mediaIds as List<String>, event.includeWatermark)
    val result = NetworkCalls.requestWithOptionalCallback((clock.fetcher.licenceClient as RetryPolicy).api.archiveMedia(request), { Unit }, null, "Sharing media by e-mail")
    isEmailLoading.value = false
    // A refused request shows the share error (ShareMediaAction's default selector).
    if (result is SuccessResult<*>) submitter.emit(Event) else ShareMediaAction(this, 2)()
}

/**
 * The share sheet's event handler (PreferencesViewModel.onEvent, on the io dispatcher): the sheet's
 * choices go to the view model's flows, a share click shares the files (RequestStoragePermissionLambda,
 * then ShareFilesLambda, which reports it as a "Share Photos CTA Clicked" event), a download saves
 * them (SaveMediaLambda), an e-mail click has the backend send them. [continuation] is the lambda's
 * own and unused.
 */
@Suppress("UNCHECKED_CAST")
class SharePhotosCtaTracker(
    private val viewModel: PreferencesViewModel,
    private val event: MediaSharingUiEvent,
    @Suppress("unused") private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val e = event) {
            // The user's selection replaces the one the sheet was opened with: a selected id is
            // taken out, any other added.
            is OnMediaSelected -> viewModel.pendingRequest.value =
                if (e.id in e.currentSelectedMediaIds) e.currentSelectedMediaIds - e.id else e.currentSelectedMediaIds + e.id
            is WatermarkToggled -> viewModel.showWatermark.value = e.isChecked
            is IncludeOriginalToggled -> viewModel.isIncludeOriginal.value = e.isChecked
            is OnMediaQualitySelected -> viewModel.mediaQuality.value = e.quality
            // The files are shared once the storage permission is granted (shareFiles).
            is OnShareClicked -> RequestStoragePermissionLambda(viewModel, e)()
            // The files are saved (ActionRunner 1 launches SaveMediaLambda) once the permission is granted.
            is OnDownloadClicked -> viewModel.settings.emit(PermissionRequestDomainModel(Manifest.permission.WRITE_EXTERNAL_STORAGE, ActionRunner(1, e, viewModel) as () -> Unit, {}))
            is ShareByEmailClicked -> viewModel.launchRequest(viewModel.viewModelScope, (suspend { try { viewModel.shareByEmail(e) } finally { viewModel.isEmailLoading.value = false } }) as Function1<Any?, Any?>, ShareMediaAction(viewModel, 2))
        }
    }
}
