/*
 * Declares one operation, createQueue, whose result is typed only Any.
 */
package fragment.tracking

interface TrackingStrategy {
    fun createQueue(): Any
}
