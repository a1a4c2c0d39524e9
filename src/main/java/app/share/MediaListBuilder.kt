/*
 * Turns a fourteen-value tuple of share-sheet inputs into the MediaSharingViewStateUiModel that
 * the sheet renders. The medias are ordered by update time. Each one becomes a UI model whose
 * share URLs come from its newest version and, when originals are included, from its oldest
 * version, at the chosen quality. Selection, starting index, watermark state, locale, email and
 * loading flags are derived from the other tuple values and the licence, and nothing is stored.
 */
package app.share

import app.environment.EnvironmentNetworkBaseUrlsDomainModel
import app.rating.toDataSource
import app.media.builderUrl
import app.share2.MediaQuality
import app.share2.MediaSharingMediaUiModel
import app.share2.MediaSharingViewStateUiModel
import app.share2.Visible
import app.share2.WatermarkHidden
import app.state2.Tuple14
import app.user.UserDomainModel
import app.workspace.WorkspaceWatermarkDomainModel
import licence.FreeTrial
import licence.LicenceDomainModel
import media3.MediaWithMediaToIngestDomainModel

internal fun Tuple14<
    String,
    List<MediaWithMediaToIngestDomainModel>,
    UserDomainModel?,
    EnvironmentNetworkBaseUrlsDomainModel,
    WorkspaceWatermarkDomainModel,
    List<Int>,
    List<Int>?,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    MediaQuality,
    LicenceDomainModel,
    >.toMediaList(): MediaSharingViewStateUiModel {
    val albumName = first
    val medias = second
    val user = third
    val environment = fourth
    val watermark = fifth
    val selectedMediaIds = sixth
    val initialSelectedIds = seventh
    val includeWatermark = eighth
    val isLoading = ninth
    val isShareLoading = tenth
    val isDownloadLoading = eleventh
    val includeOriginal = twelfth
    val quality = thirteenth
    val licence = fourteenth

    // The medias are sorted once and reused, so the index found for preSelectorIndex matches the
    // order of mediaList.
    val sortedMedias = medias.sortedWith(compareBy { it.updatedAt })

    val mediaList = sortedMedias
        .map { mediaWithMediaToIngest ->
            val media = mediaWithMediaToIngest.media

            // Versions are ordered oldest first, so the first is used as the original and the last
            // as the newest rendition; both are null for a media with no versions.
            val mediaVersions = media.versions.sortedWith(compareBy { it.updatedAtNumber })
            val originalVersion = mediaVersions.firstOrNull()
            val originalBigVersion = mediaVersions.lastOrNull()

            val id = media.localId
            val uri = builderUrl(mediaWithMediaToIngest, environment.mediaCdnUrl)
            val cacheUris = buildList<String> {
                // A free trial, current or over, makes the newest rendition come from the
                // watermark CDN; the originals below use the plain CDN in both branches.
                val baseUrl = if (licence.licence is FreeTrial || licence.isFreeTrialOver()) {
                    // If the licence is a free trial, we show the watermark on the media
                    environment.mediaCdnWatermarkUrl
                } else {
                    environment.mediaCdnUrl
                }

                if (originalBigVersion != null) {
                    // HD asks for the file unchanged (noop); any other quality requests a JPEG at
                    // quality 70.
                    if (quality == MediaQuality.HD) {
                        add(baseUrl + originalBigVersion.cdnS3Key + "?twic=v1/noop")
                    } else {
                        add(baseUrl + originalBigVersion.cdnS3Key + "?twic=v1/quality=70/output=jpeg")
                    }
                }
                // When included, a media with versions yields two URLs, which are identical if it
                // has only one version.
                if (includeOriginal && originalVersion != null) {
                    if (quality == MediaQuality.HD) {
                        add(environment.mediaCdnUrl + originalVersion.cdnS3Key + "?twic=v1/noop")
                    } else {
                        add(environment.mediaCdnUrl + originalVersion.cdnS3Key + "?twic=v1/quality=70/output=jpeg")
                    }
                }
            }

            MediaSharingMediaUiModel(
                id = id,
                remoteId = media.remoteId,
                uri = uri,
                shareUrls = cacheUris.toDataSource(),
            )
        }
        .let { list -> list.toDataSource() }

    // An initial selection, when given, takes precedence over the current one.
    val preSelectedMediaIdsList = initialSelectedIds?.let { it.toDataSource() }
        ?: selectedMediaIds.toDataSource()

    // This is the index, in sorted order, of the first selected media, or -1 when none is
    // selected.
    val preSelectorIndex = sortedMedias.indexOfFirst { selectedMediaIds.contains(it.media.localId) }

    // The toggle is shown only for an active watermark outside a free trial; a mandatory watermark
    // stays on whatever includeWatermark says.
    val watermarkVisibility = if (watermark.isActive && licence.licence !is FreeTrial && !licence.isFreeTrialOver()) {
        val visible = if (watermark.isMandatory) true else includeWatermark
        Visible(visible)
    } else {
        WatermarkHidden
    }

    // Without a user, the locale falls back to fr_FR and the email to an empty string.
    val localeKey = user?.localeKey ?: "fr_FR"

    val userEmail = user?.email ?: ""

    // This is true exactly when the CDN choice above picked the watermark URL.
    val shareFooterVisibility = licence.licence is FreeTrial || licence.isFreeTrialOver() == true

    return MediaSharingViewStateUiModel(
        albumName = albumName,
        medias = mediaList,
        selectedMediaIds = preSelectedMediaIdsList,
        initialIndex = preSelectorIndex,
        watermarkViewState = watermarkVisibility,
        isEmailLoading = isLoading,
        isSharingLoading = isShareLoading,
        isDownloadingLoading = isDownloadLoading,
        isIncludeOriginalChecked = includeOriginal,
        mediaQuality = quality,
        userLocale = localeKey,
        userEmail = userEmail,
        showWatermark = shareFooterVisibility,
    )
}
