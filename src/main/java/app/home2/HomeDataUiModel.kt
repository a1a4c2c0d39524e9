/*
 * Everything one home screen render needs: the album list, free trial days left, refresh flag,
 * licence status, and nested view states for the licence, credit counter and not-enough-credits
 * dialog.
 */
package app.home2

import braritix.BrariTixSheetState
import albums.AlbumList

/**
 * Each Boolean flag decides on its own whether its modal or bottom sheet appears, so more than one
 * can be true at the same time.
 */
data class HomeDataUiModel(
    val albums: AlbumList,
    val freeTrialDaysLeft: Int,
    val showFreeTrialModal: Boolean,
    val licenceStatusViewState: LicenceStatusViewState,
    val isRefreshing: Boolean,
    val licenceStatus: String,
    val showAppRatingBottomSheet: Boolean,
    val brariTixBottomSheetDisplayViewState: BrariTixSheetState,
    val creditCounterViewState: CreditCounterViewState,
    val notEnoughCreditsViewState: NotEnoughCreditsViewState,
    val showSubscriptionNetworkBottomSheet: Boolean,
    val showSubscriptionReferredBottomSheet: Boolean
)
