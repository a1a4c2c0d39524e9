package app.state2

import java.io.Serializable

/**
 * Two instances are equal only when all eight values match position by position.
 */
data class Tuple8(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val eighth: Any?
) : Serializable
