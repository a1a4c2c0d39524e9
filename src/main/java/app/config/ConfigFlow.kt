package app.config

/**
 * The array factory of app/work/constraints/ConstraintFlow kind 0's combine (kind 17): a new array
 * as long as [flows] for the latest values.
 */
class ConfigFlow(private val flows: Array<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
