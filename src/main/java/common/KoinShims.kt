/*
 * Lets Java callers pass a nullable options lambda to a Koin definition: null returns the
 * definition as it is, otherwise the lambda runs on its BeanDefinition through onOptions; also
 * aliases an immutable list of any values.
 */
package common

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.dsl.onOptions

// common = org.koin.core.module.dsl: DefinitionConfigurator.configure = onOptions.
object DefinitionConfigurator {
    @JvmStatic
    fun <T> configure(definition: KoinDefinition<T>, options: ((BeanDefinition<T>) -> Any?)?): KoinDefinition<T> =
        if (options == null) definition else definition.onOptions { options(this) }
}

// common.DataSource = kotlinx.collections.immutable.ImmutableList (as app.data.DataSource)
typealias DataSource = kotlinx.collections.immutable.ImmutableList<Any?>
