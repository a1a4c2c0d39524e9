/*
 * Turns the home screen's combined inputs (albums, licence, credits and sheet flags) into a
 * Success that wraps HomeDataUiModel, as an extension on HomeViewModel. Before mapping, it writes
 * albums and creditsInfo onto the view model and may set _showAppRatingBottomSheet. It then builds
 * one HomeAlbumUiModel per album in creation order, works out the licence status and the credit
 * counter, and asks Coil to load some covers ahead. Every call repeats these side effects, so the
 * view model's fields always reflect the last tuple that was mapped.
 */
package app.home

import android.content.Context
import com.cyvinor.realtors.R
import androidx.compose.ui.graphics.Color
import app.album2.ListEntry
import app.album3.IngestionStatus
import app.home2.CreditCounterHidden
import app.home2.CreditCounterViewState
import app.home2.HomeAlbumUiModel
import app.home2.HomeDataUiModel
import app.home2.LicenceStatusUnknown
import app.home2.LicenceStatusViewState
import app.home2.NoBanner
import app.home2.NoUpload
import app.home2.NotEnoughCreditsViewState
import app.home2.ShowBanner
import app.home2.ShowCounter
import app.home2.ShowState
import app.home2.Success
import app.home2.UploadError
import app.home2.UploadQueued
import app.home2.UploadState
import app.home2.UploadingInProgress
import app.input.UiHelpers
import coil.imageLoader
import coil.request.ImageRequest
import app.state2.Tuple11
import app.theme.ColorPalette
import app.workspace2.FeedbackConfig
import braritix.BrariTixSheetState
import subscription.ActiveState
import app.subscription.ExpiredTrial
import app.subscription.Inactive
import app.subscription.TrialState
import credits.CreditsDomainModel
import app.graphics.ColorValue
import licence.FreeTrial
import licence.LicenceDomainModel
import licence.LicenceState
import licence.Premium
import logging.AppLogger

internal fun HomeViewModel.homeUiMapperLambda(
    result: Tuple11<
            List<ListEntry>,
            LicenceDomainModel,
            Boolean,
            BrariTixSheetState,
            Boolean,
            Boolean,
            FeedbackConfig?,
            CreditsDomainModel,
            NotEnoughCreditsViewState,
            Boolean,
            Boolean,
            >,
    context: Context
): Success {
    // Destructuring is by position, so the names must follow the tuple's type-argument order;
    // swapping two of the Boolean slots would still compile but would feed the wrong flag to the
    // UI.
    val (
        albums: List<ListEntry>,
        licenceDomainModel: LicenceDomainModel,
        showAppRatingBottomSheet: Boolean,
        brariTixBottomSheetDisplayViewState: BrariTixSheetState,
        isRefreshing: Boolean,
        hasSeenTrialAlmostOverScreen: Boolean,
        feedbackConfig: FeedbackConfig?,
        creditsDomainModel: CreditsDomainModel,
        notEnoughCreditsViewState: NotEnoughCreditsViewState,
        showSubscriptionNetworkBottomSheet: Boolean,
        showSubscriptionReferredBottomSheet: Boolean,
    ) = result

    // These assignments happen before any mapping, so the view model keeps the raw albums and
    // licence model even though they are not part of the returned state.
    this.albums = albums
    creditsInfo = licenceDomainModel

    // The flag defaults to false when the preference is missing, so on a fresh install the rating
    // sheet is still allowed.
    val hasSeenAppRating =
        useCases.hasSeenAppRatingUseCase.repository.localDataSource.sharedPreferences
            .getBoolean("9aa3c98a-db0a-45fb-a697-dd9440d2c200", false)

    // show the app rating sheet once enough albums have been processed since the minimum date
    feedbackConfig?.takeIf { !hasSeenAppRating }
        ?.triggerCount
        ?.takeIf { it != -1 }
        ?.let { triggerCount ->
            albums.count { albumEntry ->
                albumEntry.album.status == IngestionStatus.PROCESSED &&
                    albumEntry.album.createdAt.after(
                        useCases.shouldDisplayAppRatingBottomSheetUseCase.lazyValue.value.time
                    )
            }.takeIf { it >= triggerCount }
        }
        ?.let {
            // The chain stops and leaves the flag untouched when there is no config, the sheet was
            // already seen, triggerCount is -1, or too few albums qualify; with triggerCount 3 and
            // three PROCESSED albums created after the cutoff it sets true, and it never resets
            // the flag to false.
            _showAppRatingBottomSheet.value = true
        }

    // This prefix is joined directly to each album's CDN key when the cover URL is built below.
    val mediaBaseUrl = useCases.getBaseUrlsUseCase.baseUrls().mediaCdnUrl

    val remainingCredits = creditsDomainModel.getPropertyCredits()

    // Oldest albums come first, so positions in the UI list follow creation time rather than the
    // source order.
    val sortedAlbums = albums.sortedBy { it.album.createdAt }
    val albumsUi = UiHelpers.toPersistentList(sortedAlbums
        .map { albumEntry ->
            val album = albumEntry.album
            val hasMedias = album.totalMedias > 0
            val title = album.name
            // Albums with no media use paletteC for both title and subtitle; albums with media use
            // paletteZ, with the subtitle at 70% alpha.
            val titleColor = if (hasMedias) {
                ColorPalette.paletteZ
            } else {
                ColorPalette.paletteC
            }
            val showBottomGradient = hasMedias
            val subTitleColor: Long = if (hasMedias) {
                ColorValue.withAlpha(0.7f, ColorPalette.paletteZ)
            } else {
                ColorPalette.paletteC
            }
            // ParsingHelpers.resolveImageUrl (its file is out of the build): the CDN key resized, else the cover URL.
            val image = album.coverCdnS3Key?.takeIf { it.isNotEmpty() }?.let { "$mediaBaseUrl$it?twic=v1/resize=2000" } ?: album.coverUrl
            val status = album.status
            HomeAlbumUiModel(
                totalMedias = album.totalMedias,
                cover = image,
                title = title,
                titleColor = titleColor,
                subtitleColor = subTitleColor,
                showBottomGradient = showBottomGradient,
                localId = album.localId,
                remoteId = album.remoteId,
                createdAt = album.createdAt,
                statusTrackingValue = status.trackingValue(),
                status =
                    if (status == IngestionStatus.PROCESSED || status == IngestionStatus.EDITING) {
                        // Only PROCESSED and EDITING albums have no banner; every other status
                        // gets a ShowBanner with its own icon and colour.
                        NoBanner
                    } else {
                        val background: Long
                        val icon: Int
                        val uploadState: UploadState
                        when (status) {
                            IngestionStatus.INGESTING -> {
                                background = ColorPalette.paletteG

                                icon = R.drawable.upload_status_icon

                                // Progress shows only when both counts are usable; for example, 4
                                // ingesting of 10 selected gives "4/10", while -1 ingesting or 0
                                // selected gives NoUpload.
                                uploadState =
                                    if (albumEntry.ingestingPhotoCount == -1 || albumEntry.selectedPhotoCount == 0) NoUpload
                                    else
                                        UploadingInProgress(
                                            progress = "${albumEntry.ingestingPhotoCount}/${albumEntry.selectedPhotoCount}"
                                        )
                            }

                            IngestionStatus.FAILED -> {
                                background = ColorPalette.paletteY

                                icon = R.drawable.error_status_icon
                                uploadState = UploadError
                            }

                            IngestionStatus.TO_INGEST -> {
                                background = ColorPalette.paletteY

                                icon = R.drawable.queued_status_icon
                                uploadState = UploadQueued
                            }

                            else -> {
                                // Any other status uses the same upload-progress rule as
                                // INGESTING, but with the paletteY background that FAILED and
                                // TO_INGEST also use.
                                background = ColorPalette.paletteY

                                icon = R.drawable.upload_status_icon
                                uploadState =
                                    if (albumEntry.ingestingPhotoCount == -1 || albumEntry.selectedPhotoCount == 0) NoUpload
                                    else
                                        UploadingInProgress(
                                            progress = "${albumEntry.ingestingPhotoCount}/${albumEntry.selectedPhotoCount}"
                                        )
                            }
                        }
                        ShowBanner(
                            text = uploadState,
                            icon = icon,
                            backgroundColor = Color(background.toULong()),
                        )
                    }
            )
        })

    val remainingDays = licenceDomainModel.remainingDays()

    val licence: LicenceState? = licenceDomainModel.licence
    val isFreeTrial = licence is FreeTrial
    // The modal shows only during a free trial with 3 or fewer days left that the user has not yet
    // seen; for example, 3 days shows it and 4 does not.
    val showTrialAlmostOverModal = isFreeTrial && licenceDomainModel.remainingDays() <= 3 && !hasSeenTrialAlmostOverScreen

    val licenceStatusViewState: LicenceStatusViewState
    val productName = licenceDomainModel.displayName()

    // These three fixed states are the fallbacks used by both branches below.
    val activeState = Inactive
    val freeTrial = ExpiredTrial
    val activeFreeTrial = TrialState

    // With no display name, a Premium licence is logged and reported as LicenceStatusUnknown; any
    // other licence falls through to trial, then cancelled, then inactive.
    if (productName == null) {
        licenceStatusViewState =
            if (licence is Premium) {
                AppLogger.logger.warn("HomeUiMapper - Subscription is active but name is null")
                LicenceStatusUnknown
            } else {
                val state =
                    if (isFreeTrial) {
                        activeFreeTrial
                    } else if (licenceDomainModel.isSubscriptionCanceled()) {
                        freeTrial
                    } else {
                        activeState
                    }
                ShowState(state = state)
            }
    } else {
        val state =
            if (licence is Premium) {
                // A named Premium licence is the only case that yields ActiveState, and it passes
                // isCanceledAtNextPeriod() as isAutoRenew.
                ActiveState(
                    name = productName,
                    isAutoRenew = licenceDomainModel.isCanceledAtNextPeriod()
                )
            } else {
                if (isFreeTrial) {
                    activeFreeTrial
                } else if (licenceDomainModel.isSubscriptionCanceled()) {
                    freeTrial
                } else {
                    activeState
                }
            }
        licenceStatusViewState = ShowState(state = state)
    }

    val licenceStatus = licenceDomainModel.status()

    // Credits above MAX_CREDITS hide the counter; otherwise the count shows, with paletteA for a
    // positive balance and paletteG for zero or less.
    val creditsViewState: CreditCounterViewState =
        if (remainingCredits > CreditsDomainModel.MAX_CREDITS) {
            CreditCounterHidden
        } else {
            val credits = remainingCredits.toString()
            val creditIconBackround =
                if (remainingCredits > 0) ColorPalette.paletteA
                else ColorPalette.paletteG

            ShowCounter(
                count = credits,
                iconBackgroundColor = Color(creditIconBackround.toULong()),
            )
        }

    val homeUiData = HomeDataUiModel(
        albums = albumsUi,
        freeTrialDaysLeft = remainingDays,
        showFreeTrialModal = showTrialAlmostOverModal,
        licenceStatusViewState = licenceStatusViewState,
        isRefreshing = isRefreshing,
        licenceStatus = licenceStatus,
        showAppRatingBottomSheet = showAppRatingBottomSheet,
        brariTixBottomSheetDisplayViewState = brariTixBottomSheetDisplayViewState,
        creditCounterViewState = creditsViewState,
        notEnoughCreditsViewState = notEnoughCreditsViewState,
        showSubscriptionNetworkBottomSheet = showSubscriptionNetworkBottomSheet,
        showSubscriptionReferredBottomSheet = showSubscriptionReferredBottomSheet,
    )
    // A cover is loaded ahead when no album's raw coverUrl equals it, which includes covers built
    // from a CDN key; null covers are skipped.
    albumsUi.forEach { uiModel ->
        if (albums.none { it.album.coverUrl == uiModel.cover }) {
            // A new cover is loaded ahead into the image cache (Coil).
            val imageRequest = uiModel.cover?.let { ImageRequest.Builder(context).data(it).build() }
            imageRequest?.let { context.imageLoader.enqueue(it) }
        }
    }
    return Success(homeUiData)
}
