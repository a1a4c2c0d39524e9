/*
 * Holds four typed values with value equality; Java serialization needs serializable components.
 */
package app.state2

import java.io.Serializable

data class Tuple4<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
) : Serializable
