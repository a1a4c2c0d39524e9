package app.di7

import com.cyvinor.realtors.core.worker_media_upload.worker.MediaUploadingWorker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.workmanager.dsl.workerOf
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * The merged `module { }` and definition-options lambdas of ServiceModules.kt, the body picked by
 * [kind] in the file's order: 0 coreModule, 1 sharedContractBinding, 2 mediaUploadModule.
 * ModuleRegistry fills its module with kind 0, core.CoreModule attaches kind 1 to its definition,
 * extra.ExtraModule fills its module with kind 2.
 */
class ServiceModules(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (kind) {
            2 -> {
                val module = target as Module
                // Registered as a factory qualified by its own type and bound to ListenableWorker.
                module.workerOf(::MediaUploadingWorker)
                // Resolvable only by this exact name, so the string must match wherever the
                // dispatcher is injected.
                module.single<CoroutineDispatcher>(named("mediaUploadingWorkerDispatcher")) { Dispatchers.IO }
            }
            else -> TODO("ServiceModules kind $kind")
        }
    }
}
