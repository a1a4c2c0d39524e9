package app.di

import analytics.EventTracker
import app.config6.BuildEnvironmentProvider
import app.contact.SearchHistory
import app.context.ContextHolder
import app.device.DeviceInfoHolder
import app.device.DeviceRepository
import app.device.EnvironmentRepository
import app.imageedit.ContentUseCase
import app.imageedit.MediaStorageHolder
import app.logging.AccountStoreHolder
import app.logging.UserIdentifier
import app.notice.JetPack2
import app.notice.NoticeQueue
import app.bridge.ServiceBinding
import app.photos.PhotoEditQueue
import app.settings.ContentHostProvider
import app.state2.ClipboardHelper
import app.storage.SecureStore
import app.strings.DispatcherProvider
import app.strings.StringResolver
import app.util2.BitmapUtils
import app.util2.FileUtils
import app.work.Validator
import contexts.ContextSourceHolder
import description.DescriptionEventTracker
import description.DescriptionRepository
import description.SyncRepository
import edition.StringSource
import envprovider.EnvironmentConfig
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import sources.StreamHolder
import sources.SubmitterHolder
import submission.SubmitterWrapper

/**
 * The definitions the Application's start resolves that no module of the tree holds: the logging
 * dependencies (UserIdentifier as AccountStoreHolder, the binding app.module2.KoinModuleLambda(0)
 * adds) and what the analytics set-up reads (EnvironmentConfig). The session and user providers
 * come from app.defaults.ModuleLambda(15); EnvironmentProvider is app.config6.BuildEnvironmentProvider.
 */
val startModule = module {
    single { BuildEnvironmentProvider(androidContext()) } binds arrayOf(DeviceInfoHolder::class, envprovider.EnvironmentProvider::class, app.environment.ConfigProvider::class)
    single { UserIdentifier(androidContext(), get(), get(), get()) } bind AccountStoreHolder::class
    single { EnvironmentConfig(get(), ContextSourceHolder(ContextHolder(androidContext()))) }

    // What the view models take from Koin that no module held: stores and repositories are
    // singles, the rest factories.
    // The notice queue is one for the app: view models post to it, the host shows its notices.
    single { NoticeQueue() } bind JetPack2::class
    factory { StringResolver(androidContext()) } bind DispatcherProvider::class
    factory { EventTracker(ContextHolder(androidContext())) }
    factory { ClipboardHelper(androidContext()) }
    // Editor (app.ui.EditorStateViewModel, EditorViewModel).
    factory { PhotoEditQueue(get(), ServiceBinding(get())) }
    factory { Validator(get(), get(), get()) }
    single { DescriptionRepository(get()) }
    single { SyncRepository(get()) }
    single { description.ProfileRepository(get()) }
    single { app.album.sync.SettingsRepository(get()) }
    factory { DescriptionEventTracker(get()) }
    // Media edition (app.mediaedit HomeViewModel, DetailViewModel).
    single { StringSource(get(), get()) }
    single { SecureStore(get()) }
    factory { ContentUseCase(get()) }
    factory { MediaStorageHolder(get()) }
    single { BitmapUtils(inject()) }
    single { FileUtils(inject()) }
    // Share sheet and feature flags (PreferencesViewModel, FeatureFlagsViewModel).
    factory { ContentHostProvider(get(), get<app.store.PreferenceStore>() as app.prefs.PreferenceWatcher) } bind session.SessionRepository::class
    factory { app.share.PreferencesViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single { EnvironmentRepository(get<BuildEnvironmentProvider>()) }
    single { DeviceRepository(get()) }
    // Account screen (app.startup.ScreenViewModel) and contact us (app.settings2.SearchViewModel).
    // The account flow's channels are one, shared by the screen and the steps that emit into them.
    single { SubmitterWrapper() }
    factory { StreamHolder(inject()) }
    factory { sources.AccountLoader(get()) }
    factory { SubmitterHolder(inject()) }
    factory { SearchHistory() }
    // My profile (myprofile.MyProfileViewModel): ProfileSource and ProfileUpdater come from app.providers.ProviderRegistry.
    factory { myprofile.MyProfileViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    // Settings' account deletion (image.ImageState holds the workspace API's binding).
    factory { app.bridge.RepositoryBinding(get()) }
    // The medias stored on the device (app.album.sync2.AlbumViewModel, album.IngestedMediaRepository).
    single { media.AlbumDao(get()) }
    // The main host's view model (MainActivity; its session: the media to ingest), the referral screen, the home screen and what they read.
    factory { app.media.scheduling.MediaViewModel(get(), get(), get<app.media5.ZenraNexRepository>(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { app.referral.ui.ReferralViewModel(get(), get()) }
    factory { app.home.HomeViewModel(get(), get(), get(), androidContext(), get<app.store.PreferenceStore>() as app.prefs.PreferenceWatcher, app.feature.FeatureDependencies(app.album.sync.FeedbackStore(get()), get(), get()), get(), get(), get()) }
    factory { app.home.HomeUseCases(get(), get(), get(), get(), get(), get(), get(), get(), app.util2.AppRatingSeenStore(inject()), app.feature.LazyHolder(), get()) }
    factory { app.feature.EmailStoredChecker(get(), get(), get()) }
    single { app.flow.IoDispatcherProvider(get()) }
    single { app.credits2.CreditsRepository(get(), get()) }
    // The account flow's reset-password session (app.callback.CallbackViewModel, app.viewmodel2.DefinitionFactory 3).
    factory { auth.AuthSession(get()) }
    // Welcome and tutorial (their navigator; app.ui.onboarding.InitViewModel), camera guidelines
    // (app.presentation.ScreenViewModel, for its route) and the home's trial-almost-over store.
    factory { navigation.OnboardingNavigator(get()) }
    factory { app.util2.IntroRepository(inject()) }
    factory { app.ui.onboarding.InitViewModel(get(), get(), get(), get()) }
    factory { app.presentation.ScreenViewModel(get(), get(), get(), com.cyvinor.realtors.core.navigation.routes.CameraGuidelinesScreenRoute) }
    factory { app.util2.TrialOverSeenStore(inject()) }
    // The workspace config the view models read (camera guidelines, settings, contact us, ...).
    factory { app.flow.CoroutineScopeProvider(get()) }
    // The app's preferences (app.prefs.PreferenceWatcher), where the session and user providers read
    // the workspace and user ids that SessionTokenProcessor stores.
    factory { get<app.store.PreferenceStore>().sharedPreferences() }
    // The main view model's media store (album3.MediaRepository, the singleton app.module2.KoinModuleLambda(24)
    // registers) and its language setting (the signed-in user's locale key).
    factory<media.MediaRepository> { get<album3.MediaRepository>() }
    factory { app.settings.SettingsProvider(get(), get(), get<app.store.PreferenceStore>() as app.prefs.PreferenceWatcher) } bind settings.SettingsRepository::class
    // The app's dispatchers (io, computation, main), built by app.di.ModuleDefinition(25).
    factory { ModuleDefinition(25)(this, it) as app.coroutines.CoroutineDispatchers }
    // The signed-in user's store (app.user2.UserRepository), the user table's DAO.
    single { get<com.cyvinor.realtors.persistence.PersistentDataBase>().userDao() }
    // Its remote side: the workspace API's user calls.
    single { userdata.UserApiImpl(get()) } bind userdomain.UserApi::class
    // The token refresher's stored refresh token and the account screen's seen flag (session preferences).
    factory { app.util2.PrefsHolder(inject()) }
    factory { app.util2.PrefsProvider(inject()) }
    factory { app.util2.ViewModelOwner(inject()) }
    // The token processor (sign-in, token refresh): it stores the tokens, the user and the workspace.
    factory { app.util2.SessionTokenProcessor(get(), get(), get(), get()) }
    factory { app.util2.IngestionErrorCode(inject()) }
    factory { app.util2.WorkspaceOwner(inject()) }
    // The analytics the logout and the screens report to.
    factory { app.analytics3.ModelWrapper(get()) }
    factory { app.analytics3.WorkspaceSessionTracker(get(), get(), get(), get(), get(), get(), get()) }
    // The session preferences the config flow (app.config3.ConfigFlowProvider) watches.
    factory { app.util2.SettingsStore(inject()) }
    // The stored app config the analytics identify reads.
    factory { app.flow.SessionFlowProvider(get()) }
    // The main view model's media work schedulers and theme.
    single { scheduler.MediaWorkSchedulers } binds arrayOf(scheduler.WorkScheduler::class, scheduler.ProcessScheduler::class, scheduler.UploadScheduler::class)
    factory { prefs.ThemeSettings(lazy { prefs.AppThemePrefs }) }
    // The main view model's connection store, the config flow's workspace source and the splash's preference holders.
    factory { store.StoreHolder(lazy { store.ConnectionStore(androidContext()) }) }
    factory { app.configsource.ConfigSource(get(), get()) }
    factory { app.util2.PreferenceStoreHolder(inject()) }
    // The camera view model's HDR feature.
    factory { app.support.HdrFeature() }
    // The Remote Config data source (app.holder2.ProviderHolder, for the splash's config fetch).
    factory { media.upload.ImageCollector(androidContext(), get()) } bind app.provider.EventSource::class
    factory<albumdata.AlbumRepository> { get<album3.MediaRepository>() }
    // The splash's workspace config sync.
    factory { app.flow.ValueResolver(get(), get()) }

    // Billing and paywall.
    // The billing use cases and the paywall's product view model: the backend's billing calls, the
    // store (app.upload3.BillingRemoteDataSource, bound as its interface by app.module2.KoinModuleLambda 15)
    // and the product table with its purchase-consumed flow, one for the app.
    single { billingdata.BillingApi(billingdata.BillingBackend(get()), get(), app.upload3.SyncFlowSource(get())) }
    // The free-trial start screen (app.paywall.BillingSubscriptionViewModel): the emails that saw it.
    factory { accounts.EmailHistoryStore(get()) }
    // Its navigation (app.billing.BillingNavigatorHolder): the billing screens' navigator singleton.
    factory<app.billing.BillingNavigatorHolder> { get<navigators.BillingNavigatorImpl>() }

    // The media-ingest store, the location lookup and the service module's holder.
    // The medias to ingest (app.support.MediaSource: the album sync use cases, the camera and album
    // details view models; app.upload.media.MediaPreUploader takes the class itself).
    single { app.media5.ZenraNexRepository(get(), get()) } bind app.support.MediaSource::class
    // What holders.ServiceHolder (album3.KoinModuleLambda 27) holds.
    single { services.Service() }
    // The current-location lookup (app.interior.editor.EditorViewModel, the address search and
    // settings view models) and the context it runs with.
    factory { app.location.AlbumNaming(get()) }
    factory { location.LocationLocalDataSource(get()) }
    // The pre-uploader's store of each file's pre-upload outcome (table file_to_upload).
    factory { app.support.SuspendRunner(get<com.cyvinor.realtors.persistence.PersistentDataBase>()) }
    // The view models' permission sender (editor, address search, settings, camera, preferences)
    // and the one requests flow it emits to.
    single { permission.data.PermissionRequestDataSource() }
    factory { app.collect.StateCollector(holder.ValueHolder(get<permission.data.PermissionRequestDataSource>())) }
    // The pre-uploader's upload host services: the pre-signed URLs service and the signed storage upload.
    factory { app.upload.remote.UploadApi(get()) }
    factory { app.upload.remote.PreuploadApi(get(), get()) }
    // The pre-uploader's Json: the app's one Json (registered as Ei.c_2, ModuleDefinition 14).
    factory { get<Ei.c_2>().format }
    // Album sync and the stores the album screens read.
    // The album sync merging backend albums into the stored ones (FetchAlbumsUseCase, GetAlbumUseCase,
    // AlbumLookupUseCase, the home's use cases, app.album.sync2.AlbumViewModel) and its lookup by remote id.
    factory { app.album.sync.AlbumStatusSync(get(), get(), get()) }
    factory { app.album.sync.UpsertMediaContinuation(get()) }
    // The album's photos before its deletion (DeleteAlbumUseCase).
    factory { app.album.photos.LocalAlbumsDataSource(get()) }
    // The current user's stored albums (app.album.sync2.AlbumViewModel, the camera).
    factory { app.album.sync.AlbumQuery(get(), get()) }
    // The album's medias from the backend (app.sync.ItemSyncer, app.mediaedit.HomeViewModel), stored
    // through the media store's write side, app.sync2.RecordMapper (also AlbumViewModel's media mapper).
    single { albums.AlbumRepository(get(), get()) }
    single { app.sync2.RecordMapper(get()) } bind app.repository.MediaRepository::class
    // The album's medias with their media to ingest (the album details' grid).
    factory { app.mapping.ViewStateMapper(get(), get()) }
    // The option store's gateway the sync context is built on (app.syncsource.SyncContext).
    single { app.gateway.ApiGateway(get()) } bind app.sync.settings.SyncSettings::class
    // Deletes a media to ingest's files (DeleteAlbumUseCase's album photos), over the media_ingest store.
    factory { app.cleanup.MediaCleaner(get()) }
    // Screen view models' constructor types (camera, settings, profile, gallery).
    // The camera view model's preference stores (HDR toast shown, HDR turned off) and its album config and HDR settings.
    factory { app.util2.Permissions(inject()) }
    factory { app.util2.AppResources(inject()) }
    factory { app.util2.CameraSettings(inject()) }
    factory { app.util2.ShutterSettings(inject()) }
    factory { app.album.sync.CameraConfig() }
    factory { app.settings.HdrSettings() }
    // Its image source settings: PickImageTypesLambda reads them and uses nothing of them; no class of the tree is known to be them.
    factory { app.flow.ImageLoader(null) }
    // The settings screen's album lookup (app.locale.SettingsViewModel).
    factory { app.album.sync.AccountLookup(get(), get()) }
    // The profile's locale picker (app.profile3.ProfileViewModel): the locales repository.
    factory { app.profile.SettingsStore(get()) }
    // The profile's country picker: its settings store fetches into the repository it observes.
    factory {
        val repository = get<app.profile.ProfileRepository>()
        app.country.CountryPickerViewModel(repository, app.profile.SettingsStore(repository), get())
    }
    // The gallery (app.album.sync2.AlbumViewModel): its logger facade and date formatter.
    factory { logging.AppLogger }
    factory { app.format.DateFormatter() }
    // Media workers (MediaIngestionWorker, MediaProcessingWorker, MediaUploadingWorker) and what they take.
    // Their media_ingest and file_to_upload updates (status, is_compressed, room_type, pre-upload outcome) run on the app database.
    factory { app.support.ItemListRunner(get<com.cyvinor.realtors.persistence.PersistentDataBase>()) }
    factory { app.support.ItemRunner(get<com.cyvinor.realtors.persistence.PersistentDataBase>()) }
    factory { app.support.SetMediaToIngestRoomTypeUseCase(get<com.cyvinor.realtors.persistence.PersistentDataBase>()) }
    // The processing worker's compression and room classification read the media's files through the media_ingest DAO.
    factory { app.support.PrefsHolder(get()) }
    factory { app.media4.ImageClassifier(get(), androidContext()) }
    factory { app.media4.CompressMediaUseCase(get(), get()) }
    // The ingestion worker's batch ingestion: album creation, ingestion acknowledgement, album cover.
    factory { album.ingestion.IngestionUseCase(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { album.ingestion.IngestionPostAlbumUseCase(get(), get(), get(), get(), get(), get()) }
    factory { album.ingestion.AcknowledgeIngestionUseCase(get(), get(), get(), get(), get(), get(), get()) }
    factory { app.album.sync.AlbumCoverUploader(get(), get()) }
    // The album details screen (album.details.ui.AlbumDetailsViewModel) and its use cases.
    factory { app.album.sync.DeleteAlbumUseCase(get(), get(), get(), get()) }
    factory { app.album.sync.PendingUploadSync(get(), get(), get()) }
    factory { app.album.sync.FailedAlbumMarker(get<album3.MediaRepository>(), get(), get()) }
    factory { app.album.sync.GetAlbumUseCase(get(), get(), get()) }
    factory { app.album.sync.AlbumStatusResolver(get(), get()) }
    factory {
        val tracker = get<app.analytics3.WorkspaceSessionTracker>()
        album.details.ui.AlbumDetailsViewModel(get(), get(), get(), get(), get(), get(), get(), get(), album.details.ui.AlbumEventTracker(tracker::handleEvent), get(), get(), get(), get(), get(), androidContext(), get(), get())
    }
    // The media details screen (app.effects.HomeViewModel) and what it reads.
    factory { app.flow.FeatureFlags(get()) }
    factory { app.flow.Experiments(get()) }
    factory { policy.TimeoutPolicy() }
    factory { ingestion.IngestionLocale(get()) }
    factory { media.feedback.FeedbackViewModel(app.sync.WorkspaceSessionSyncer(get()), get(), get(), get()) }
    factory {
        app.effects.HomeViewModel(androidContext(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
}
