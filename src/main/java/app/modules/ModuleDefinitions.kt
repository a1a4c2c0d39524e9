package app.modules

import albumapi.AlbumRepository
import adapters2.RepositoryAdapter
import app.callback.CallbackViewModel
import app.login2.LoginViewModel
import app.media.scheduling.ScopedViewModel
import app.signup.SignupViewModel
import app.startup.ScreenViewModel
import app.verification.EmailVerificationViewModel
import app.viewmodel2.DefinitionFactory
import app.workspace.WorkspaceLocalSource
import onboarding.OnboardingViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.binds
import org.koin.core.registry.ScopeRegistry

/**
 * Merged Koin module lambdas: the definition options (`BeanDefinition.() -> Unit`) and module
 * bodies that the module holders pass on, the body picked by id.
 *
 * - 3: the options of app.di8.AppModule's AlbumRepositoryHolder single, binding it as
 *   albumapi.AlbumRepository, the interface it implements.
 * - 4: app.viewmodel2.ViewModelModule's body: the account flow's view models (DefinitionFactory
 *   0-6) as factories, RepositoryAdapter (7) and WorkspaceLocalSource (the default, 8) as singles.
 */
class ModuleDefinitions(val id: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (id) {
            3 -> {
                val definition = p1 as BeanDefinition<*>
                // The holder is reached through the repository interface it implements.
                definition.binds(listOf(AlbumRepository::class))
                return Unit
            }
            4 -> {
                val module = p1 as Module
                // A view model is built anew on each request; the two sources are one for the app.
                val viewModels = listOf(
                    ScopedViewModel::class, ScreenViewModel::class, EmailVerificationViewModel::class,
                    CallbackViewModel::class, LoginViewModel::class, SignupViewModel::class, OnboardingViewModel::class
                )
                viewModels.forEachIndexed { index, type ->
                    module.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(ScopeRegistry.rootScopeQualifier, type, null, DefinitionFactory(index), Kind.Factory, listOf())
                        )
                    )
                }
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(ScopeRegistry.rootScopeQualifier, RepositoryAdapter::class, null, DefinitionFactory(7), Kind.Singleton, listOf())
                    )
                )
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(ScopeRegistry.rootScopeQualifier, WorkspaceLocalSource::class, null, DefinitionFactory(8), Kind.Singleton, listOf())
                    )
                )
                return Unit
            }
            else -> throw IllegalStateException("ModuleDefinitions: no module body $id")
        }
    }
}
