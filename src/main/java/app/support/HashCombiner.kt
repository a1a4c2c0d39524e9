package app.support

import helpers.ModuleHelpers

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

/** Shared steps of generated hashCode/toString bodies (see app.config.HashCombiner). */
object HashCombiner {

    @JvmStatic
    fun appendLast(sb: StringBuilder, value: Any?, end: Char): String = sb.append(value).append(end).toString()

    /** (acc + hash of value) * factor. */
    @JvmStatic
    fun combineHash(acc: Int, factor: Int, value: Any?): Int = (acc + value.hashCode()) * factor

    /** Koin factory body: a FactoryInstanceFactory indexed under the primary type. */
    @JvmStatic
    fun <T> addDefinition(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> =
        ModuleHelpers.declareFactory(definition, module)
}
