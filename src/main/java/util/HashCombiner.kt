package util

import helpers.ModuleHelpers

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

/**
 * Shared steps of the generated hashCode and message bodies: one field folded into a running
 * hash, and an id appended to a message prefix.
 */
object HashCombiner {

    /** (hash of value + acc) * factor, one step of a data-class hashCode. */
    @JvmStatic
    fun combine(value: Int, acc: Int, factor: Int): Int = (Integer.hashCode(value) + acc) * factor

    @JvmStatic
    fun hashStep(value: Int, acc: Int, factor: Int): Int = (Integer.hashCode(value) + acc) * factor

    /** The prefix followed by the id. */
    @JvmStatic
    fun combine(id: Int, prefix: String): String = prefix + id

    @JvmStatic
    fun withId(id: Int, prefix: String): String = prefix + id

    /** Koin factory body: a FactoryInstanceFactory indexed under the primary type. */
    @JvmStatic
    fun <T> addFactory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> =
        ModuleHelpers.declareFactory(definition, module)

    /** Koin factory body: a FactoryInstanceFactory indexed under the primary type. */
    @JvmStatic
    fun <T> addDefinition(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> =
        ModuleHelpers.declareFactory(definition, module)

    /** Koin factory body: a FactoryInstanceFactory indexed under the primary type. */
    @JvmStatic
    fun <T> register(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> =
        ModuleHelpers.declareFactory(definition, module)

    /** Koin single body: a SingleInstanceFactory indexed under the primary type. */
    @JvmStatic
    fun <T> addSingle(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> =
        ModuleHelpers.declareSingle(definition, module)

    /** Koin single body: a SingleInstanceFactory indexed under the primary type. */
    @JvmStatic
    fun <T> declare(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> =
        ModuleHelpers.declareSingle(definition, module)
}
