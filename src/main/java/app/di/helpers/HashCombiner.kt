package app.di.helpers

import helpers.ModuleHelpers

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module


// HashCombiner.register and singleInstance are Koin's factory and single bodies (the instance
// factory indexed under its primary type).
object HashCombiner {
    @JvmStatic
    fun <T> register(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> =
        ModuleHelpers.declareFactory(definition, module)


    @JvmStatic
    fun <T> singleInstance(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> =
        ModuleHelpers.declareSingle(definition, module)
}
