/*
 * Exposes Koin's named qualifier and definition options as static helpers.
 */
package dsl

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.StringQualifier

// dsl = org.koin.core.qualifier / org.koin.core.module.dsl: DefinitionDsl.named = named(String),
// DefinitionDsl.onOptions = onOptions.
object DefinitionDsl {
    @JvmStatic
    fun named(name: String): StringQualifier = StringQualifier(name)

    /**
     * A null options block returns the definition untouched; otherwise the block is applied to its
     * BeanDefinition through onOptions.
     */
    @JvmStatic
    fun <T> onOptions(definition: KoinDefinition<T>, options: ((BeanDefinition<T>) -> Any?)?): KoinDefinition<T> =
        if (options == null) definition else definition.onOptions { options(this) }
}
