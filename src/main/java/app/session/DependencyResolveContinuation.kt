/*
 * Keeps a resolution's in-progress values across suspension: invokeSuspend saves the incoming
 * result, sets the highest bit of state, and re-enters owner.resolve with this object so it can
 * read the saved fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.session

import kotlin.coroutines.jvm.internal.ContinuationImpl
import sync.ResolutionNode

class DependencyResolveContinuation(
    val owner: DependencyResolver,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var pending: MutableMap<String, Dependency>? = null
    var iterator: Iterator<Dependency>? = null
    var session: Session? = null
    var resolution: ResolutionNode? = null
    var results: MutableMap<Any?, Any?>? = null
    var key: Any? = null
    var result: Any? = null
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.state = this.state or Int.MIN_VALUE
        return owner.resolve(this)
    }
}
