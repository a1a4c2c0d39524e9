// Throw helper app.handler.ThrowingCallback calls: the Throwable a message carries is thrown as it is, so Java's `throw` accepts it unchecked.
package support

object HashCombiner {
    /** Never returns: throws obj itself (obj must be a Throwable). */
    @JvmStatic
    fun toThrowable(obj: Any?): RuntimeException = throw obj as Throwable
}
