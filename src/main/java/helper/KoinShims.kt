package helper

import helpers.ModuleHelpers

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module


// helper: HashCombiner.registerDefinition is Koin's factory body (FactoryInstanceFactory indexed
// under its primary type).
object HashCombiner {
    @JvmStatic
    fun <T> registerDefinition(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> =
        ModuleHelpers.declareFactory(definition, module)

}
