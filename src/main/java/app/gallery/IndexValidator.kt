/*
 * Looks up the list element at the given numeric index and discards it, returning null. An index
 * outside the list throws.
 */
package app.gallery

import kotlin.jvm.internal.Lambda

class IndexValidator(
    private val mode: Int,
    private val func: List<*>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        if (mode == 0) {
            func[(index as Number).toInt()]
            return null
        } else {
            func[(index as Number).toInt()]
            return null
        }
    }
}
