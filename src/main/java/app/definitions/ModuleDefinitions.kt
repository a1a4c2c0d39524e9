package app.definitions

import app.account.AccountRepository
import app.account.usecase.DeleteAccountUseCase
import app.account.usecase.UpdateAccountUseCase
import app.imageedit.EditorEventTracker
import app.imageedit.FloorReplacer
import app.imageedit.HomeStagingReplacer
import app.imageedit.ImageEditRepository
import app.imageedit.MagicEraserRunner
import app.imageedit.ResultPoller
import app.imageedit.SkyReplacer
import app.imageedit.WallPaintingRunner
import app.listing.ListingRepository
import app.listing.usecase.ClearListingsUseCase
import app.listing.usecase.CreateListingUseCase
import app.listing.usecase.DeleteListingUseCase
import app.listing.usecase.GetListingUseCase
import app.listing.usecase.GetListingsUseCase
import app.listing.usecase.ObserveListingsUseCase
import app.listing.usecase.PublishListingUseCase
import app.listing.usecase.RefreshListingsUseCase
import app.listing.usecase.UpdateListingUseCase
import app.notice.NoticeRepository
import app.notice.usecase.DismissNoticeUseCase
import app.notice.usecase.GetNoticesUseCase
import app.upload.StartUploadUseCase
import app.upload.UploadRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Merged Koin definition lambdas (`Scope.(ParametersHolder) -> T`) of the modules
 * app/di5/DiModuleDefinitions fills, the body picked by [id]. Each body resolves the constructor
 * arguments of its type from the scope.
 *
 * - 0-2: the account use cases and repository (DiModuleDefinitions 1)
 * - 3-12: the listing use cases and repository (DiModuleDefinitions 2)
 * - 16, 17: the upload repository and StartUploadUseCase (DiModuleDefinitions 4)
 * - 18-25: the image edit use cases and repository (DiModuleDefinitions 6)
 * - 27-29: the notice use cases and repository (DiModuleDefinitions 8)
 */
class ModuleDefinitions(val id: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        val scope = p1
        return when (id) {
            0 -> UpdateAccountUseCase(scope.get())
            1 -> DeleteAccountUseCase(scope.get())
            2 -> AccountRepository()
            3 -> GetListingsUseCase(scope.get())
            4 -> GetListingUseCase(scope.get())
            5 -> CreateListingUseCase(scope.get())
            6 -> UpdateListingUseCase(scope.get())
            7 -> DeleteListingUseCase(scope.get())
            8 -> PublishListingUseCase(scope.get())
            9 -> ObserveListingsUseCase(scope.get())
            10 -> RefreshListingsUseCase(scope.get())
            11 -> ClearListingsUseCase(scope.get())
            12 -> ListingRepository()
            16 -> UploadRepository()
            17 -> StartUploadUseCase(scope.get())
            18 -> HomeStagingReplacer(scope.get(), scope.get())
            19 -> SkyReplacer(scope.get(), scope.get())
            20 -> WallPaintingRunner(scope.get(), scope.get())
            21 -> MagicEraserRunner(scope.get(), scope.get())
            22 -> FloorReplacer(scope.get(), scope.get())
            23 -> ResultPoller(scope.get())
            24 -> EditorEventTracker(scope.get())
            25 -> ImageEditRepository()
            27 -> GetNoticesUseCase(scope.get())
            28 -> DismissNoticeUseCase(scope.get())
            29 -> NoticeRepository()
            else -> throw IllegalStateException("ModuleDefinitions: no definition $id")
        }
    }
}
