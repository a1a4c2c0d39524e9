package app.state2

/**
 * The holder app/work/constraints/ConstraintFlow reads (INSTANCE) before its two-flow combines and
 * in its constructor's default branch; no member is called.
 */
object StateDefault
