package app.di

import helpers.ModuleHelpers

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// DefinitionSupport.registerFactory is Koin's single body (SingleInstanceFactory indexed under the
// primary type); kotlinClassOf is the null checks of a definition lambda's receiver and
// parameters followed by the KClass of the requested type (the inlined get<T>()).
object DefinitionSupport {
    @JvmStatic
    fun <T> registerFactory(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> =
        ModuleHelpers.declareSingle(definition, module)

    @JvmStatic
    fun kotlinClassOf(
        scope: Scope,
        scopeName: String,
        parameters: ParametersHolder,
        parametersName: String,
        type: Class<*>
    ): KClass<*> = type.kotlin
}
