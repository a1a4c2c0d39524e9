package app.model2

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.StringQualifier

// Koin helpers merged into app.model2: x0_2.i = named(String), x0_2.j = onOptions;
// DefinitionCallbacks.attach = onOptions; DefinitionCallbacks.configureTracking = onOptions, for the
// Kotlin callers of FeedbackScreens.configureTracking (a file facade Kotlin cannot name), which
// import DefinitionCallbacks as FeedbackScreens.
object x0_2 {
    @JvmStatic
    fun i(name: String): StringQualifier = StringQualifier(name)

    @JvmStatic
    fun <T> j(definition: KoinDefinition<T>, options: ((BeanDefinition<T>) -> Any?)?): KoinDefinition<T> =
        if (options == null) definition else definition.onOptions { options(this) }
}

object DefinitionCallbacks {
    @JvmStatic
    fun <T> configureTracking(definition: KoinDefinition<T>, options: ((BeanDefinition<T>) -> Any?)?): KoinDefinition<T> =
        if (options == null) definition else definition.onOptions { options(this) }

    @JvmStatic
    fun <T> attach(definition: KoinDefinition<T>, options: ((BeanDefinition<T>) -> Any?)?): KoinDefinition<T> =
        if (options == null) definition else definition.onOptions { options(this) }
}
