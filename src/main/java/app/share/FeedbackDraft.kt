package app.share

import app.environment.EnvironmentNetworkBaseUrlsDomainModel
import app.share2.MediaQuality
import app.state2.Tuple14
import app.user.UserDomainModel
import app.workspace.WorkspaceWatermarkDomainModel
import licence.LicenceDomainModel
import media3.MediaWithMediaToIngestDomainModel

/**
 * The share sheet's map step (PreferencesViewModel): kind 2 turns the fourteen combined inputs into
 * the sheet's view state (MediaListBuilder). [continuation] is the lambda's own and unused.
 */
class FeedbackDraft(
    private val kind: Int,
    @Suppress("unused") private val continuation: Any?,
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        2 -> (
            value as Tuple14<
                String, List<MediaWithMediaToIngestDomainModel>, UserDomainModel?, EnvironmentNetworkBaseUrlsDomainModel,
                WorkspaceWatermarkDomainModel, List<Int>, List<Int>?, Boolean, Boolean, Boolean, Boolean, Boolean,
                MediaQuality, LicenceDomainModel,
                >
            ).toMediaList()
        else -> TODO("FeedbackDraft kind $kind")
    }
}
