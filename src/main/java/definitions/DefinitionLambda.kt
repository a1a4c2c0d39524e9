package definitions

import album.AlbumLoader
import album.AlbumPhotoDeleter
import album.AlbumPhotoExporter
import album.AlbumSorter
import album.IngestedMediaRepository
import app.upload3.BillingRemoteDataSource
import billing.consume.ConsumePendingPurchasesUseCase
import billing.consume.FetchProductsUseCase
import billing.consume.LaunchPurchaseFlowUseCase
import billingimpl.BillingDataSourceImpl
import billingimpl.PurchaseDataSourceImpl
import com.cyvinor.realtors.core.worker_media_process.worker.MediaProcessingWorker
import home.HomeDataSource
import homeusecases.GetHomeUseCase
import homeusecases.RefreshHomeUseCase
import imagequality.ImageQualityAnalyzer
import imagequality.ImageQualityChecker
import imagequalitycore.ImageQualityEngine
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import purchase.PurchaseManager
import purchaseusecases.AcknowledgePurchaseUseCase
import purchaseusecases.GetActivePlanUseCase
import purchaseusecases.ObservePurchasesUseCase
import purchaseusecases.RestorePurchasesUseCase
import syncimpl.SyncSchedulerImpl
import syncimpl.SyncStatusProviderImpl

/**
 * Merged Koin definition lambdas (`Scope.(ParametersHolder) -> T`) of the modules
 * app/module2/KoinModuleLambda fills, the body picked by [kind]. Each body resolves the
 * constructor arguments of its type from the scope.
 *
 * - 0-2: GetHomeUseCase, RefreshHomeUseCase, HomeDataSource (KoinModuleLambda 4)
 * - 3, 4: the sync scheduler and status provider (KoinModuleLambda 10)
 * - 5-7: the billing data sources (KoinModuleLambda 13)
 * - 11-13: image quality checker, analyzer, engine (KoinModuleLambda 17)
 * - 14: the media processing worker, its WorkerParameters from the parameters (KoinModuleLambda 18)
 * - 15-24: the purchase use cases and PurchaseManager (KoinModuleLambda 21)
 * - 25-29: the album helpers (KoinModuleLambda 24)
 */
class DefinitionLambda(val kind: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        val scope = p1
        return when (kind) {
            0 -> GetHomeUseCase(scope.get())
            1 -> RefreshHomeUseCase(scope.get())
            2 -> HomeDataSource()
            3 -> SyncSchedulerImpl()
            4 -> SyncStatusProviderImpl()
            5 -> PurchaseDataSourceImpl()
            6 -> BillingRemoteDataSource(scope.get())
            7 -> BillingDataSourceImpl()
            11 -> ImageQualityChecker()
            12 -> ImageQualityAnalyzer(scope.get())
            13 -> ImageQualityEngine()
            14 -> MediaProcessingWorker(
                scope.get(),
                p2.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
            )
            15 -> FetchProductsUseCase(scope.get())
            16 -> ConsumePendingPurchasesUseCase(scope.get(), scope.get(), scope.get(), scope.get())
            18 -> LaunchPurchaseFlowUseCase(scope.get())
            20 -> RestorePurchasesUseCase()
            21 -> ObservePurchasesUseCase()
            22 -> AcknowledgePurchaseUseCase()
            23 -> GetActivePlanUseCase()
            24 -> PurchaseManager()
            25 -> AlbumPhotoDeleter()
            26 -> AlbumPhotoExporter()
            27 -> AlbumLoader()
            28 -> AlbumSorter()
            29 -> IngestedMediaRepository(scope.get(), scope.get(), scope.get())
            17 -> billing.consume.GetSubscriptionStatusUseCase(scope.get(), scope.get(), scope.get())
            19 -> billing.consume.FetchCustomerPortalUrlUseCase(scope.get(), scope.get(), scope.get(), scope.get())
            else -> TODO("DefinitionLambda kind $kind")
        }
    }
}
