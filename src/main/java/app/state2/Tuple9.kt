/*
 * Holds nine untyped values with data-class equality, copy and component1 to component9
 * destructuring.
 */
package app.state2

import java.io.Serializable

data class Tuple9(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val eighth: Any?,
    val ninth: Any?
) : Serializable
