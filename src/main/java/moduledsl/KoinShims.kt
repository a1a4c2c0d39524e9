package moduledsl

import helpers.ModuleHelpers

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module


// moduledsl: HashCombiner.declareSingle / declareFactory are Koin's single/factory bodies
// (instance factory indexed under its primary type).
object HashCombiner {
    @JvmStatic
    fun <T> declareSingle(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> =
        ModuleHelpers.declareSingle(definition, module)

    @JvmStatic
    fun <T> declareFactory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> =
        ModuleHelpers.declareFactory(definition, module)

}
