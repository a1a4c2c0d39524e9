/*
 * Declares a single-method contract that turns any input, null included, into any output.
 */
package app.items

interface ItemType {
    fun apply(input: Any?): Any?
}
