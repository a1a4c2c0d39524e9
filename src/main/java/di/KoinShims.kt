package di

import helpers.ModuleHelpers

// di = org.koin.core.module: SettingsBundle = Module; ModuleIndexing.indexFactory / indexSingle are
// Koin's factory/single bodies (instance factory indexed under the primary type).
typealias SettingsBundle = org.koin.core.module.Module

/** org.koin.core.scope.Scope, as zenranex.ServiceProvider gets from it. */
typealias ServiceModule = org.koin.core.scope.Scope

object ModuleIndexing {
    @JvmStatic
    fun <T> indexFactory(definition: org.koin.core.definition.BeanDefinition<T>, module: org.koin.core.module.Module): org.koin.core.instance.FactoryInstanceFactory<T> =
        ModuleHelpers.declareFactory(definition, module)

    @JvmStatic
    fun <T> indexSingle(definition: org.koin.core.definition.BeanDefinition<T>, module: org.koin.core.module.Module): org.koin.core.instance.SingleInstanceFactory<T> =
        ModuleHelpers.declareSingle(definition, module)
}
