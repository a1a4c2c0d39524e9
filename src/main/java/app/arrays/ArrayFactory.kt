package app.arrays

import kotlinx.coroutines.flow.Flow

/**
 * The array factory of a combine over [flows]: one empty slot per flow. Every kind (1 and 7 in
 * FlowBuilderLambda) makes the same array.
 */
class ArrayFactory(
    private val flows: Array<out Flow<*>>,
    @Suppress("unused") private val kind: Int,
) : () -> Array<Any?>? {
    override fun invoke(): Array<Any?>? = arrayOfNulls(flows.size)
}
