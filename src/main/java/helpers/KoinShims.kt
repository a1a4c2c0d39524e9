/*
 * Builds Koin instance factories for bean definitions and registers each in its module under the
 * definition's primary type. Singles are also queued for eager creation when the module is flagged
 * created-at-start. HashCombiner adds no logic and forwards to ModuleHelpers.
 */
package helpers

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module


// helpers: ModuleHelpers.declareSingle / declareFactory and HashCombiner.registerSingle /
// registerFactory are Koin's single/factory bodies: the instance factory built for the
// definition and indexed under its primary type (Module.indexPrimaryType).
object ModuleHelpers {
    @JvmStatic
    fun <T> declareSingle(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
        val factory = SingleInstanceFactory(definition)
        module.indexPrimaryType(factory)
        // Only singles get this step; a Koin factory makes a new instance per lookup, so nothing
        // is prepared at start.
        if (module._createdAtStart) module.prepareForCreationAtStart(factory)
        return factory
    }

    @JvmStatic
    fun <T> declareFactory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> {
        val factory = FactoryInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }

}

object HashCombiner {
    @JvmStatic
    fun <T> registerSingle(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> =
        ModuleHelpers.declareSingle(definition, module)

    @JvmStatic
    fun <T> registerFactory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> =
        ModuleHelpers.declareFactory(definition, module)

}
