/*
 * Holds seven untyped values; Java serialization fails if any component is not serializable.
 */
package app.state2

import java.io.Serializable

data class Tuple7(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?
) : Serializable
