package app.state2

import java.io.Serializable

/**
 * Java serialization fails unless every stored value is serializable too.
 */
data class Tuple4(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : Serializable
