/*
 * Holds five untyped values with value equality, copy and component accessors.
 */
package app.state2

import java.io.Serializable

data class Tuple5(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?
) : Serializable
