package moduledsl

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module


// moduledsl: HashCombiner.declareSingle / declareFactory are Koin's single/factory bodies
// (instance factory indexed under its primary type).
object HashCombiner {
    @JvmStatic
    fun <T> declareSingle(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
        val factory = SingleInstanceFactory(definition)
        module.indexPrimaryType(factory)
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
