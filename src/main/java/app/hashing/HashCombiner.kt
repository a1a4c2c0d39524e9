package app.hashing

import helpers.ModuleHelpers

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

/** One field folded into a running hash: (acc + hash of value) * factor. */
object HashCombiner {
    @JvmStatic
    fun combine(acc: Int, factor: Int, value: Any?): Int = (acc + value.hashCode()) * factor

    /** Koin factory body: a FactoryInstanceFactory indexed under the primary type. */
    @JvmStatic
    fun <T> register(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> =
        ModuleHelpers.declareFactory(definition, module)
}
