package app.di

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

// DefinitionSupport.registerFactory is Koin's single body (SingleInstanceFactory indexed under the
// primary type).
object DefinitionSupport {
    @JvmStatic
    fun <T> registerFactory(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
        val factory = SingleInstanceFactory(definition)
        module.indexPrimaryType(factory)
        if (module._createdAtStart) module.prepareForCreationAtStart(factory)
        return factory
    }
}
