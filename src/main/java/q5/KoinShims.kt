package q5

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.StringQualifier

// q5.x0_2: i = Koin named(String), j = onOptions.
object x0_2 {
    @JvmStatic
    fun i(name: String): StringQualifier = StringQualifier(name)

    @JvmStatic
    fun <T> j(definition: KoinDefinition<T>, options: ((BeanDefinition<T>) -> Any?)?): KoinDefinition<T> =
        if (options == null) definition else definition.onOptions { options(this) }
}

/** q_2 = the RUM Frustration model (parsed by UiHelpers.parseFrustration). */
typealias q_2 = app.model2.Frustration

/** m0_2 = the RUM Display (viewport optional), s1_2 = the RUM CiTest (parsed by app.model2.PaywallScreensKt). */
typealias m0_2 = app.rum.RumDisplay
typealias s1_2 = app.model2.CiTest
