package flow

// flow = kotlinx.coroutines.flow under the names app/work/constraints/ConstraintFlow uses (Flow2 =
// Flow and FlowSink = FlowCollector are mended there, Java sees no typealias): EmptyFlow = the
// null array factory (nullArrayFactory) of the two-flow combine.

/** The array factory that gives no array: the combine hands its transform the latest values as they are. */
object EmptyFlow : () -> Array<Any?>? {
    override fun invoke(): Array<Any?>? = null
}
