package di

// di = org.koin.core.module: SettingsBundle = Module; ModuleIndexing.indexFactory / indexSingle are
// Koin's factory/single bodies (instance factory indexed under the primary type).
typealias SettingsBundle = org.koin.core.module.Module

object ModuleIndexing {
    @JvmStatic
    fun <T> indexFactory(definition: org.koin.core.definition.BeanDefinition<T>, module: org.koin.core.module.Module): org.koin.core.instance.FactoryInstanceFactory<T> {
        val factory = org.koin.core.instance.FactoryInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }

    @JvmStatic
    fun <T> indexSingle(definition: org.koin.core.definition.BeanDefinition<T>, module: org.koin.core.module.Module): org.koin.core.instance.SingleInstanceFactory<T> {
        val factory = org.koin.core.instance.SingleInstanceFactory(definition)
        module.indexPrimaryType(factory)
        if (module._createdAtStart) module.prepareForCreationAtStart(factory)
        return factory
    }
}
