package app.home

import app.album.sync.FetchAlbumsUseCase
import app.credits2.FetchCreditsUseCase
import app.licence.tasks.SyncTask
import app.util2.TrialOverSeenStore
import app.feature.EmailStoredChecker
import billing.consume.FetchCustomerPortalUrlUseCase
import billing.consume.GetSubscriptionStatusUseCase
import app.analytics3.WorkspaceSessionTracker
import app.config6.BuildEnvironmentProvider
import app.feature.LazyHolder
import app.util2.AppRatingSeenStore

/**
 * The use cases the home view model and its actions call.
 */
class HomeUseCases internal constructor(
    val fetchAlbums: FetchAlbumsUseCase,
    val syncTask: SyncTask,
    val fetchCredits: FetchCreditsUseCase,
    val permissionPreferences: TrialOverSeenStore,
    internal val emailStoredChecker: EmailStoredChecker,
    val getSubscriptionStatus: GetSubscriptionStatusUseCase,
    // Stores the customer-portal URL the subscription status then hands out (after the licence).
    val fetchCustomerPortalUrl: FetchCustomerPortalUrlUseCase,
    val trackingUseCase: WorkspaceSessionTracker,
    // What the home mapper reads: the app-rating seen flag, the date from which processed albums
    // count towards the rating prompt, and the base URLs the album covers resolve against.
    val hasSeenAppRatingUseCase: AppRatingSeenStore,
    val shouldDisplayAppRatingBottomSheetUseCase: LazyHolder,
    val getBaseUrlsUseCase: BuildEnvironmentProvider,
)

/**
 * The text the home logs give for the error of an ErrorResult, which holds the error as given.
 */
internal fun Any.message(): String = toString()
