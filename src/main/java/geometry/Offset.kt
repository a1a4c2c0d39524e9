package geometry

/** ui-geometry Offset's members on the packed value, as Java calls them (Offset.getY-impl). */
object Offset {
    @JvmStatic
    fun getY(packed: Long): Float = app.geometry.PointOffset(packed).y
}

/** ui-geometry Offset as a value (app/callbacks/StateSetter's last kind stores one). */
typealias PackedValue = androidx.compose.ui.geometry.Offset
