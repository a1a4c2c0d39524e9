/*
 * Builds one object per call by switching on an index fixed at construction, so a single class can
 * act as the body of many Koin definitions. Each branch gets its constructor arguments from the
 * given scope by class alone, with no qualifier and no parameters, and never reads the
 * ParametersHolder passed in. Several branches build types that other branches ask the scope for:
 * ApiSource (built at 2, asked for at 0 and 1), UserRepository (16; 9 to 14), LocalIdResolver (13;
 * 15), LicenceFetcher (22; 20 and 21) and SyncContext (8; 5 to 7). Koin looks each dependency up
 * only when invoke runs, so a missing definition fails at that call.
 */
package app.di.modules

import android.content.Context
import albums.AlbumRepository
import app.album.data.AlbumStore
import app.album.db.ConfigDao
import app.album.db.ZenraNexBatchDao
import app.album.db.MediaStatements
import app.album.db.MediaVersionStatements
import app.album.sync.GetAlbumUseCase
import app.album.sync.IoDispatcher
import app.analytics3.WorkspaceSessionTracker
import app.environment.ConfigProvider
import app.config.repository.ConfigRepository
import app.config.repository.SiteConfigRepository
import app.licence.LicenceFetcher
import app.licence.tasks.AuthTokenSource
import app.licence.tasks.SyncTask
import app.locale.LocaleRepository
import app.media2.MiveRelLocalDatasource
import app.media2.MiveRelRemoteDatasource
import app.network.api.LocaleApi
import app.network.api.SiteConfigApi
import app.network.api.WorkspaceApi
import app.processor.MediaProcessor
import app.profile2.ProfileSource
import app.profile.mapping.ProfileMapper
import app.retry.SubscriptionStore as RetryHandler
import app.retry.RetryPolicy
import app.settings.CachedEntryLoader
import app.settings.FlagProvider
import app.settings.IngestionErrorCode
import app.settings.LocalIdResolver
import app.settings.ResultResolver
import app.settings.SettingsParser
import app.settings.SettingsStore
import app.source.ApiSource
import app.source.client.ClientSettings
import app.source.client.SourceClient
import app.source.mapping.ApiSourceMapper
import app.source.mapping.ApiSourceWrapper
import app.source.LicenceLocalSource as SubscriptionLocalStore
import app.source.LicenceRemoteSource as SubscriptionRemoteStore
import app.sync.AlbumSyncer
import app.sync.ItemSyncer
import app.sync.WorkspaceSessionSyncer
import app.sync.settings.SyncSettings
import app.syncsource.SyncContext
import userdomain.UserDao as UserLocalSource
import userdomain.UserApi as UserRemoteSource
import app.user2.UserRepository
import app.util2.MediaLocalIdCallable
import app.util2.UserProvider
import com.cyvinor.realtors.core.network.services.MiveRelService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Bodies of the Koin `single`/`factory` definitions, selected by index. */
internal class ModuleDefinitions(private val moduleIndex: Int) :
    Function2<Scope, ParametersHolder, Any> {

    /**
     * Each call builds a new instance; any reuse depends on whether the holding definition is a
     * single or a factory. Any index other than 0 through 28, for example 29 or -1, falls to the
     * last branch and builds a ProfileMapper.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any = when (moduleIndex) {
        // Indexes 0 and 1 both wrap the same ApiSource type that index 2 constructs from a
        // SourceClient and ClientSettings.
        0 -> ApiSourceMapper(
            scope.get<ApiSource>(ApiSource::class, null, null),
        )
        1 -> ApiSourceWrapper(
            scope.get<ApiSource>(ApiSource::class, null, null),
        )
        2 -> ApiSource(
            scope.get<SourceClient>(SourceClient::class, null, null),
            scope.get<ClientSettings>(ClientSettings::class, null, null),
        )
        // RetryHandler is the import alias for app.retry.SubscriptionStore, so this branch creates
        // a SubscriptionStore backed by ZenraNexBatchDao.
        3 -> RetryHandler(
            scope.get<ZenraNexBatchDao>(ZenraNexBatchDao::class, null, null),
        )
        4 -> RetryPolicy(
            scope.get<WorkspaceApi>(WorkspaceApi::class, null, null),
        )
        // Indexes 5 to 7 each take only a SyncContext. The sync qualifier here does not go through
        // the app.sync import, so sync.ItemSyncer at index 6 and the imported ItemSyncer at index
        // 18, which takes three arguments, are reached by different names.
        5 -> sync.ContextProvider(
            scope.get<SyncContext>(SyncContext::class, null, null),
        )
        6 -> sync.ItemSyncer(
            scope.get<SyncContext>(SyncContext::class, null, null),
        )
        7 -> sync.SyncCoordinator(
            scope.get<SyncContext>(SyncContext::class, null, null),
        )
        8 -> SyncContext(
            scope.get<SyncSettings>(SyncSettings::class, null, null),
        )
        9 -> {
            // The resolved repository is not passed on; only the resolution itself is kept.
            scope.get<UserRepository>(UserRepository::class, null, null)
            FlagProvider(0)
        }
        10 -> {
            // Resolution order differs from the constructor's parameter order.
            val userRepository = scope.get<UserRepository>(UserRepository::class, null, null)
            val userProvider = scope.get<UserProvider>(UserProvider::class, null, null)
            ResultResolver(userProvider, userRepository)
        }
        11 -> CachedEntryLoader(
            scope.get<UserProvider>(UserProvider::class, null, null),
            scope.get<UserRepository>(UserRepository::class, null, null),
        )
        12 -> {
            // The resolved repository is not passed on; only the resolution itself is kept.
            scope.get<UserRepository>(UserRepository::class, null, null)
            SettingsParser(0)
        }
        13 -> LocalIdResolver(
            scope.get<MediaLocalIdCallable>(MediaLocalIdCallable::class, null, null),
            scope.get<UserRepository>(UserRepository::class, null, null),
        )
        14 -> SettingsStore(
            scope.get<UserRepository>(UserRepository::class, null, null),
        )
        // Sits two levels above UserRepository: it needs a LocalIdResolver, which index 13 builds
        // from a MediaLocalIdCallable and a UserRepository.
        15 -> IngestionErrorCode(
            scope.get<LocalIdResolver>(LocalIdResolver::class, null, null),
        )
        // UserLocalSource and UserRemoteSource are import aliases for userdomain.UserDao and
        // userdomain.UserApi.
        16 -> UserRepository(
            scope.get<UserLocalSource>(UserLocalSource::class, null, null),
            scope.get<UserRemoteSource>(UserRemoteSource::class, null, null),
        )
        17 -> AlbumSyncer(
            scope.get<IoDispatcher>(IoDispatcher::class, null, null),
            scope.get<AlbumStore>(AlbumStore::class, null, null),
            scope.get<ConfigProvider>(ConfigProvider::class, null, null),
        )
        18 -> ItemSyncer(
            scope.get<GetAlbumUseCase>(GetAlbumUseCase::class, null, null),
            scope.get<IoDispatcher>(IoDispatcher::class, null, null),
            scope.get<AlbumRepository>(AlbumRepository::class, null, null),
        )
        19 -> WorkspaceSessionSyncer(
            scope.get<WorkspaceSessionTracker>(WorkspaceSessionTracker::class, null, null),
        )
        20 -> SyncTask(
            scope.get<LicenceFetcher>(LicenceFetcher::class, null, null),
        )
        21 -> AuthTokenSource(
            scope.get<LicenceFetcher>(LicenceFetcher::class, null, null),
        )
        // The two stores are import aliases for app.source.LicenceRemoteSource and
        // app.source.LicenceLocalSource.
        22 -> LicenceFetcher(
            scope.get<SubscriptionRemoteStore>(SubscriptionRemoteStore::class, null, null),
            scope.get<SubscriptionLocalStore>(SubscriptionLocalStore::class, null, null),
        )
        23 -> MediaProcessor(
            scope.get<MediaStatements>(MediaStatements::class, null, null),
            scope.get<MediaVersionStatements>(MediaVersionStatements::class, null, null),
        )
        24 -> LocaleRepository(
            scope.get<LocaleApi>(LocaleApi::class, null, null),
        )
        // Takes no arguments, so this branch never queries the scope.
        25 -> MiveRelLocalDatasource()
        // Needs an Android Context in the scope as well as two network types, so this branch runs
        // only where the context has been registered.
        26 -> MiveRelRemoteDatasource(
            scope.get<Context>(Context::class, null, null),
            scope.get<WorkspaceApi>(WorkspaceApi::class, null, null),
            scope.get<MiveRelService>(MiveRelService::class, null, null),
        )
        27 -> ConfigRepository(
            scope.get<ConfigDao>(ConfigDao::class, null, null),
        )
        // WorkspaceApi is also resolved at indexes 4 and 26, so all three branches depend on that
        // one definition.
        28 -> SiteConfigRepository(
            scope.get<SiteConfigApi>(SiteConfigApi::class, null, null),
            scope.get<WorkspaceApi>(WorkspaceApi::class, null, null),
        )
        else -> ProfileMapper(
            scope.get<ProfileSource>(ProfileSource::class, null, null),
        )
    }
}
