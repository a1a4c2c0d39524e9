package coredi

import album3.AlbumRemoteDataSource
import album3.MediaRepository
import app.credits2.DecrementCreditsUseCase
import app.credits2.FetchCreditsUseCase
import app.network.ApiHolder
import app.upload.media.MediaPreUploader
import app.upload.media.ProfileInstallerCallback
import auth.AuthStore
import auth3.TokenRefresher
import cache.CacheStore
import credits.CreditsProvider
import locale.LocaleProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import prefs.PrefsStore
import signup.AccountLoader
import signup.SignupFormSubmitter
import signup.SignupService
import signup.SignupValidator
import upload.MediaUploadCache
import upload.MediaUploadTracker

/**
 * Merged Koin definition lambdas (`Scope.(ParametersHolder) -> T`) of the modules
 * album3.KoinModuleLambda fills, the body picked by [kind]. Each body resolves the constructor
 * arguments of its type from the scope.
 *
 * - 10, 11: CacheStore, PrefsStore (KoinModuleLambda 5)
 * - 12-16: the media upload and locale definitions (KoinModuleLambda 8)
 * - 18, 19: the album local and remote data sources (KoinModuleLambda 10)
 * - 20, 21: TokenRefresher, ApiHolder (KoinModuleLambda 13)
 * - 22-25: the credits definitions (KoinModuleLambda 16)
 * - 26-29: the sign-up definitions (KoinModuleLambda 22)
 */
class CoreDefinitionLambda(val kind: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        val scope = p1
        return when (kind) {
            10 -> CacheStore()
            11 -> PrefsStore(scope.get())
            // 12 builds what KoinModuleLambda 8 registers as app.upload.media.ProfileInstallerCallback,
            // a merged profile-installer class whose only constructor argument is its variant.
            // Nothing resolves it from Koin and no caller constructs it; it is built with the one
            // variant the class itself names outside the flag branches (its ProfileConfig
            // constructor's, 16).
            12 -> ProfileInstallerCallback(16)
            13 -> MediaUploadTracker()
            14 -> MediaUploadCache()
            15 -> MediaPreUploader(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            16 -> LocaleProvider()
            18 -> MediaRepository(scope.get(), scope.get(), scope.get())
            19 -> AlbumRemoteDataSource(scope.get())
            20 -> TokenRefresher(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            21 -> ApiHolder(scope.get())
            22 -> FetchCreditsUseCase(scope.get(), scope.get())
            23 -> CreditsProvider()
            24 -> DecrementCreditsUseCase(scope.get())
            25 -> AuthStore()
            26 -> SignupFormSubmitter(scope.get())
            27 -> AccountLoader()
            28 -> SignupValidator()
            29 -> SignupService()
            else -> TODO("CoreDefinitionLambda kind $kind")
        }
    }
}
