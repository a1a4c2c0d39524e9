package app.state2

/**
 * The array factories of app/work/constraints/ConstraintFlow's combines (every kind the same): a
 * new array as long as [flows] for the latest values.
 */
class StateFlowLambda(private val flows: Array<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
