/*
 * One-method interface whose createHolder returns an untyped holder object.
 */
package app.worker

interface Shutdownable {
    fun createHolder(): Any
}
