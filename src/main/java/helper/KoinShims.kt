package helper

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

// helper: HashCombiner.registerDefinition is Koin's factory body: the factory instance built for
// the definition and indexed under its primary type (Module.indexPrimaryType).
object HashCombiner {
    @JvmStatic
    fun <T> registerDefinition(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> {
        val factory = FactoryInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }
}
