/*
 * Implements one Function1 whose behaviour is fixed by an integer chosen at construction.
 * Depending on that index it fills a dependency module, adds a type to a definition's
 * secondaryTypes, sets a UI semantics test tag, builds an animated content transform, or only
 * type-checks its argument. The module branches (6, 15, 21, 22, 28) register BeanDefinitions in
 * the root scope. Each definition is paired with an instance of another index-dispatched lambda
 * class (ValueLambda, FactoryLambda, SetupLambda, ModuleDefinition) that builds the value.
 * Branches 22 and 28 create ModuleLambda(23) and ModuleLambda(29) themselves and pass them to
 * DefinitionDsl.onOptions, so one instance of this class ends up configuring definitions that
 * another instance declared. Every branch casts its argument, so a caller must pass the type that
 * its index expects.
 */
package app.defaults

import module.register
import datasource.AlbumDescriptionDataSource
import animation.AnimatedContentScope
import animation.Transitions
import app.network.api.AuthApi
import app.network.api.LocaleApi
import app.network.api.PasswordApi
import app.network.api.PresignedUrlApi
import app.network.api.SiteConfigApi
import app.network.api.WorkspaceApi
import auth.AuthInterceptor
import client.HttpClientFactory
import com.cyvinor.realtors.core.network.services.DescriptionService
import com.cyvinor.realtors.core.network.services.MiveRelService
import connectivity.ConnectivityMonitor
import app.network.ApiHolder
import definition.BeanDefinition
import definition.DeclaredDefinition
import definition.Kind
import album.description.remote.AlbumDescriptionRemoteDataSource
import app.editor.cache.EditorDraftCache as DescriptionCache
import app.config4.SwitchFunction
import dsl.DefinitionDsl
import Ei.c_2 as Environment
import app.errors.ErrorSink
import events.Event
import app.defaults.FactoryLambda
import helpers.ModuleHelpers
import retrofit2.Converter.Factory as JsonConverter
import retrofit2.Retrofit as RetrofitClient
import okhttp3.OkHttpClient as OkHttpClientFactory
import imagecache.ImageCache
import instance.FactoryWrapper
import instance.SingletonWrapper
import localstore.LocalStore
import login.LoginFlow
import auth.SignInFlow
import auth.SignUpFlow
import module.Module
import app.di.ModuleDefinition
import providers.ValueLambda
import qualifier.Qualifier
import registry.Scopes
import semantics.SemanticsProperties
import semantics.SemanticsPropertyReceiver
import session.LoginResponse
import setup.SetupLambda
import app.util2.AccessTokenProvider
import storage.AccessTokenStore
import app.album.sync.AlbumClient
import storage.AlbumStore
import storage.ChunkedFillCallback
import app.album.db.ConfigDao
import storage.ContactDetails
import storage.CounterMarker
import storage.FeedbackDataSource
import storage.FeedbackDraft
import storage.FeedbackStore
import storage.FeedbackViewModel
import storage.FocusHost
import app.util2.ImageHelper
import app.album.sync.IngestDao
import app.util2.IngestOwner
import storage.Media
import storage.MediaCounter
import storage.MediaEdition
import app.util2.MediaHelper
import storage.MediaIngestDeletionAdapter
import storage.MediaIngestInsertionAdapter
import storage.MediaInsertAdapter
import app.util2.MediaLocalIdCallable
import usecase.MediaRowWriter
import storage.MediaStore2
import storage.MediaSync
import storage.MediaWithVersions
import storage.ModuleRef
import storage.ObservableQuery
import app.util2.PreferencesProvider
import app.util2.RefreshTokenStore
import app.util2.SessionProvider
import app.util2.SystemHelper
import storage.TagHelper
import app.util2.TokenStore
import storage.UploadWorkerHolder
import app.util2.UserIdStore
import app.util2.UserProvider
import theme.ThemeBuilder
import theme.ThemeStore
import app.store.PreferenceStore as Clock
import transform.ContentTransforms
import components.ListUtils
import kotlin.reflect.KClass

/**
 * Shared lambda class: the index selects which module declaration, secondary-type binding,
 * semantics tag or no-op callback this instance runs.
 */
internal class ModuleLambda(
    private val dispatchIndex: Int,
) : Function1<Any?, Any> {
    /**
     * The argument is untyped, so each branch casts it first and throws ClassCastException on a
     * mismatch. Most branches return Unit; branch 10 returns the transform it builds. Indices 0 to
     * 28 have their own branches, and any other value, including negative ones, falls through to
     * the final else.
     */
    override fun invoke(o: Any?): Any = when (dispatchIndex) {
        0 -> {
            // Branches 0–5, 7 and 23 share one shape: take a BeanDefinition and replace its
            // secondaryTypes with ListUtils.plus of the current list and one class.
            val definition = o as BeanDefinition
            // The cast to Collection<*> requires secondaryTypes to be non-null; a null list makes
            // the cast throw before ListUtils.plus runs.
            definition.secondaryTypes = ListUtils.plus(definition.secondaryTypes as Collection<*>, LoginResponse::class)
            Unit
        }
        1 -> {
            val definition = o as BeanDefinition
            definition.secondaryTypes = ListUtils.plus(definition.secondaryTypes as Collection<*>, ErrorSink::class)
            Unit
        }
        2 -> {
            val definition = o as BeanDefinition
            definition.secondaryTypes = ListUtils.plus(definition.secondaryTypes as Collection<*>, ThemeStore::class)
            Unit
        }
        3 -> {
            val definition = o as BeanDefinition
            definition.secondaryTypes = ListUtils.plus(definition.secondaryTypes as Collection<*>, ThemeBuilder::class)
            Unit
        }
        4 -> {
            val definition = o as BeanDefinition
            definition.secondaryTypes = ListUtils.plus(definition.secondaryTypes as Collection<*>, ImageCache::class)
            Unit
        }
        5 -> {
            val definition = o as BeanDefinition
            definition.secondaryTypes = ListUtils.plus(definition.secondaryTypes as Collection<*>, ConnectivityMonitor::class)
            Unit
        }
        6 -> {
            val module = o as Module
            // ValueLambda(1) is the builder for the ApiHolder singleton. Other indices of the same
            // class build unrelated values in branch 15, so the index chooses the product, not the
            // class.
            val apiHolderDefinition = ValueLambda(1)
            val rootScope: Qualifier = Scopes.rootScopeQualifier
            // Registrations wrapped in SingletonWrapper use Kind.Singleton and those in
            // FactoryWrapper use Kind.Factory. The kind passed to BeanDefinition and the wrapper
            // chosen are kept in step on every line of these module branches.
            val singleton = Kind.Singleton
            // One shared empty list serves as the initial secondaryTypes for every definition in
            // this branch, and the null qualifier argument leaves each registration unnamed.
            val noSecondaryTypes = emptyList<KClass<*>>()
            module.register(SingletonWrapper(BeanDefinition(rootScope, ApiHolder::class, null, apiHolderDefinition, singleton, noSecondaryTypes)))
            val factory = Kind.Factory
            // SignInFlow and SignUpFlow use SetupLambda builders at indices 28 and 29. Those
            // numbers index SetupLambda, not this class, so they do not reach branch 28 or the
            // else branch here.
            module.register(FactoryWrapper(BeanDefinition(rootScope, SignInFlow::class, null, SetupLambda(28), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, SignUpFlow::class, null, SetupLambda(29), factory, noSecondaryTypes)))
            // LoginFlow is declared through ModuleHelpers.declareFactory with the module as the
            // second argument, not through module.register with a FactoryWrapper as on the two
            // lines above.
            ModuleHelpers.declareFactory(BeanDefinition(rootScope, LoginFlow::class, null, ValueLambda(0), factory, noSecondaryTypes), module)
            Unit
        }
        7 -> {
            val definition = o as BeanDefinition
            // Same append as branches 0–5, with the class imported as Clock.
            definition.secondaryTypes = ListUtils.plus(definition.secondaryTypes as Collection<*>, Clock::class)
            Unit
        }
        8 -> {
            // Branches 8 and 9 accept an Event and do nothing with it beyond the cast. They return
            // Unit, so they can stand wherever an event callback is required.
            o as Event
            Unit
        }
        9 -> {
            o as Event
            Unit
        }
        10 -> {
            o as AnimatedContentScope
            // Pairs a fade-in with a fade-out through ContentTransforms.togetherWith and returns
            // that pair as the branch result. The AnimatedContentScope argument is only cast and
            // never read.
            ContentTransforms.togetherWith(Transitions.fadeIn(null, 0.0f, 7), Transitions.fadeOut(7))
        }
        11 -> {
            // Branches 11, 12 and 13 take a Throwable and discard it after the cast, so any error
            // passed to these callbacks has no effect here.
            o as Throwable
            Unit
        }
        12 -> {
            o as Throwable
            Unit
        }
        13 -> {
            o as Throwable
            Unit
        }
        14 -> {
            // Casts to Long, which also succeeds on a boxed java.lang.Long; any other numeric box,
            // such as an Int, throws.
            o as Long
            Unit
        }
        15 -> {
            val module = o as Module
            // FactoryLambda(14) builds LocalStore. FactoryLambda(15) builds TokenStore on the next
            // line; these are the only two singletons in this branch.
            val localStoreDefinition = FactoryLambda(14)
            val rootScope: Qualifier = Scopes.rootScopeQualifier
            val singleton = Kind.Singleton
            val noSecondaryTypes = emptyList<KClass<*>>()
            module.register(SingletonWrapper(BeanDefinition(rootScope, LocalStore::class, null, localStoreDefinition, singleton, noSecondaryTypes)))
            module.register(SingletonWrapper(BeanDefinition(rootScope, TokenStore::class, null, FactoryLambda(15), singleton, noSecondaryTypes)))
            val factory = Kind.Factory
            // Every registration from here to the end of the branch is a factory in the root scope
            // with no qualifier. Builders alternate between ValueLambda and FactoryLambda indices
            // with no ordering rule, so each index must be read together with the type it is
            // paired with. ValueLambda 6–29 (without 1) and FactoryLambda 0–13 are all used here,
            // apart from those in the LocalStore and TokenStore lines.
            module.register(FactoryWrapper(BeanDefinition(rootScope, Media::class, null, ValueLambda(16), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, MediaHelper::class, null, ValueLambda(27), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, FeedbackViewModel::class, null, FactoryLambda(7), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, PreferencesProvider::class, null, FactoryLambda(8), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, ConfigDao::class, null, FactoryLambda(9), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, UserIdStore::class, null, FactoryLambda(10), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, AccessTokenStore::class, null, FactoryLambda(11), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, UserProvider::class, null, FactoryLambda(12), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, AccessTokenProvider::class, null, FactoryLambda(13), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, IngestOwner::class, null, ValueLambda(6), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, SessionProvider::class, null, ValueLambda(7), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, AlbumStore::class, null, ValueLambda(8), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, RefreshTokenStore::class, null, ValueLambda(9), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, MediaWithVersions::class, null, ValueLambda(10), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, UploadWorkerHolder::class, null, ValueLambda(11), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, MediaEdition::class, null, ValueLambda(12), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, FocusHost::class, null, ValueLambda(13), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, IngestDao::class, null, ValueLambda(14), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, CounterMarker::class, null, ValueLambda(15), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, FeedbackDraft::class, null, ValueLambda(17), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, ModuleRef::class, null, ValueLambda(18), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, ChunkedFillCallback::class, null, ValueLambda(19), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, ImageHelper::class, null, ValueLambda(20), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, ObservableQuery::class, null, ValueLambda(21), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, MediaInsertAdapter::class, null, ValueLambda(22), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, MediaLocalIdCallable::class, null, ValueLambda(23), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, MediaRowWriter::class, null, ValueLambda(24), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, SystemHelper::class, null, ValueLambda(25), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, TagHelper::class, null, ValueLambda(26), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, MediaCounter::class, null, ValueLambda(28), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, MediaSync::class, null, ValueLambda(29), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, MediaIngestDeletionAdapter::class, null, FactoryLambda(0), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, MediaIngestInsertionAdapter::class, null, FactoryLambda(1), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, FeedbackStore::class, null, FactoryLambda(2), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, FeedbackDataSource::class, null, FactoryLambda(3), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, AlbumClient::class, null, FactoryLambda(4), factory, noSecondaryTypes)))
            module.register(FactoryWrapper(BeanDefinition(rootScope, MediaStore2::class, null, FactoryLambda(5), factory, noSecondaryTypes)))
            // The last definition, ContactDetails, goes through ModuleHelpers.declareFactory, like
            // LoginFlow in branch 6, instead of a FactoryWrapper.
            ModuleHelpers.declareFactory(BeanDefinition(rootScope, ContactDetails::class, null, FactoryLambda(6), factory, noSecondaryTypes), module)
            Unit
        }
        16 -> {
            // Branches 16–20 each give a SemanticsPropertyReceiver one fixed test tag for an
            // element of the login screen. The tag strings are the handles a UI test looks up, so
            // renaming one here requires the same change wherever the test searches for it.
            val receiver = o as SemanticsPropertyReceiver
            SemanticsProperties.setTestTag(receiver, "login_screen_email_input")
            Unit
        }
        17 -> {
            val receiver = o as SemanticsPropertyReceiver
            SemanticsProperties.setTestTag(receiver, "login_screen_password_input")
            Unit
        }
        18 -> {
            val receiver = o as SemanticsPropertyReceiver
            SemanticsProperties.setTestTag(receiver, "login_screen_sign_in_button")
            Unit
        }
        19 -> {
            val receiver = o as SemanticsPropertyReceiver
            SemanticsProperties.setTestTag(receiver, "login_screen_forgotten_password_text")
            Unit
        }
        20 -> {
            val receiver = o as SemanticsPropertyReceiver
            SemanticsProperties.setTestTag(receiver, "login_screen_sign_up_button")
            Unit
        }
        21 -> {
            val module = o as Module
            // ModuleDefinition(14) builds the singleton bound to the type imported as Environment.
            // ModuleDefinition indices 5 to 22 build the remaining singletons in this branch.
            val environmentDefinition = ModuleDefinition(14)
            val rootScope: Qualifier = Scopes.rootScopeQualifier
            val singleton = Kind.Singleton
            val noSecondaryTypes = emptyList<KClass<*>>()
            module.register(SingletonWrapper(BeanDefinition(rootScope, Environment::class, null, environmentDefinition, singleton, noSecondaryTypes)))
            // Registers the singleton bound to retrofit2's Converter.Factory, imported as
            // JsonConverter.
            module.register(SingletonWrapper(BeanDefinition(rootScope, JsonConverter::class, null, ModuleDefinition(5), singleton, noSecondaryTypes)))
            // The eight RetrofitClient singletons share one type and one scope. They differ only
            // by the named qualifier and the ModuleDefinition builder (6 to 13), so a consumer
            // needs the matching name to select a particular client.
            val suiteAuthenticated: Qualifier = DefinitionDsl.named("retrofitCyvinorSuiteAuthenticated")
            module.register(SingletonWrapper(BeanDefinition(rootScope, RetrofitClient::class, suiteAuthenticated, ModuleDefinition(6), singleton, noSecondaryTypes)))
            val uploadAuthenticated: Qualifier = DefinitionDsl.named("retrofitUploadAuthenticated")
            module.register(SingletonWrapper(BeanDefinition(rootScope, RetrofitClient::class, uploadAuthenticated, ModuleDefinition(7), singleton, noSecondaryTypes)))
            val presignedUrlsNotAuthenticated: Qualifier = DefinitionDsl.named("retrofitPresignedUrlsNotAuthenticated")
            module.register(SingletonWrapper(BeanDefinition(rootScope, RetrofitClient::class, presignedUrlsNotAuthenticated, ModuleDefinition(8), singleton, noSecondaryTypes)))
            val suiteNotAuthenticated: Qualifier = DefinitionDsl.named("retrofitCyvinorSuiteNotAuthenticated")
            module.register(SingletonWrapper(BeanDefinition(rootScope, RetrofitClient::class, suiteNotAuthenticated, ModuleDefinition(9), singleton, noSecondaryTypes)))
            val uamSuite: Qualifier = DefinitionDsl.named("retrofitUAMSuite")
            module.register(SingletonWrapper(BeanDefinition(rootScope, RetrofitClient::class, uamSuite, ModuleDefinition(10), singleton, noSecondaryTypes)))
            val appConfig: Qualifier = DefinitionDsl.named("retrofitAppConfig")
            module.register(SingletonWrapper(BeanDefinition(rootScope, RetrofitClient::class, appConfig, ModuleDefinition(11), singleton, noSecondaryTypes)))
            val miveRelV2: Qualifier = DefinitionDsl.named("retrofitMediaEditionV2")
            module.register(SingletonWrapper(BeanDefinition(rootScope, RetrofitClient::class, miveRelV2, ModuleDefinition(12), singleton, noSecondaryTypes)))
            val descriptionQualifier: Qualifier = DefinitionDsl.named("retrofitDescription")
            module.register(SingletonWrapper(BeanDefinition(rootScope, RetrofitClient::class, descriptionQualifier, ModuleDefinition(13), singleton, noSecondaryTypes)))
            // The eight API and service singletons that follow are unqualified, one per type. Each
            // has its own ModuleDefinition builder, 15 to 22.
            module.register(SingletonWrapper(BeanDefinition(rootScope, WorkspaceApi::class, null, ModuleDefinition(15), singleton, noSecondaryTypes)))
            module.register(SingletonWrapper(BeanDefinition(rootScope, PresignedUrlApi::class, null, ModuleDefinition(16), singleton, noSecondaryTypes)))
            module.register(SingletonWrapper(BeanDefinition(rootScope, PasswordApi::class, null, ModuleDefinition(17), singleton, noSecondaryTypes)))
            module.register(SingletonWrapper(BeanDefinition(rootScope, LocaleApi::class, null, ModuleDefinition(18), singleton, noSecondaryTypes)))
            module.register(SingletonWrapper(BeanDefinition(rootScope, AuthApi::class, null, ModuleDefinition(19), singleton, noSecondaryTypes)))
            module.register(SingletonWrapper(BeanDefinition(rootScope, SiteConfigApi::class, null, ModuleDefinition(20), singleton, noSecondaryTypes)))
            module.register(SingletonWrapper(BeanDefinition(rootScope, MiveRelService::class, null, ModuleDefinition(21), singleton, noSecondaryTypes)))
            module.register(SingletonWrapper(BeanDefinition(rootScope, DescriptionService::class, null, ModuleDefinition(22), singleton, noSecondaryTypes)))
            Unit
        }
        22 -> {
            val module = o as Module
            // This instance runs branch 23, which appends AuthInterceptor to the secondaryTypes of
            // the definition it is given.
            val authInterceptorBinding = ModuleLambda(23)
            val httpClientFactoryDefinition = FactoryLambda(16)
            val rootScope: Qualifier = Scopes.rootScopeQualifier
            val singleton = Kind.Singleton
            val noSecondaryTypes = emptyList<KClass<*>>()
            // declareSingle returns the SingletonWrapper for HttpClientFactory. The next line
            // needs it to build the DeclaredDefinition, so the declaration must come first.
            val httpClientFactory: SingletonWrapper = ModuleHelpers.declareSingle(
                BeanDefinition(rootScope, HttpClientFactory::class, null, httpClientFactoryDefinition, singleton, noSecondaryTypes),
                module
            )
            // onOptions receives the declared HttpClientFactory and ModuleLambda(23). This is the
            // path by which branch 23's AuthInterceptor append is attached to that definition.
            DefinitionDsl.onOptions(DeclaredDefinition(module, httpClientFactory), authInterceptorBinding)
            val okHttpAuthenticated: Qualifier = DefinitionDsl.named("okHttpAuthenticated")
            // The two OkHttpClient singletons are told apart only by the okHttpAuthenticated and
            // okHttpNotAuthenticated names, with ModuleDefinition 23 and 24 as their builders.
            module.register(SingletonWrapper(BeanDefinition(rootScope, OkHttpClientFactory::class, okHttpAuthenticated, ModuleDefinition(23), singleton, noSecondaryTypes)))
            val okHttpNotAuthenticated: Qualifier = DefinitionDsl.named("okHttpNotAuthenticated")
            module.register(SingletonWrapper(BeanDefinition(rootScope, OkHttpClientFactory::class, okHttpNotAuthenticated, ModuleDefinition(24), singleton, noSecondaryTypes)))
            Unit
        }
        23 -> {
            // Invoked through onOptions in branch 22, this adds AuthInterceptor to the
            // HttpClientFactory definition's secondary types.
            val definition = o as BeanDefinition
            definition.secondaryTypes = ListUtils.plus(definition.secondaryTypes as Collection<*>, AuthInterceptor::class)
            Unit
        }
        24 -> {
            // Branches 24–27 cast a String and return Unit. A non-String argument still throws,
            // but the text itself is ignored.
            o as String
            Unit
        }
        25 -> {
            o as String
            Unit
        }
        26 -> {
            o as String
            Unit
        }
        27 -> {
            o as String
            Unit
        }
        28 -> {
            val module = o as Module
            // Index 29 has no branch of its own, so this instance takes the else branch and
            // appends AlbumDescriptionDataSource to a definition.
            val remoteDataSourceBinding = ModuleLambda(29)
            // FactoryLambda(18) builds the AlbumDescriptionRemoteDataSource singleton, and
            // FactoryLambda(19) builds the cache declared below.
            val remoteDataSourceDefinition = FactoryLambda(18)
            val rootScope: Qualifier = Scopes.rootScopeQualifier
            val singleton = Kind.Singleton
            val noSecondaryTypes = emptyList<KClass<*>>()
            val remoteDataSource: SingletonWrapper = ModuleHelpers.declareSingle(
                BeanDefinition(rootScope, AlbumDescriptionRemoteDataSource::class, null, remoteDataSourceDefinition, singleton, noSecondaryTypes),
                module
            )
            // Attaches ModuleLambda(29) to the remote data source, so that definition also carries
            // AlbumDescriptionDataSource in its secondaryTypes.
            DefinitionDsl.onOptions(DeclaredDefinition(module, remoteDataSource), remoteDataSourceBinding)
            // The cache's options come from SwitchFunction(0), a different class, not from this
            // one.
            val cacheBinding = SwitchFunction(0)
            val cacheDefinition = FactoryLambda(19)
            val descriptionCache: SingletonWrapper = ModuleHelpers.declareSingle(
                BeanDefinition(rootScope, DescriptionCache::class, null, cacheDefinition, singleton, noSecondaryTypes),
                module
            )
            // Same declare-then-configure order as the remote data source: declareSingle first,
            // then onOptions on the resulting wrapper.
            DefinitionDsl.onOptions(DeclaredDefinition(module, descriptionCache), cacheBinding)
            Unit
        }
        else -> {
            // Catch-all for every index without its own branch, reached in practice by
            // ModuleLambda(29) from branch 28. It appends AlbumDescriptionDataSource using the
            // same non-null cast rule as branch 0.
            val definition = o as BeanDefinition
            definition.secondaryTypes = ListUtils.plus(definition.secondaryTypes as Collection<*>, AlbumDescriptionDataSource::class)
            Unit
        }
    }
}
