/*
 * Koin calls invoke with the resolving scope and the injection parameters, and the instance's kind
 * alone fixes which constructor runs, so each definition must be registered with the kind that
 * matches its type. The parameters holder is never read, so values passed at injection time are
 * ignored, and every argument comes from the scope's own definitions.
 */
package featuredi

import app.album.sync.AlbumDetailsUpdater
import app.album.sync.CreateAlbumUseCase
import app.album.sync.DeleteAlbumUseCase
import app.album.sync.FailedAlbumMarker
import app.album.sync.GetAlbumUseCase
import app.album.sync.IoDispatcher
import app.album.sync.MediaFailureChecker
import app.paywall.BillingSubscriptionViewModel
import app.paywall.DetailViewModel
import app.paywall.FormViewModel
import app.paywall.ListViewModel
import app.paywall.ProductViewModel
import crash.CrashReporter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import signup.SignupRepository
import usecase.CancelUploadUseCase
import usecase.ClearFailedMediaUseCase
import usecase.GetAlbumMediaUseCase
import usecase.GetMediaUseCase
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

/**
 * Merged Koin definition lambdas (`Scope.(ParametersHolder) -> T`) of the modules
 * album3.KoinModuleLambda fills, the body picked by [kind]. Each body resolves the constructor
 * arguments of its type from the scope.
 *
 * - 0, 1: SignupRepository, CrashReporter (KoinModuleLambda 22)
 * - 4-8: the paywall view models (KoinModuleLambda 25)
 * - 9-29: the album use cases (KoinModuleLambda 26)
 */
class FeatureDefinitionLambda(val kind: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        val scope = p1
        return when (kind) {
            // Kinds 0 and 1 build their types without anything from the scope.
            0 -> SignupRepository()
            1 -> CrashReporter()
            // Each scope.get() infers its type from the constructor parameter in that position, so
            // reordering a view model's parameters changes which definitions are looked up, and a
            // type with no definition makes Koin's resolution throw.
            4 -> ProductViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            5 -> BillingSubscriptionViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            6 -> DetailViewModel(scope.get(), scope.get(), scope.get())
            7 -> FormViewModel(scope.get())
            8 -> ListViewModel(scope.get(), scope.get())
            // Use-case kinds with empty constructors build without touching the scope; only 10,
            // 14, 19, 21, 23, 27 and 29 resolve dependencies.
            9 -> MediaRowWriter()
            10 -> IoDispatcher(scope.get())
            11 -> RemoveMediaUseCase()
            12 -> ObserveAlbumUseCase()
            13 -> GetMediaUseCase()
            14 -> MediaFailureChecker(scope.get())
            15 -> RetryUploadUseCase()
            16 -> UploadMediaUseCase()
            17 -> ObserveUploadsUseCase()
            18 -> ReorderMediaUseCase()
            19 -> CreateAlbumUseCase(scope.get(), scope.get())
            20 -> CancelUploadUseCase()
            21 -> AlbumDetailsUpdater(scope.get())
            22 -> ClearFailedMediaUseCase()
            // Whether a call makes a new object or Koin reuses one depends on how the module
            // registered this lambda, not on this body.
            23 -> FailedAlbumMarker(scope.get(), scope.get(), scope.get())
            24 -> RenameAlbumUseCase()
            25 -> GetAlbumMediaUseCase()
            26 -> ShareAlbumUseCase()
            27 -> DeleteAlbumUseCase(scope.get(), scope.get(), scope.get(), scope.get())
            28 -> SyncAlbumUseCase()
            29 -> GetAlbumUseCase(scope.get(), scope.get(), scope.get())
            else -> TODO("FeatureDefinitionLambda kind $kind")
        }
    }
}
