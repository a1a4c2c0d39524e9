/*
 * Holds a width and a height as untyped numeric values.
 */
package app.model2

data class Viewport(
    val width: Number,
    val height: Number,
)
