package nestedscroll

import androidx.compose.ui.geometry.Offset
import app.geometry.PointOffset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * NestedScrollConnection with onPreScroll in its compiled form (source as its Int value: 1 user
 * input, 2 side effect; the offsets packed in a Long), as app.mediaedit.ScrollEffect (Java) implements it.
 */
interface ScrollConnection : NestedScrollConnection {
    fun onPreScroll(source: Int, available: Long): Long

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        PointOffset(onPreScroll(if (source == NestedScrollSource.UserInput) 1 else 2, offsets.Offsets.of(available.x, available.y)))
}
