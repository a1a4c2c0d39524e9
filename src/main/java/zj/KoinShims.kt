package zj

import kotlin.reflect.KClass
import org.koin.ext.getFullName

// zj = org.koin.ext: a_2.a = KClass.getFullName.
object a_2 {
    @JvmStatic
    fun a(kClass: KClass<*>): String = kClass.getFullName()
}
