package shared

import helpers.ModuleHelpers

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module


// shared: SharedCalls.registerFactory is Koin's factory body (FactoryInstanceFactory indexed under
// its primary type).
object SharedCalls {
    @JvmStatic
    fun <T> registerFactory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> =
        ModuleHelpers.declareFactory(definition, module)
}
