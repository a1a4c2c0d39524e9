/*
 * Packs three unrelated one-argument callbacks into one function object, with kind choosing the
 * branch: placing measured children, copying an orientation report into two state holders, or
 * forwarding to a suspending bookmark toggle. The fields first and second hold the branch's inputs
 * and are cast only at call time, so each kind must be paired with matching argument types.
 */
package app.compose.lambdas

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import app.orientation.OrientationInfo
import app.orientation.ScreenOrientation
import app.album.db.MediaDao as MediaWithVersions
import kotlin.coroutines.Continuation

class ContentLayoutAction : Function1<Any?, Any?> {
    /**
     * Branch selector: 0 places children, 1 handles orientation, and any other value toggles a
     * bookmark; the second constructor always sets 2.
     */
    @JvmField val kind: Int
    @JvmField val flag: Boolean
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(kind: Int, first: Any?, second: Any?, flag: Boolean) {
        this.kind = kind
        this.flag = flag
        this.first = first
        this.second = second
    }

    constructor(second: MediaWithVersions, first: ArrayList<*>, flag: Boolean) {
        kind = 2
        this.second = second
        this.first = first
        this.flag = flag
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as Placeable.PlacementScope
                with(scope) {
                    // The first list is placed only when flag is set; the second list is placed
                    // after it, so it draws above.
                    if (flag) {
                        for (placeable in first as ArrayList<*>) {
                            (placeable as Placeable).place(0, 0)
                        }
                    }
                    for (placeable in second as ArrayList<*>) {
                        (placeable as Placeable).place(0, 0)
                    }
                }
                return Unit
            }

            1 -> {
                val info = p1 as OrientationInfo
                val orientation = info.orientation
                (first as MutableState<Any?>).value = orientation
                // Example: LANDSCAPE with level 40 and flag true gives true; level 35, flag false
                // or a portrait orientation gives false.
                val fullscreen =
                    (orientation == ScreenOrientation.LANDSCAPE || orientation == ScreenOrientation.REVERSE_LANDSCAPE) &&
                        info.level > 35 && flag
                (second as MutableState<Any?>).value = fullscreen
                return Unit
            }

            else -> {
                // p1 is the continuation of a suspending call, and its result, which may be the
                // suspension marker, is returned unchanged.
                val continuation = p1 as Continuation<Any?>
                return MediaWithVersions.toggleBookmark(
                    second as MediaWithVersions,
                    first as ArrayList<*>,
                    flag,
                    continuation
                )
            }
        }
    }
}
