package app.di7

import app.contracts.SharedContract
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module

/**
 * The merged lambdas of ServiceModules.kt, in the file's order: 0 = coreModule's body (the module
 * app/di7/ModuleRegistry fills), 1 = sharedContractBinding (core/CoreModule's options), 2 =
 * mediaUploadModule's body (extra/ExtraModule).
 */
class ServiceModules(val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> (p1 as Module).includes(coreModule)
            1 -> sharedContractBinding(p1 as BeanDefinition<out SharedContract>)
            2 -> (p1 as Module).includes(mediaUploadModule)
            else -> TODO("ServiceModules kind $kind")
        }
        return Unit
    }
}
