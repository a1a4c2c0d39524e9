@file:Suppress("UNCHECKED_CAST", "ClassName", "unused")

package f

import helpers.ModuleHelpers
// R8 outline f.f_2.q: the SetCompositeKeyHash branch of an inlined Layout/ReusableComposeNode.

import androidx.compose.runtime.Composer
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

object f_2 {
    /** composer.updateRememberedValue(hash); composer.apply(hash, setter). */
    @JvmStatic fun q(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }

    /** R8 outline f.f_2.p: Koin's single body (SingleInstanceFactory indexed under its type). */
    @JvmStatic
    fun <T> p(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> =
        ModuleHelpers.declareSingle(definition, module)
}
