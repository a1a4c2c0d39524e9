/*
 * Builds the media details screen state from a ten-part tuple of domain inputs, then queues
 * loading of every image that state refers to. Media are sorted newest first, and each becomes a
 * UI model with a locale-formatted date and a rating state. Their thumbnail URIs go into a
 * parallel list from the same sorted order, so a gallery position matches a pager position. The
 * item to open is found by local id, the gallery appears only for more than one thumbnail, and the
 * watermark follows the licence. The invoke override lets callers use the mapper as an untyped
 * suspending function and casts the input back to the tuple.
 */
package app.effects

import android.content.Context
import app.config7.AppConfigDomainModel
import app.localization.localized
import app.media.detail.BottomSheetVisibility
import app.media.detail.Disabled
import app.media.detail.Enabled
import app.media.detail.HideGallery
import app.media.detail.Image
import app.media.detail.MediaDetailUiModel
import app.media.detail.MediaDetailUrisUiModel
import app.media.detail.MediaDetailsDataUiModel
import app.media.detail.MediaDetailsGalleryDataUiModel
import app.media.detail.NoFeedback
import app.media.detail.ShowGallery
import app.media.detail.Unknown
import app.media.detail.Video
import app.media.detail.WithFeedback
import app.state2.Tuple10
import app.util5.toLocale
import app.workspace2.FeedbackConfig
import app.user.UserDomainModel
import image.ImageDownloader
import kotlinx.collections.immutable.toImmutableList
import licence.FreeTrial
import licence.LicenceDomainModel
import media.MediaDetailsDataDomainModel
import media3.ImageRating
import media3.VideoRating
import c4.g_2
import c4.a
import c4.c
import c4.u
import c4.v
import c4.w
import R3.b
import R3.a_2
import java.text.DateFormat

internal class MediaUiStateMapper(private val context: Context) : suspend (Any?) -> Any? {
    fun map(
        input: Tuple10<
            List<MediaDetailsDataDomainModel>,
            AppConfigDomainModel?,
            Int,
            Int,
            UserDomainModel?,
            String,
            BottomSheetVisibility,
            FeedbackConfig?,
            Boolean,
            LicenceDomainModel
            >,
    ): MediaDetailsDataUiModel =
        input.run {
            val helpCenter = "".localized(second?.settings?.helpCenter)
            // The user may be null, in which case a null locale key is passed.
            val locale = context.toLocale(fifth?.localeKey)
            // Only whether a feedback config exists is checked; it sets negativeClickBehavior on
            // every enabled rating.
            val hasFeedback = eighth != null
            // The watermark shows while the licence is a FreeTrial and also once the trial is
            // over.
            val isFreeTrialOrExpired = tenth.licence is FreeTrial
                    || tenth.isFreeTrialOver()
            // Long date with medium time in the user's locale, built once and reused for every
            // item.
            val dateFormat =
                DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.MEDIUM, locale)
            val imageUiModelPairs = first
                .sortedWith(compareByDescending { it.creationDate })
                .map { model ->
                    val rating = model.rating
                    val ratingId = model.versionRemoteId
                    val feedbackMode = if (hasFeedback) WithFeedback else NoFeedback
                    // Ratings are enabled only when both the rating and versionRemoteId are
                    // present. For example, a rating with a null versionRemoteId gives Disabled.
                    val feedbackState = if (rating == null || ratingId == null) {
                        Disabled
                    } else {
                        // Rating types other than image or video map to Unknown instead of
                        // failing.
                        rating.type.let { type ->
                            Enabled(
                                id = rating.id,
                                versionRemoteId = ratingId,
                                type = when (type) {
                                    is ImageRating -> Image
                                    is VideoRating -> Video
                                    else -> Unknown
                                },
                                negativeClickBehavior = feedbackMode,
                            )
                        }
                    }
                    // A null remoteId becomes an empty string, and the name fills both name and
                    // fileName. shouldShowMiveRelButton is true only when the ninth flag is set
                    // and the media is enhanced.
                    Pair(
                        MediaDetailUiModel(
                            mediaUrls = MediaDetailUrisUiModel(
                                beforeUri = model.beforeUri,
                                afterUri = model.afterUri,
                            ),
                            date = dateFormat.format(model.creationDate),
                            isEnhanced = model.isEnhanced,
                            localId = model.localId,
                            remoteId = model.remoteId ?: "",
                            name = model.name,
                            fileName = model.name,
                            author = model.author,
                            rating = feedbackState,
                            shouldShowMiveRelButton = ninth && model.isEnhanced,
                        ),
                        model.thumbnailUri,
                    )
                }
            val modelUiModels = imageUiModelPairs.map(Pair<MediaDetailUiModel, String>::first)
            val thumbnails = imageUiModelPairs.map(Pair<MediaDetailUiModel, String>::second)
            // fourth holds the local id to open. If no item matches, indexOfFirst gives -1, and
            // that -1 is used both as initialIndex and as the gallery's selected index.
            val mediaIndex =
                modelUiModels.indexOfFirst { it.localId == fourth }
            MediaDetailsDataUiModel(
                medias = modelUiModels.toImmutableList(),
                initialIndex = mediaIndex,
                albumLocalId = third,
                albumName = sixth,
                helpCenterUrl = helpCenter,
                galleryUiState = if (thumbnails.size > 1) {
                    // Example: three media give a gallery of three thumbnails, while one media
                    // hides the gallery.
                    ShowGallery(MediaDetailsGalleryDataUiModel(thumbnails.toImmutableList(), mediaIndex))
                } else {
                    HideGallery
                },
                isInitial = false,
                feedbackBottomSheetVisibility = seventh,
                showWatermark = isFreeTrialOrExpired,
            ).also {
                // Each before URI is queued, and the after URI too when it is non-null, only after
                // the whole state has been built.
                it.medias.forEach {
                    ImageDownloader.enqueueImageLoad(context, it.mediaUrls.beforeUri)
                    it.mediaUrls.afterUri?.let { uri ->
                        ImageDownloader.enqueueImageLoad(context, uri)
                    }
                }
                (it.galleryUiState as? ShowGallery)?.let { gallery ->
                    // Preload the gallery thumbnails through the image loader
                    gallery.data.mediaThumbnailUrls.forEach { url ->
                        val builder = g_2(context)
                        builder.c = url
                        builder.v = 1
                        builder.u = 1
                        builder.w = 1
                        val request = builder.a()

                        a_2.a(context).b(request)
                    }
                }
            }
        }

    /** The view model maps its combined details inputs through this (FlowAwait.transformWith). */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? = map(
        input as Tuple10<List<MediaDetailsDataDomainModel>, AppConfigDomainModel?, Int, Int, UserDomainModel?, String, BottomSheetVisibility, FeedbackConfig?, Boolean, LicenceDomainModel>
    )
}
