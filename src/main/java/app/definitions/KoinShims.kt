/*
 * Applies an optional options block to a Koin definition's BeanDefinition and returns that same
 * definition.
 */
package app.definitions

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.dsl.onOptions

// app.definitions: DefinitionOptions.onOptions = Koin onOptions.
object DefinitionOptions {
    /**
     * A null block leaves the definition untouched.
     */
    @JvmStatic
    fun <T> onOptions(definition: KoinDefinition<T>, options: ((BeanDefinition<T>) -> Any?)?): KoinDefinition<T> =
        if (options == null) definition else definition.onOptions { options(this) }
}
