@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName")

package w4

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

// Merged holder w4.a_2 as the first commit calls it.
object a_2 {
    /** Appends the packed offset to the list of points the state holds (the points of a drawn path). */
    @JvmStatic
    fun u(points: MutableState<Any?>, offset: Long) {
        points.value = (points.value as List<Offset>) + Offset(offset)
    }
}
