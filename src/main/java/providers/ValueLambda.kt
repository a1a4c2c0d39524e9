package providers

import app.album.sync.IngestDao
import app.network.ApiHolder
import app.store.PreferenceStore
import app.util2.ImageHelper
import app.util2.IngestOwner
import app.util2.MediaHelper
import app.util2.MediaLocalIdCallable
import app.util2.RefreshTokenStore
import app.util2.SessionProvider
import app.util2.SystemHelper
import com.cyvinor.realtors.persistence.PersistentDataBase
import login.LoginFlow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.AlbumStore
import storage.ChunkedFillCallback
import storage.CounterMarker
import storage.FeedbackDraft
import storage.FocusHost
import storage.Media
import storage.MediaCounter
import storage.MediaEdition
import storage.MediaInsertAdapter
import storage.MediaSync
import storage.MediaWithVersions
import storage.ModuleRef
import storage.ObservableQuery
import storage.TagHelper
import storage.UploadWorkerHolder
import usecase.MediaRowWriter

/**
 * Merged Koin definition lambdas (`Scope.(ParametersHolder) -> T`) of the modules
 * app.defaults.ModuleLambda fills, the body picked by [kind]. Each body resolves the constructor
 * arguments of its type from the scope.
 *
 * - 0, 1: LoginFlow, ApiHolder (ModuleLambda 6)
 * - 6-29: the session module's factories (ModuleLambda 15)
 */
class ValueLambda(val kind: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        val scope = p1
        return when (kind) {
            0 -> LoginFlow()
            1 -> ApiHolder(scope.get())
            6 -> IngestOwner(scope.inject<PreferenceStore>())
            7 -> SessionProvider(scope.get())
            8 -> AlbumStore()
            9 -> RefreshTokenStore(scope.inject<PreferenceStore>())
            10 -> MediaWithVersions()
            11 -> UploadWorkerHolder()
            12 -> MediaEdition()
            13 -> FocusHost()
            14 -> IngestDao(scope.get<PersistentDataBase>())
            15 -> CounterMarker()
            16 -> Media()
            17 -> FeedbackDraft()
            18 -> ModuleRef()
            19 -> ChunkedFillCallback()
            21 -> ObservableQuery()
            22 -> MediaInsertAdapter()
            23 -> MediaLocalIdCallable(scope.get())
            24 -> MediaRowWriter()
            26 -> TagHelper()
            28 -> MediaCounter()
            29 -> MediaSync()
            // 20, 25 and 27 build what ModuleLambda 15 registers as app.util2.ImageHelper,
            // SystemHelper and MediaHelper, merged classes whose only constructor argument is their
            // kind. Nothing resolves them from Koin; each is built with the one kind the tree's
            // callers construct it with outside the flag branches: ImageHelper 9 (the image
            // processor app.shared.AbstractClientBase blends with), SystemHelper and MediaHelper 14
            // (app.quarobex.QuarobexSingleton's store and logger).
            20 -> ImageHelper(9)
            25 -> SystemHelper(14)
            27 -> MediaHelper(14)
            else -> TODO("ValueLambda kind $kind")
        }
    }
}
