package app.defaults

import app.editor.cache.EditorDraftCache
import album3.MediaRepository
import app.store.PreferenceStore
import app.util2.AccessTokenProvider
import app.util2.PreferencesProvider
import app.util2.TokenStore
import app.util2.UserIdStore
import app.util2.UserProvider
import client.HttpClientFactory
import com.cyvinor.realtors.persistence.PersistentDataBase
import localstore.LocalStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.AccessTokenStore
import storage.ContactDetails
import storage.FeedbackDataSource
import storage.FeedbackStore
import storage.FeedbackViewModel
import storage.MediaIngestDeletionAdapter
import storage.MediaIngestInsertionAdapter
import storage.MediaStore2

/**
 * Merged Koin definition lambdas (`Scope.(ParametersHolder) -> T`) of the modules
 * [ModuleLambda] fills, the body picked by [kind] (not factories.FactoryLambda, the DAO
 * definitions). Each body resolves the constructor arguments of its type from the scope.
 *
 * - 0-15: the session module's definitions (ModuleLambda 15)
 * - 16: client.HttpClientFactory (ModuleLambda 22)
 * - 18, 19: the album description remote source and cache (ModuleLambda 28)
 */
internal class FactoryLambda(val kind: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        val scope = p1
        return when (kind) {
            0 -> MediaIngestDeletionAdapter()
            1 -> MediaIngestInsertionAdapter()
            2 -> FeedbackStore()
            3 -> FeedbackDataSource()
            // AlbumClient is the album local source, album3.MediaRepository.
            4 -> MediaRepository(scope.get(), scope.get(), scope.get())
            5 -> MediaStore2()
            6 -> ContactDetails()
            7 -> FeedbackViewModel()
            8 -> PreferencesProvider(scope.inject<PreferenceStore>())
            9 -> scope.get<PersistentDataBase>().configDao()
            10 -> UserIdStore(scope.inject<PreferenceStore>())
            11 -> AccessTokenStore()
            12 -> UserProvider(scope.get())
            13 -> AccessTokenProvider(scope.get())
            14 -> LocalStore()
            15 -> TokenStore(scope.inject<PreferenceStore>())
            16 -> HttpClientFactory()
            // The description cache (registered as DescriptionCache by ModuleLambda 28): the
            // generated descriptions EditorViewModel reads.
            19 -> EditorDraftCache()
            // The album description remote source (ModuleLambda 28), over its DescriptionService.
            18 -> album.description.remote.AlbumDescriptionRemoteDataSource(scope.get())
            else -> TODO("FactoryLambda kind $kind")
        }
    }
}
