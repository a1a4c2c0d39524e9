/*
 * Picks one of 29 small behaviours by the constructor's `kind` and runs it when the object is
 * invoked as a one-argument function, so a single class can serve as many different callbacks.
 * Some kinds take a Koin `Module` and register singletons and factories in the root scope. Others
 * take a `BeanDefinition` and append an interface to its secondary types, and several of these are
 * applied through `onOptions` by the module-building kinds here. The remaining kinds turn network
 * API models into domain models wrapped in `SuccessResult`, set Compose test tags, build a
 * gradient background, or return a transition. Each branch casts `input` to the one type it
 * expects, so the caller must pair each `kind` with the matching argument.
 */
package app.module2

import app.logging.AccountStoreHolder
import album.AlbumArchiver
import album.AlbumCreator
import album.AlbumLoader
import album.AlbumPhotoDeleter
import album.AlbumPhotoExporter
import album.AlbumRenamer
import album.AlbumRepository
import album.AlbumShareLinkProvider
import album.AlbumSorter
import album.AlbumUploader
import album.IngestedMediaRepository
import analytics.AnalyticsTracker
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.work.ListenableWorker
import app.network.models.CreditsApiModel
import app.network.models.MediaApiModel
import app.network.models.PreuploadSignedUrlsResponseApiModel
import app.network.models.ProductApiModel
import app.network.models.SignInResponseApiModel
import auth2.AuthTokens
import billing.BillingDataSource
import billing.BillingRemoteSource
import billing.PurchaseDataSource
import billingimpl.BillingDataSourceImpl
import app.upload3.BillingRemoteDataSource
import billingimpl.PurchaseDataSourceImpl
import brush.GradientBrushes
import com.cyvinor.realtors.core.worker_media_process.worker.MediaProcessingWorker
import com.cyvinor.realtors.persistence.PersistentDataBase
import credits.BadgeKind
import credits.CreditsDataDomainModel
import credits.CreditsDomainModel
import database.AlbumDao
import app.album.db.AlbumInformationDao
import database.ConfigDao
import app.album.db.CreditsDao
import app.album.db.MediaDao
import app.album.db.ZenraNexBatchDao
import app.album.db.ZenraNexDao
import app.album.db.MediaStatements
import app.album.db.MediaVersionStatements
import app.album.db.NetworkDao
import database.PropertyDao
import database.ReferralDao
import database.SettingsDao
import database.UploadDao
import database.VersionDao
import definitions.DefinitionLambda
import di.ModuleIndexing
import factories.FactoryLambda
import home.HomeDataSource
import homeusecases.GetHomeUseCase
import homeusecases.RefreshHomeUseCase
import imagequality.ImageQualityAnalyzer
import imagequality.ImageQualityChecker
import imagequalitycore.ImageQualityEngine
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import media3.MediaDomainModel
import media3.MediaVersionDomainModel
import media3.MediaVersionRatingDomainModel
import offsets.OffsetLambda
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.DefinitionOptions
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import org.koin.ext.getFullName
import preferences.PreferencesRepository
import billing.ProductDomainModel
import billing.TaskKind
import providers.ProviderLambda
import purchase.PurchaseManager
import purchaseusecases.AcknowledgePurchaseUseCase
import billing.consume.ConsumePendingPurchasesUseCase
import billing.consume.FetchCustomerPortalUrlUseCase
import billing.consume.FetchProductsUseCase
import purchaseusecases.GetActivePlanUseCase
import billing.consume.GetSubscriptionStatusUseCase
import billing.consume.LaunchPurchaseFlowUseCase
import purchaseusecases.ObservePurchasesUseCase
import purchaseusecases.RestorePurchasesUseCase
import app.media.repository.MediaRepository
import app.state2.SuccessResult
import session.SessionRepository
import sync.SyncScheduler
import sync.SyncStatusProvider
import syncimpl.SyncSchedulerImpl
import syncimpl.SyncStatusProviderImpl
import app.theme.compose.ColorPalette
import app.theme.compose.paletteWhite
import transitions.Transitions
import worker.upload.models.PreuploadSignedUrlsDataDomainModel
import worker.upload.models.PreuploadSignedUrlsMap as PreuploadSignedUrlsDomainModel

/**
 * Koin module declarations, definition options, semantics and API-to-domain mappers,
 * selected by [kind].
 */
@OptIn(KoinInternalApi::class)
@Suppress("UNCHECKED_CAST")
class KoinModuleLambda(val kind: Int) : (Any?) -> Any? {

    /**
     * Dispatches on `kind` and returns either the built value or `Unit` for side-effect-only
     * kinds, so callers typed as `(T) -> Unit` still receive a value that matches. A cast to the
     * wrong type, or a null passed to a branch that casts to a non-null type, throws before any
     * work is done. Any `kind` outside 0 to 28 falls to the final branch, which ignores `input`
     * and returns `Transitions.slideIn(OffsetLambda(5))`.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                // Used as a definition option: it replaces `secondaryTypes` with a new list that
                // also holds `AccountStoreHolder`, so the bean can be resolved through that type
                // as well as its own. Kinds 3, 11, 12, 14, 15, 16, 26 and 28 follow the same
                // pattern with other types.
                val definition = input as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + AccountStoreHolder::class
                Unit
            }

            1 -> {
                (input as SemanticsPropertyReceiver).testTag = "home_settings_icon"
                Unit
            }

            2 -> {
                (input as SemanticsPropertyReceiver).testTag = "home_new_photoshoot_button"
                Unit
            }

            3 -> {
                val definition = input as BeanDefinition<*>
                // Adds `AnalyticsTracker` as a secondary type, so a request for `AnalyticsTracker`
                // resolves to this definition.
                definition.secondaryTypes = definition.secondaryTypes + AnalyticsTracker::class
                Unit
            }

            4 -> {
                val module = input as Module
                // Every definition in this kind lives in the root scope, has no qualifier, and
                // starts with no secondary types.
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val noSecondaryTypes = emptyList<KClass<*>>()
                // `HomeDataSource` is registered as a singleton, so Koin keeps one instance after
                // first creation. The two use cases below are factories and get a new instance on
                // each request.
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, HomeDataSource::class, null, DefinitionLambda(2), Kind.Singleton, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootQualifier, GetHomeUseCase::class, null, DefinitionLambda(0), Kind.Factory, noSecondaryTypes)
                    )
                )
                // The last definition goes through `ModuleIndexing.indexFactory` with the module
                // passed in, rather than through a direct `indexPrimaryType` call on a
                // `FactoryInstanceFactory`.
                ModuleIndexing.indexFactory(
                    BeanDefinition(rootQualifier, RefreshHomeUseCase::class, null, DefinitionLambda(1), Kind.Factory, noSecondaryTypes),
                    module
                )
                Unit
            }

            // Ignores `input` and always returns a success carrying `Unit`.
            5 -> SuccessResult(Unit)

            6 -> {
                // The cast is unchecked because of type erasure, so elements that are not
                // `MediaApiModel` fail only when `map` reads them.
                val response = input as List<MediaApiModel>
                // Maps each API media item to a domain model in the same order. The two integer
                // slots get 0. A missing reference, filename or source name becomes an empty
                // string, and a missing shooting date becomes the current time from `Date()`. Each
                // version takes its list position as its index, so three versions get indices 0, 1
                // and 2, and each gets the default rating. A null versions list becomes
                // `MediaDomainModel.EMPTY_VERSIONS`, while an empty list stays an empty list.
                SuccessResult(
                    response.map { media ->
                        MediaDomainModel(
                            0,
                            media.uuid,
                            0,
                            media.reference ?: "",
                            media.filename ?: "",
                            media.shootingDate ?: Date(),
                            media.source?.name ?: "",
                            media.versions?.mapIndexed { index, version ->
                                MediaVersionDomainModel(
                                    version.uuid ?: "",
                                    version.cdnS3Key ?: "",
                                    index,
                                    MediaVersionRatingDomainModel.DEFAULT,
                                    version.creationDate ?: Date(),
                                    version.tag ?: ""
                                )
                            } ?: MediaDomainModel.EMPTY_VERSIONS
                        )
                    }
                )
            }

            // Wraps the input string in a success result. The cast throws if `input` is not a
            // `String`.
            7 -> SuccessResult(input as String)

            8 -> {
                // Builds plan products from the API list; an empty list gives a success holding an
                // empty list.
                val products = input as List<ProductApiModel>
                // Products with a null `productId` are dropped before mapping. For example, three
                // API products where one lacks `productId` give two domain models. Every result is
                // tagged `TaskKind.PLAN`, missing id and name become empty strings, missing credit
                // counts become 0, and the last field is always null.
                SuccessResult(
                    products.filter { it.productId != null }.map { product ->
                        ProductDomainModel(
                            product.id ?: "",
                            product.name ?: "",
                            TaskKind.PLAN,
                            product.productId ?: "",
                            product.monthlyPropertyCredit ?: 0,
                            product.initialPropertyCreditBonus ?: 0,
                            null
                        )
                    }
                )
            }

            9 -> {
                // Returns a new modifier chain rather than changing `input`, so the caller must
                // use the returned value for the background to apply.
                val modifier = input as Modifier
                // The gradient is built from white and black at 70% alpha, in that order, and
                // passed through `GradientBrushes.gradient` with 14 as its first argument.
                modifier.background(
                    GradientBrushes.gradient(
                        14,
                        listOf(
                            ColorPalette.paletteWhite,
                            ColorPalette.paletteBlack.copy(alpha = 0.7f)
                        )
                    )
                )
            }

            10 -> {
                val module = input as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val noSecondaryTypes = emptyList<KClass<*>>()
                // `indexSingle` returns the instance factory it registered, and wrapping it in
                // `KoinDefinition` with the same module lets options be applied after
                // registration.
                val schedulerFactory = ModuleIndexing.indexSingle(
                    BeanDefinition(rootQualifier, SyncSchedulerImpl::class, null, DefinitionLambda(3), Kind.Singleton, noSecondaryTypes),
                    module
                )
                // Applies kind 11 as this definition's option, which adds `SyncScheduler` as a
                // secondary type so the singleton can be injected by that interface. The cast to
                // `DefinitionOptions<Any?>` only reshapes this function object; at run time it
                // still receives the bean definition as `input`.
                KoinDefinition(module, schedulerFactory).onOptions(KoinModuleLambda(11) as DefinitionOptions<Any?>)
                val statusFactory = ModuleIndexing.indexSingle(
                    BeanDefinition(rootQualifier, SyncStatusProviderImpl::class, null, DefinitionLambda(4), Kind.Singleton, noSecondaryTypes),
                    module
                )
                // Same pattern for the status provider, with kind 12 adding `SyncStatusProvider`.
                KoinDefinition(module, statusFactory).onOptions(KoinModuleLambda(12) as DefinitionOptions<Any?>)
                Unit
            }

            11 -> {
                // Option for the scheduler singleton built in kind 10.
                val definition = input as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + SyncScheduler::class
                Unit
            }

            12 -> {
                // Option for the status-provider singleton built in kind 10.
                val definition = input as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + SyncStatusProvider::class
                Unit
            }

            13 -> {
                val module = input as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val noSecondaryTypes = emptyList<KClass<*>>()
                // Registers three billing singletons. Each is then bound to its interface by kinds
                // 14, 15 and 16 through `onOptions`, in the same order as it is indexed.
                val purchaseFactory = ModuleIndexing.indexSingle(
                    BeanDefinition(rootQualifier, PurchaseDataSourceImpl::class, null, DefinitionLambda(5), Kind.Singleton, noSecondaryTypes),
                    module
                )
                // Kind 14 adds `PurchaseDataSource`, so requests for that interface resolve to
                // `PurchaseDataSourceImpl`.
                KoinDefinition(module, purchaseFactory).onOptions(KoinModuleLambda(14) as DefinitionOptions<Any?>)
                val remoteFactory = ModuleIndexing.indexSingle(
                    BeanDefinition(rootQualifier, BillingRemoteDataSource::class, null, DefinitionLambda(6), Kind.Singleton, noSecondaryTypes),
                    module
                )
                // Kind 15 adds `BillingRemoteSource` to the `BillingRemoteDataSource` singleton.
                KoinDefinition(module, remoteFactory).onOptions(KoinModuleLambda(15) as DefinitionOptions<Any?>)
                val billingFactory = ModuleIndexing.indexSingle(
                    BeanDefinition(rootQualifier, BillingDataSourceImpl::class, null, DefinitionLambda(7), Kind.Singleton, noSecondaryTypes),
                    module
                )
                // Kind 16 adds `BillingDataSource`, which binds the interface to
                // `BillingDataSourceImpl`.
                KoinDefinition(module, billingFactory).onOptions(KoinModuleLambda(16) as DefinitionOptions<Any?>)
                Unit
            }

            14 -> {
                val definition = input as BeanDefinition<*>
                // Option used by kind 13 for the purchase data source.
                definition.secondaryTypes = definition.secondaryTypes + PurchaseDataSource::class
                Unit
            }

            15 -> {
                val definition = input as BeanDefinition<*>
                // Option used by kind 13 for the remote billing source.
                definition.secondaryTypes = definition.secondaryTypes + BillingRemoteSource::class
                Unit
            }

            16 -> {
                val definition = input as BeanDefinition<*>
                // Option used by kind 13 for the billing data source.
                definition.secondaryTypes = definition.secondaryTypes + BillingDataSource::class
                Unit
            }

            17 -> {
                val module = input as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val noSecondaryTypes = emptyList<KClass<*>>()
                // Registers the image quality engine as a single shared instance, while the
                // checker and analyzer are factories that give a new instance per request.
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, ImageQualityEngine::class, null, DefinitionLambda(13), Kind.Singleton, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootQualifier, ImageQualityChecker::class, null, DefinitionLambda(11), Kind.Factory, noSecondaryTypes)
                    )
                )
                ModuleIndexing.indexFactory(
                    BeanDefinition(rootQualifier, ImageQualityAnalyzer::class, null, DefinitionLambda(12), Kind.Factory, noSecondaryTypes),
                    module
                )
                Unit
            }

            18 -> {
                val module = input as Module
                // The worker definition is qualified by its own type, so it is keyed separately
                // from any unqualified definition of the same class.
                val workerQualifier = TypeQualifier(MediaProcessingWorker::class)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val noSecondaryTypes = emptyList<KClass<*>>()
                // Kept as an `InstanceFactory` so the same object can be stored under both the
                // primary key and the `ListenableWorker` key below.
                val workerFactory: InstanceFactory<*> = FactoryInstanceFactory(
                    BeanDefinition(rootQualifier, MediaProcessingWorker::class, workerQualifier, DefinitionLambda(14), Kind.Factory, noSecondaryTypes)
                )
                // Registers the worker under its own class first; the secondary-type entry below
                // points to this same factory object, not a copy.
                module.indexPrimaryType(workerFactory)

                // Also expose the worker under ListenableWorker, keyed by type, qualifier and scope
                val workerType = ListenableWorker::class
                val workerDefinition = workerFactory.beanDefinition
                // Adds `ListenableWorker` to the definition's secondary types so the stored
                // definition agrees with the extra mapping written below.
                workerDefinition.secondaryTypes = workerDefinition.secondaryTypes + workerType
                val qualifier = workerDefinition.qualifier
                // Builds the key as the type's full name, the qualifier value or an empty string
                // when there is none, and the scope qualifier, joined by colons. Lookups for a
                // `ListenableWorker` with this qualifier must produce the same three parts in the
                // same order.
                val mappingKey = "${workerType.getFullName()}:${qualifier?.value ?: ""}:${workerDefinition.scopeQualifier}"
                // Writes directly into the module's mappings, so an existing entry with the same
                // key is replaced.
                module.mappings[mappingKey] = workerFactory

                // A named singleton `CoroutineDispatcher`, so injection sites must ask for it by
                // this exact name to get it instead of an unqualified dispatcher.
                val dispatcherQualifier = named("mediaProcessingWorkerDispatcher")
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, CoroutineDispatcher::class, dispatcherQualifier, FactoryLambda(7), Kind.Singleton, noSecondaryTypes)
                    )
                )
                Unit
            }

            19 -> {
                val element = input as CoroutineContext.Element
                // Returns the context element when it is a `CoroutineDispatcher` and null for any
                // other element, because the cast is `as?`.
                element as? CoroutineDispatcher
            }

            20 -> {
                // Converts the pre-upload signed URL response, keeping each map key and mapping
                // only its value.
                val response = input as PreuploadSignedUrlsResponseApiModel
                // For each entry, a missing URL or key becomes an empty string and missing fields
                // become `PreuploadSignedUrlsDataDomainModel.emptyFields`. If the whole
                // `signedUrls` map is null, the result holds an empty map rather than failing.
                SuccessResult(
                    PreuploadSignedUrlsDomainModel(
                        response.signedUrls?.mapValues { data ->
                            PreuploadSignedUrlsDataDomainModel(
                                url = data.value.url ?: "",
                                fields = (data.value.fields
                                    ?: PreuploadSignedUrlsDataDomainModel.emptyFields),
                                key = data.value.key ?: ""
                            )
                        } ?: emptyMap()
                    )
                )
            }

            21 -> {
                val module = input as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val noSecondaryTypes = emptyList<KClass<*>>()
                // `PurchaseManager` is the only singleton here; the eight purchase use cases after
                // it are factories, so each injection gets a fresh use case.
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, PurchaseManager::class, null, DefinitionLambda(24), Kind.Singleton, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootQualifier, FetchProductsUseCase::class, null, DefinitionLambda(15), Kind.Factory, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootQualifier, ConsumePendingPurchasesUseCase::class, null, DefinitionLambda(16), Kind.Factory, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootQualifier, GetSubscriptionStatusUseCase::class, null, DefinitionLambda(17), Kind.Factory, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootQualifier, LaunchPurchaseFlowUseCase::class, null, DefinitionLambda(18), Kind.Factory, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootQualifier, FetchCustomerPortalUrlUseCase::class, null, DefinitionLambda(19), Kind.Factory, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootQualifier, RestorePurchasesUseCase::class, null, DefinitionLambda(20), Kind.Factory, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootQualifier, ObservePurchasesUseCase::class, null, DefinitionLambda(21), Kind.Factory, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootQualifier, AcknowledgePurchaseUseCase::class, null, DefinitionLambda(22), Kind.Factory, noSecondaryTypes)
                    )
                )
                // The active-plan use case is registered through `ModuleIndexing.indexFactory`,
                // which is given the definition and the module.
                ModuleIndexing.indexFactory(
                    BeanDefinition(rootQualifier, GetActivePlanUseCase::class, null, DefinitionLambda(23), Kind.Factory, noSecondaryTypes),
                    module
                )
                Unit
            }

            22 -> {
                val module = input as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val noSecondaryTypes = emptyList<KClass<*>>()
                // Registers the database and every DAO and statement holder as root-scope
                // singletons, so each is created at most once and then shared. Each one is built
                // by a `FactoryLambda` with its own number.
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, PersistentDataBase::class, null, FactoryLambda(18), Kind.Singleton, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, AlbumDao::class, null, FactoryLambda(25), Kind.Singleton, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, CreditsDao::class, null, FactoryLambda(26), Kind.Singleton, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, MediaStatements::class, null, FactoryLambda(11), Kind.Singleton, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, MediaVersionStatements::class, null, FactoryLambda(12), Kind.Singleton, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, MediaDao::class, null, FactoryLambda(13), Kind.Singleton, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, NetworkDao::class, null, FactoryLambda(14), Kind.Singleton, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, ZenraNexBatchDao::class, null, FactoryLambda(15), Kind.Singleton, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, ConfigDao::class, null, FactoryLambda(16), Kind.Singleton, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, ReferralDao::class, null, FactoryLambda(17), Kind.Singleton, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, AlbumInformationDao::class, null, FactoryLambda(19), Kind.Singleton, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, VersionDao::class, null, FactoryLambda(20), Kind.Singleton, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, ZenraNexDao::class, null, FactoryLambda(21), Kind.Singleton, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, UploadDao::class, null, FactoryLambda(22), Kind.Singleton, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, PropertyDao::class, null, FactoryLambda(23), Kind.Singleton, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, SettingsDao::class, null, FactoryLambda(24), Kind.Singleton, noSecondaryTypes)
                    )
                )
                Unit
            }

            // Returns the fully qualified name of the given class, the same form used as the first
            // part of the mapping key in kind 18.
            23 -> (input as KClass<*>).getFullName()

            24 -> {
                val module = input as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val noSecondaryTypes = emptyList<KClass<*>>()
                // `MediaRepository` is a shared singleton, while the album loaders, sorters,
                // creators and other album types below are factories, created anew on each
                // request.
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, MediaRepository::class, null, ProviderLambda(6), Kind.Singleton, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootQualifier, AlbumLoader::class, null, DefinitionLambda(27), Kind.Factory, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootQualifier, AlbumSorter::class, null, DefinitionLambda(28), Kind.Factory, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootQualifier, IngestedMediaRepository::class, null, DefinitionLambda(29), Kind.Factory, noSecondaryTypes)
                    )
                )
                // These album factories are built by `ProviderLambda` with numbers 0 to 5, while
                // the others in this kind use `DefinitionLambda`.
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootQualifier, AlbumCreator::class, null, ProviderLambda(0), Kind.Factory, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootQualifier, AlbumRenamer::class, null, ProviderLambda(1), Kind.Factory, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootQualifier, AlbumArchiver::class, null, ProviderLambda(2), Kind.Factory, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootQualifier, AlbumRepository::class, null, ProviderLambda(3), Kind.Factory, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootQualifier, AlbumShareLinkProvider::class, null, ProviderLambda(4), Kind.Factory, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootQualifier, AlbumUploader::class, null, ProviderLambda(5), Kind.Factory, noSecondaryTypes)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootQualifier, AlbumPhotoDeleter::class, null, DefinitionLambda(25), Kind.Factory, noSecondaryTypes)
                    )
                )
                // The photo exporter, registered last, goes through `ModuleIndexing.indexFactory`
                // like the final entries of kinds 4, 17 and 21.
                ModuleIndexing.indexFactory(
                    BeanDefinition(rootQualifier, AlbumPhotoExporter::class, null, DefinitionLambda(26), Kind.Factory, noSecondaryTypes),
                    module
                )
                Unit
            }

            25 -> {
                // Turns a sign-in response into auth tokens, failing instead of returning a
                // partial result.
                val response = input as SignInResponseApiModel
                val accessToken = response.accessToken
                // Each token is checked in turn: access, then id, then refresh. `error` throws
                // `IllegalStateException`, so a response with both access and id tokens blank
                // reports only the access-token message. A blank string such as a single space
                // fails the same way as null.
                if (accessToken.isNullOrBlank()) error("accessToken cannot be null or empty")
                val idToken = response.idToken
                if (idToken.isNullOrBlank()) error("idToken cannot be null or empty")
                val refreshToken = response.refreshToken
                if (refreshToken.isNullOrBlank()) error("refreshToken cannot be null or empty")
                // After the checks the compiler knows all three tokens are non-null, so they pass
                // straight into `AuthTokens`; the named arguments keep the refresh and id tokens
                // from being swapped even though they are listed in a different order.
                SuccessResult(
                    AuthTokens(
                        accessToken = accessToken,
                        refreshToken = refreshToken,
                        idToken = idToken
                    )
                )
            }

            26 -> {
                val definition = input as BeanDefinition<*>
                // Option that adds `SessionRepository` as a secondary type, so the definition can
                // be injected by that type.
                definition.secondaryTypes = definition.secondaryTypes + SessionRepository::class
                Unit
            }

            27 -> {
                // Builds a credit map with a single `PROPERTY` entry; other badge kinds are never
                // present in the result.
                val response = input as CreditsApiModel
                // A missing property credit count becomes 0 and a missing next-renew date becomes
                // the current time. For example, a response with `propertyCredit` 5 and no date
                // gives count 5 renewing now.
                SuccessResult(
                    CreditsDomainModel(
                        creditsByCategory = mapOf(
                            BadgeKind.PROPERTY to CreditsDataDomainModel(
                                count = response.propertyCredit ?: 0,
                                nextRenewDate = response.nextCreditDate ?: Date()
                            )
                        )
                    )
                )
            }

            28 -> {
                val definition = input as BeanDefinition<*>
                // Option that adds `PreferencesRepository` as a secondary type for this
                // definition.
                definition.secondaryTypes = definition.secondaryTypes + PreferencesRepository::class
                Unit
            }

            else -> Transitions.slideIn(OffsetLambda(5))
        }
    }
}
