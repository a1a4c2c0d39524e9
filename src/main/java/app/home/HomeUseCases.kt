package app.home

import app.album.sync.FetchAlbumsUseCase
import app.credits2.FetchCreditsUseCase
import app.licence.tasks.SyncTask
import app.util2.TrialOverSeenStore
import app.feature.EmailStoredChecker
import billing.consume.GetSubscriptionStatusUseCase
import app.analytics3.WorkspaceSessionTracker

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
    val trackingUseCase: WorkspaceSessionTracker,
)

/**
 * The text the home logs give for the error of an ErrorResult, which holds the error as given.
 */
internal fun Any.message(): String = toString()
