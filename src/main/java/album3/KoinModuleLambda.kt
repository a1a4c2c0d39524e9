/*
 * Implements one function object whose behavior is fixed by the integer id given at construction:
 * invoke casts its single argument to the type that branch expects, then either returns a result
 * or does side effects and returns Unit. Ids 0 to 4 map entities through EntityMappers and wrap
 * the result in SuccessResult. Several ids fill a SettingsBundle with BeanDefinition
 * registrations, and others add one type to a BeanDefinition's secondaryTypes. Branches 5 and 10
 * build new instances of this same class with ids 6, 7, 11 and 12 and hand them to
 * DefinitionConfigurator, so those ids act as follow-up steps on a definition just declared. The
 * remaining ids set navigation pop behavior, build enter and exit transitions, draw a shape, or
 * return SuccessResult(Unit).
 */
package album3

import modules.add
import albumdi.AlbumDefinitionLambda
import datasource.AlbumLocalSource
import datasource.AlbumRemoteSource
import animation.AnimatedContentScope
import animation.AnimationSpecs
import app.network.ApiHolder
import auth.AuthStore
import cache.CacheStore
import channel.ChannelStore
import client.ApiClient
import client.ClientFactory
import com.cyvinor.realtors.core.navigation.routes.HomeScreenRoute
import common.DefinitionConfigurator
import common.EntityMappers
import coredi.CoreDefinitionLambda
import crash.CrashReporter
import credits.CreditsProvider
import app.credits2.DecrementCreditsUseCase
import app.credits2.FetchCreditsUseCase
import definition.BeanDefinition
import definition.DefinitionBinding
import definition.Kind
import app.dispatchers.DispatcherProvider
import drawing.DrawScope
import drawing.drawCircle
import drawing.drawRect
import entity.EventEntity
import entity.ItemEntity
import featuredi.FeatureDefinitionLambda
import info.AppInfoProvider
import info.DeviceInfoProvider
import instance.FactoryInstanceFactory
import instance.SingleInstanceFactory
import locale.LocaleProvider
import moduledsl.HashCombiner
import modules.SettingsBundle
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.paywall.BillingSubscriptionViewModel
import app.paywall.DetailViewModel
import app.paywall.FormViewModel
import app.paywall.ListViewModel
import app.paywall.ProductViewModel
import prefs.PrefsStore
import registry.Qualifiers
import app.album.repository.AlbumRepository
import app.state2.SuccessResult
import holders.ServiceHolder
import session.SessionStoreContract as SessionStore
import signup.AccountLoader
import signup.SignupFormSubmitter
import signup.SignupRepository
import signup.SignupService
import signup.SignupValidator
import storage.CacheManager
import app.theme.ColorPalette
import auth3.TokenRefresher
import transform.ContentTransforms
import app.upload.media.MediaPreUploader
import upload.MediaUploadCache
import upload.MediaUploadTracker
import app.upload.media.ProfileInstallerCallback
import usecase.AddMediaUseCase
import app.album.sync.AlbumDetailsUpdater
import usecase.CancelUploadUseCase
import usecase.ClearFailedMediaUseCase
import app.album.sync.CreateAlbumUseCase
import app.album.sync.DeleteAlbumUseCase
import app.album.sync.FailedAlbumMarker
import app.album.sync.FetchAlbumsUseCase
import usecase.GetAlbumMediaUseCase
import app.album.sync.GetAlbumUseCase
import usecase.GetMediaUseCase
import app.album.sync.IoDispatcher
import app.album.sync.MediaFailureChecker
import usecase.MediaRowWriter
import usecase.ObserveAlbumUseCase
import usecase.ObserveUploadsUseCase
import usecase.RemoveMediaUseCase
import usecase.RenameAlbumUseCase
import usecase.ReorderMediaUseCase
import usecase.RetryUploadUseCase
import usecase.ShareAlbumUseCase
import usecase.SyncAlbumUseCase
import usecase.UploadMediaUseCase
import app.network.ApiHolder as ApiHolderUnused

/**
 * Several lambda bodies sharing one class, picked by [id]: Koin module declarations,
 * secondary type bindings, entity mappers, navigation options, transitions and canvas drawing.
 */
class KoinModuleLambda(@JvmField val id: Int) : (Any?) -> Any? {

    /**
     * Returns Unit for the registration, binding, navigation and drawing branches, a SuccessResult
     * for the mapping branches, branch 14 and the fallback, and whatever togetherWith produces for
     * 17 and 18. Every branch first casts obj to a fixed type. An argument of the wrong type, or
     * null, makes that cast throw before any work is done.
     */
    override fun invoke(obj: Any?): Any? {
        // id is a val, so it never changes after construction and each instance always runs the
        // same branch.
        return when (id) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val events = obj as ArrayList<EventEntity>
                // Maps each element in order into a new list, so an empty list yields
                // SuccessResult wrapping an empty list. The unchecked cast only verifies the
                // ArrayList itself. An element of another type throws when the map lambda reaches
                // it, and then no result is returned.
                SuccessResult(events.map { event -> EntityMappers.mapEvent(event) })
            }
            1 -> {
                val event = obj as EventEntity
                // Same mapping as branch 0 but for a single event, so the caller gets one mapped
                // value rather than a list.
                SuccessResult(EntityMappers.mapEvent(event))
            }
            2 -> {
                val item = obj as ItemEntity
                // Branches 2, 3 and 4 run identical code, so any of these ids gives the same
                // output for the same item.
                SuccessResult(EntityMappers.mapItem(item))
            }
            3 -> {
                val item2 = obj as ItemEntity
                SuccessResult(EntityMappers.mapItem(item2))
            }
            4 -> {
                val item3 = obj as ItemEntity
                SuccessResult(EntityMappers.mapItem(item3))
            }
            5 -> {
                val module = obj as SettingsBundle
                // Branch 6 is the follow-up for CacheStore: it appends DeviceInfoProvider to the
                // secondary types of the BeanDefinition it receives.
                val koinModuleLambda = KoinModuleLambda(6)
                val qualifiers = Qualifiers.root
                val kind = Kind.Singleton
                // Declares CacheStore as a root-qualified singleton built by
                // CoreDefinitionLambda(10). The value returned by declareSingle is wrapped with
                // the same module in a DefinitionBinding and handed to DefinitionConfigurator
                // together with branch 6.
                val singleFactory = HashCombiner.declareSingle(BeanDefinition(qualifiers, CacheStore::class, null, CoreDefinitionLambda(10), kind, emptyList()), module)
                DefinitionConfigurator.configure(DefinitionBinding(module, singleFactory), koinModuleLambda)
                val koinModuleLambda2 = KoinModuleLambda(7)
                // Same pattern for PrefsStore, with branch 7 adding AppInfoProvider. Both
                // declarations share the root qualifier and the Singleton kind.
                val singleFactory2 = HashCombiner.declareSingle(BeanDefinition(qualifiers, PrefsStore::class, null, CoreDefinitionLambda(11), kind, emptyList()), module)
                DefinitionConfigurator.configure(DefinitionBinding(module, singleFactory2), koinModuleLambda2)
                // The branch yields Unit because its work is the registration done on the module.
                Unit
            }
            6 -> {
                val bind = obj as BeanDefinition
                // plus builds a new collection holding the old entries and the added class, and
                // the property is reassigned with it, so earlier secondary types are kept.
                bind.secondaryTypes = bind.secondaryTypes + DeviceInfoProvider::class
                Unit
            }
            7 -> {
                val bind2 = obj as BeanDefinition
                // Like branch 6 but adds AppInfoProvider. Branch 5 uses it for the PrefsStore
                // declaration.
                bind2.secondaryTypes = bind2.secondaryTypes + AppInfoProvider::class
                Unit
            }
            8 -> {
                val module2 = obj as SettingsBundle
                val qualifiers2 = Qualifiers.root
                val kind2 = Kind.Singleton
                // LocaleProvider is the only Singleton in this branch; the next four definitions
                // use Kind.Factory. Each definition is wrapped in the instance factory that
                // matches its kind before it is added.
                module2.add(SingleInstanceFactory(BeanDefinition(qualifiers2, LocaleProvider::class, null, CoreDefinitionLambda(16), kind2, emptyList())))
                val kind3 = Kind.Factory
                module2.add(FactoryInstanceFactory(BeanDefinition(qualifiers2, ProfileInstallerCallback::class, null, CoreDefinitionLambda(12), kind3, emptyList())))
                module2.add(FactoryInstanceFactory(BeanDefinition(qualifiers2, MediaUploadTracker::class, null, CoreDefinitionLambda(13), kind3, emptyList())))
                module2.add(FactoryInstanceFactory(BeanDefinition(qualifiers2, MediaUploadCache::class, null, CoreDefinitionLambda(14), kind3, emptyList())))
                // The last definition goes through HashCombiner.declareFactory with the module
                // passed in, instead of add, and its return value is discarded. Branches 13, 16,
                // 22, 25, 26 and 27 end the same way.
                HashCombiner.declareFactory(BeanDefinition(qualifiers2, MediaPreUploader::class, null, CoreDefinitionLambda(15), kind3, emptyList()), module2)
                Unit
            }
            9 -> {
                val bind3 = obj as BeanDefinition
                // Adds ChannelStore to a BeanDefinition's secondary types, with the same
                // reassign-with-plus step as branch 6.
                bind3.secondaryTypes = bind3.secondaryTypes + ChannelStore::class
                Unit
            }
            10 -> {
                val module3 = obj as SettingsBundle
                // As in branch 5, the follow-ups 11 and 12 are built before each declaration; they
                // add AlbumLocalSource and AlbumRemoteSource respectively.
                val koinModuleLambda3 = KoinModuleLambda(11)
                val qualifiers3 = Qualifiers.root
                val kind4 = Kind.Singleton
                // MediaRepository singleton built by CoreDefinitionLambda(18), paired with branch
                // 11, which adds AlbumLocalSource.
                val singleFactory3 = HashCombiner.declareSingle(BeanDefinition(qualifiers3, MediaRepository::class, null, CoreDefinitionLambda(18), kind4, emptyList()), module3)
                DefinitionConfigurator.configure(DefinitionBinding(module3, singleFactory3), koinModuleLambda3)
                val koinModuleLambda4 = KoinModuleLambda(12)
                // AlbumRemoteDataSource singleton built by CoreDefinitionLambda(19), paired with
                // branch 12, which adds AlbumRemoteSource.
                val singleFactory4 = HashCombiner.declareSingle(BeanDefinition(qualifiers3, AlbumRemoteDataSource::class, null, CoreDefinitionLambda(19), kind4, emptyList()), module3)
                DefinitionConfigurator.configure(DefinitionBinding(module3, singleFactory4), koinModuleLambda4)
                Unit
            }
            11 -> {
                val bind4 = obj as BeanDefinition
                bind4.secondaryTypes = bind4.secondaryTypes + AlbumLocalSource::class
                Unit
            }
            12 -> {
                val bind5 = obj as BeanDefinition
                bind5.secondaryTypes = bind5.secondaryTypes + AlbumRemoteSource::class
                Unit
            }
            13 -> {
                val module4 = obj as SettingsBundle
                val qualifiers4 = Qualifiers.root
                val kind5 = Kind.Singleton
                // ApiHolder is registered as a singleton built by CoreDefinitionLambda(21).
                // TokenRefresher is a factory built by CoreDefinitionLambda(20), so the builder
                // ids run in reverse of registration order.
                module4.add(SingleInstanceFactory(BeanDefinition(qualifiers4, ApiHolder::class, null, CoreDefinitionLambda(21), kind5, emptyList())))
                HashCombiner.declareFactory(BeanDefinition(qualifiers4, TokenRefresher::class, null, CoreDefinitionLambda(20), Kind.Factory, emptyList()), module4)
                Unit
            }
            14 -> {
                // The cast only asserts that the argument is Unit, and any other value, null
                // included, throws. The value is then ignored and the result is always
                // SuccessResult(Unit).
                obj as Unit
                SuccessResult(Unit)
            }
            15 -> {
                // With inclusive set, HomeScreenRoute itself is popped as well as every entry
                // above it. saveState false means the popped entries' state is not kept for a
                // later restore.
                val navigate = obj as NavOptionsBuilder
                // popUpTo(HomeScreenRoute) { inclusive = true }
                // A popUpToId of -1 goes with a route target, so the pop target is HomeScreenRoute
                // rather than a destination id.
                val popUpToBuilder = PopUpToBuilder()
                // This local builder only carries the inclusive flag into the popUpTo block below;
                // it is never passed to navigate itself.
                popUpToBuilder.inclusive = true
                // popUpTo sets the route target (popUpToId -1), inclusive and saveState together.
                navigate.popUpTo(HomeScreenRoute) { inclusive = popUpToBuilder.inclusive; saveState = false }
                Unit
            }
            16 -> {
                val module5 = obj as SettingsBundle
                val qualifiers5 = Qualifiers.root
                val kind6 = Kind.Singleton
                // AuthStore is the singleton. The three credits definitions are factories built by
                // CoreDefinitionLambda(22) to (24).
                module5.add(SingleInstanceFactory(BeanDefinition(qualifiers5, AuthStore::class, null, CoreDefinitionLambda(25), kind6, emptyList())))
                val kind7 = Kind.Factory
                module5.add(FactoryInstanceFactory(BeanDefinition(qualifiers5, FetchCreditsUseCase::class, null, CoreDefinitionLambda(22), kind7, emptyList())))
                module5.add(FactoryInstanceFactory(BeanDefinition(qualifiers5, CreditsProvider::class, null, CoreDefinitionLambda(23), kind7, emptyList())))
                HashCombiner.declareFactory(BeanDefinition(qualifiers5, DecrementCreditsUseCase::class, null, CoreDefinitionLambda(24), kind7, emptyList()), module5)
                Unit
            }
            17 -> {
                obj as AnimatedContentScope
                // Builds the enter side as fadeIn plus scaleIn and the exit side as fadeOut plus
                // scaleOut, then returns what togetherWith produces from the two. The scope is
                // cast but not otherwise read.
                ContentTransforms.togetherWith(
                    AnimationSpecs.fadeIn(null, 3).plus(AnimationSpecs.scaleIn(null, 0.0f, 7)),
                    AnimationSpecs.fadeOut(null, 3).plus(AnimationSpecs.scaleOut(7))
                )
            }
            18 -> {
                obj as AnimatedContentScope
                // Identical to branch 17, so both ids give the same transition.
                ContentTransforms.togetherWith(
                    AnimationSpecs.fadeIn(null, 3).plus(AnimationSpecs.scaleIn(null, 0.0f, 7)),
                    AnimationSpecs.fadeOut(null, 3).plus(AnimationSpecs.scaleOut(7))
                )
            }
            19 -> {
                val canvas = obj as DrawScope
                // Draws a circle filled with ColorPalette.fillColor onto the received DrawScope,
                // and the branch returns Unit.
                DrawScope.drawCircle(canvas, ColorPalette.fillColor, 0.0f, 0L, null, 126)
                Unit
            }
            20 -> {
                val canvas2 = obj as DrawScope
                // Branches 20 and 21 make the same drawRect call with fillColor, so both draw the
                // same rectangle.
                DrawScope.drawRect(canvas2, ColorPalette.fillColor, 0L, 0L, 0.0f, 126)
                Unit
            }
            21 -> {
                val canvas3 = obj as DrawScope
                DrawScope.drawRect(canvas3, ColorPalette.fillColor, 0L, 0L, 0.0f, 126)
                Unit
            }
            22 -> {
                val module6 = obj as SettingsBundle
                val qualifiers6 = Qualifiers.root
                val kind8 = Kind.Singleton
                // CrashReporter is the singleton, built by FeatureDefinitionLambda(1). The four
                // signup factories use CoreDefinitionLambda(26) to (29), and SignupRepository uses
                // FeatureDefinitionLambda(0).
                module6.add(SingleInstanceFactory(BeanDefinition(qualifiers6, CrashReporter::class, null, FeatureDefinitionLambda(1), kind8, emptyList())))
                val kind9 = Kind.Factory
                module6.add(FactoryInstanceFactory(BeanDefinition(qualifiers6, SignupFormSubmitter::class, null, CoreDefinitionLambda(26), kind9, emptyList())))
                module6.add(FactoryInstanceFactory(BeanDefinition(qualifiers6, AccountLoader::class, null, CoreDefinitionLambda(27), kind9, emptyList())))
                module6.add(FactoryInstanceFactory(BeanDefinition(qualifiers6, SignupValidator::class, null, CoreDefinitionLambda(28), kind9, emptyList())))
                module6.add(FactoryInstanceFactory(BeanDefinition(qualifiers6, SignupService::class, null, CoreDefinitionLambda(29), kind9, emptyList())))
                HashCombiner.declareFactory(BeanDefinition(qualifiers6, SignupRepository::class, null, FeatureDefinitionLambda(0), kind9, emptyList()), module6)
                Unit
            }
            23 -> {
                val bind6 = obj as BeanDefinition
                // SessionStore is the import alias for SessionStoreContract, so that contract type
                // is what gets added.
                bind6.secondaryTypes = bind6.secondaryTypes + SessionStore::class
                Unit
            }
            24 -> {
                val bind7 = obj as BeanDefinition
                // Adds CacheManager with the same reassign-with-plus step as the other binding
                // branches.
                bind7.secondaryTypes = bind7.secondaryTypes + CacheManager::class
                Unit
            }
            25 -> {
                val module7 = obj as SettingsBundle
                val qualifiers7 = Qualifiers.root
                // Every definition in this branch is Kind.Factory, with no singleton, unlike the
                // other module branches. Builders are FeatureDefinitionLambda ids 4 to 8.
                val kind10 = Kind.Factory
                module7.add(FactoryInstanceFactory(BeanDefinition(qualifiers7, ProductViewModel::class, null, FeatureDefinitionLambda(4), kind10, emptyList())))
                module7.add(FactoryInstanceFactory(BeanDefinition(qualifiers7, BillingSubscriptionViewModel::class, null, FeatureDefinitionLambda(5), kind10, emptyList())))
                module7.add(FactoryInstanceFactory(BeanDefinition(qualifiers7, DetailViewModel::class, null, FeatureDefinitionLambda(6), kind10, emptyList())))
                module7.add(FactoryInstanceFactory(BeanDefinition(qualifiers7, FormViewModel::class, null, FeatureDefinitionLambda(7), kind10, emptyList())))
                HashCombiner.declareFactory(BeanDefinition(qualifiers7, ListViewModel::class, null, FeatureDefinitionLambda(8), kind10, emptyList()), module7)
                Unit
            }
            26 -> {
                val module8 = obj as SettingsBundle
                val qualifiers8 = Qualifiers.root
                val kind12 = Kind.Singleton
                // AlbumRepository is the only singleton, built by AlbumDefinitionLambda(2). The
                // remaining definitions are factories whose builders are FeatureDefinitionLambda
                // ids 9 to 29 and AlbumDefinitionLambda ids 0 and 1. Registration follows line
                // order, not builder-id order.
                module8.add(SingleInstanceFactory(BeanDefinition(qualifiers8, AlbumRepository::class, null, AlbumDefinitionLambda(2), kind12, emptyList())))
                val kind13 = Kind.Factory
                module8.add(FactoryInstanceFactory(BeanDefinition(qualifiers8, CreateAlbumUseCase::class, null, FeatureDefinitionLambda(19), kind13, emptyList())))
                module8.add(FactoryInstanceFactory(BeanDefinition(qualifiers8, RenameAlbumUseCase::class, null, FeatureDefinitionLambda(24), kind13, emptyList())))
                module8.add(FactoryInstanceFactory(BeanDefinition(qualifiers8, GetAlbumMediaUseCase::class, null, FeatureDefinitionLambda(25), kind13, emptyList())))
                module8.add(FactoryInstanceFactory(BeanDefinition(qualifiers8, ShareAlbumUseCase::class, null, FeatureDefinitionLambda(26), kind13, emptyList())))
                module8.add(FactoryInstanceFactory(BeanDefinition(qualifiers8, DeleteAlbumUseCase::class, null, FeatureDefinitionLambda(27), kind13, emptyList())))
                module8.add(FactoryInstanceFactory(BeanDefinition(qualifiers8, SyncAlbumUseCase::class, null, FeatureDefinitionLambda(28), kind13, emptyList())))
                module8.add(FactoryInstanceFactory(BeanDefinition(qualifiers8, GetAlbumUseCase::class, null, FeatureDefinitionLambda(29), kind13, emptyList())))
                module8.add(FactoryInstanceFactory(BeanDefinition(qualifiers8, FetchAlbumsUseCase::class, null, AlbumDefinitionLambda(0), kind13, emptyList())))
                module8.add(FactoryInstanceFactory(BeanDefinition(qualifiers8, AddMediaUseCase::class, null, AlbumDefinitionLambda(1), kind13, emptyList())))
                module8.add(FactoryInstanceFactory(BeanDefinition(qualifiers8, MediaRowWriter::class, null, FeatureDefinitionLambda(9), kind13, emptyList())))
                module8.add(FactoryInstanceFactory(BeanDefinition(qualifiers8, IoDispatcher::class, null, FeatureDefinitionLambda(10), kind13, emptyList())))
                module8.add(FactoryInstanceFactory(BeanDefinition(qualifiers8, RemoveMediaUseCase::class, null, FeatureDefinitionLambda(11), kind13, emptyList())))
                module8.add(FactoryInstanceFactory(BeanDefinition(qualifiers8, ObserveAlbumUseCase::class, null, FeatureDefinitionLambda(12), kind13, emptyList())))
                module8.add(FactoryInstanceFactory(BeanDefinition(qualifiers8, GetMediaUseCase::class, null, FeatureDefinitionLambda(13), kind13, emptyList())))
                module8.add(FactoryInstanceFactory(BeanDefinition(qualifiers8, MediaFailureChecker::class, null, FeatureDefinitionLambda(14), kind13, emptyList())))
                module8.add(FactoryInstanceFactory(BeanDefinition(qualifiers8, RetryUploadUseCase::class, null, FeatureDefinitionLambda(15), kind13, emptyList())))
                module8.add(FactoryInstanceFactory(BeanDefinition(qualifiers8, UploadMediaUseCase::class, null, FeatureDefinitionLambda(16), kind13, emptyList())))
                module8.add(FactoryInstanceFactory(BeanDefinition(qualifiers8, ObserveUploadsUseCase::class, null, FeatureDefinitionLambda(17), kind13, emptyList())))
                module8.add(FactoryInstanceFactory(BeanDefinition(qualifiers8, ReorderMediaUseCase::class, null, FeatureDefinitionLambda(18), kind13, emptyList())))
                module8.add(FactoryInstanceFactory(BeanDefinition(qualifiers8, CancelUploadUseCase::class, null, FeatureDefinitionLambda(20), kind13, emptyList())))
                module8.add(FactoryInstanceFactory(BeanDefinition(qualifiers8, AlbumDetailsUpdater::class, null, FeatureDefinitionLambda(21), kind13, emptyList())))
                module8.add(FactoryInstanceFactory(BeanDefinition(qualifiers8, ClearFailedMediaUseCase::class, null, FeatureDefinitionLambda(22), kind13, emptyList())))
                HashCombiner.declareFactory(BeanDefinition(qualifiers8, FailedAlbumMarker::class, null, FeatureDefinitionLambda(23), kind13, emptyList()), module8)
                Unit
            }
            27 -> {
                val module9 = obj as SettingsBundle
                val qualifiers9 = Qualifiers.root
                val kind14 = Kind.Singleton
                // ServiceHolder is a singleton built by AlbumDefinitionLambda(5). ClientFactory
                // and ApiClient are factories built by AlbumDefinitionLambda ids 3 and 4.
                module9.add(SingleInstanceFactory(BeanDefinition(qualifiers9, ServiceHolder::class, null, AlbumDefinitionLambda(5), kind14, emptyList())))
                val kind15 = Kind.Factory
                module9.add(FactoryInstanceFactory(BeanDefinition(qualifiers9, ClientFactory::class, null, AlbumDefinitionLambda(3), kind15, emptyList())))
                HashCombiner.declareFactory(BeanDefinition(qualifiers9, ApiClient::class, null, AlbumDefinitionLambda(4), kind15, emptyList()), module9)
                Unit
            }
            28 -> {
                val bind8 = obj as BeanDefinition
                // Adds DispatcherProvider with the same reassign-with-plus step as the other
                // binding branches.
                bind8.secondaryTypes = bind8.secondaryTypes + DispatcherProvider::class
                Unit
            }
            else -> {
                // Any id not listed above, such as 29 or a negative id, lands here and behaves
                // exactly like branch 14.
                obj as Unit
                SuccessResult(Unit)
            }
        }
    }
}
