package contexts

/**
 * A source of the application Context (app.context.ContextHolder exposes one).
 */
interface ContextSource

/**
 * Holds the ContextSource the analytics setup reads its Context from.
 */
class ContextSourceHolder(@JvmField val holder: ContextSource)
