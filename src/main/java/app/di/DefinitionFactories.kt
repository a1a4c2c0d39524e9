package app.di

import album.details.ui.AlbumEventTracker
import app.analytics3.WorkspaceSessionTracker
import app.coroutines.CoroutineDispatchers
import app.data.DataService
import app.mediaedit.DetailViewModel
import app.mediaedit.HomeViewModel
import app.rating.AlbumNameHandler
import app.rating.OnboardingPreferences
import app.rating.RatingAnalytics
import app.rating.RatingDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Merged Koin definition lambdas (`Scope.(ParametersHolder) -> T`), the body picked by [kind].
 * Each body resolves the constructor arguments of its type from the scope.
 *
 * - 20: DataService (app/di6/DataModules)
 * - 22: app.rating.AlbumNameHandler (app/factory/FactoryModules), the rating view model: its jobs
 *   run on the io dispatcher, its events go to WorkspaceSessionTracker.handleEvent
 * - 23, 24: the media edit view models (app/dataflow/DataflowModules)
 */
class DefinitionFactories(val kind: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        val scope = p1
        return when (kind) {
            20 -> DataService()
            22 -> AlbumNameHandler(
                RatingDispatcher(scope.get<CoroutineDispatchers>().io),
                RatingAnalytics(AlbumEventTracker(scope.get<WorkspaceSessionTracker>()::handleEvent)),
                OnboardingPreferences(scope.inject()),
            )
            23 -> DetailViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            24 -> HomeViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            else -> TODO("DefinitionFactories kind $kind")
        }
    }
}
