/*
 * Builds one Koin-managed object per call and picks the constructor by the kind fixed when the
 * lambda is created, so a single class serves as the definition lambda for many modules. Each
 * argument is fetched from the resolving scope in constructor order, and the parameters holder is
 * never read. Kinds that are missing from the when, such as 4 to 6, fail only when Koin resolves
 * that definition.
 */
package app.setup

import album.AlbumNamingProvider
import app.config3.ConfigFlowProvider
import app.config3.PostSignInTask
import app.coroutines.CoroutineDispatchers
import app.events.EventLauncher
import app.holder2.ProviderHolder
import app.navigation.Navigator
import app.remoteconfig.ConfigFetcher
import app.state.StateHolder
import image.ImageState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import services.ActionHolder
import services.AlbumNaming
import navigators.BillingNavigatorImpl
import navigators.HomeNavigatorImpl
import navigators.MediaEditionNavigatorImpl
import services.Compression
import services.EventChannel
import services.EventChannelHolder
import services.EventChannelStore
import services.FloorReplacementViewState
import services.FocusViews
import services.NavigationHost
import services.PrefsHolder
import services.SessionStore
import services.SignupViewModel
import services.UserStore

/**
 * Merged Koin definition lambdas (`Scope.(ParametersHolder) -> T`) of the modules
 * [AppConfigurator] fills, the body picked by [kind]. Each body resolves the constructor
 * arguments of its type from the scope.
 *
 * - 0: ConfigFetcher, 1: ProviderHolder (AppConfigurator 0)
 * - 2: StateHolder, 3: ImageState (AppConfigurator 4)
 * - 7: PostSignInTask, 8: ConfigFlowProvider, 9: AlbumNamingProvider (AppConfigurator 16)
 * - 10-27: the services singletons and EventLauncher (AppConfigurator 17)
 */
class DefinitionLambda(val kind: Int) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * p2 is ignored, so values passed with parametersOf never reach these constructors, and every
     * argument must be registered in the scope.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        val scope = p1
        return when (kind) {
            0 -> ConfigFetcher(scope.get(), scope.get())
            1 -> ProviderHolder(scope.get())
            // The explicit ImageState type fixes which definition fills the first argument; the
            // second is inferred from StateHolder's parameter.
            2 -> StateHolder(scope.get<ImageState>(), scope.get())
            3 -> ImageState(scope.get())
            7 -> PostSignInTask(scope.get(), scope.get(), scope.get())
            8 -> ConfigFlowProvider(scope.get(), scope.get())
            // Kinds 9 to 18, 20, 21, 25 and 27 take no arguments, so they resolve nothing from the
            // scope.
            9 -> AlbumNamingProvider()
            10 -> FocusViews()
            11 -> ActionHolder()
            12 -> FloorReplacementViewState()
            13 -> PrefsHolder()
            14 -> EventChannelHolder()
            15 -> AlbumNaming()
            16 -> Compression()
            17 -> EventChannelStore()
            18 -> SignupViewModel()
            // EventLauncher gets its dispatchers through an explicit CoroutineDispatchers lookup,
            // and Koin throws if none is registered.
            19 -> EventLauncher(scope.get<CoroutineDispatchers>())
            20 -> SessionStore()
            21 -> UserStore()
            22 -> MediaEditionNavigatorImpl(scope.get())
            23 -> HomeNavigatorImpl(scope.get())
            24 -> Navigator(scope.get())
            25 -> EventChannel()
            26 -> BillingNavigatorImpl(scope.get())
            27 -> NavigationHost()
            else -> TODO("DefinitionLambda kind $kind")
        }
    }
}
