/*
 * Holds six untyped values; equality, hashCode and toString come from all six fields.
 */
package app.state2

import java.io.Serializable

data class Tuple6(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?
) : Serializable
