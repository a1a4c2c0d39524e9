package geometry

/** ui-geometry Offset's members on the packed value, as Java calls them (Offset.getY-impl). */
object Offset {
    @JvmStatic
    fun getY(packed: Long): Float = app.geometry.PointOffset(packed).y

    /** Offset.getX-impl. */
    @JvmStatic
    fun getX(packed: Long): Float = app.geometry.PointOffset(packed).x

    /** Offset.copy-dBAh8RU$default: bit 1 of mask keeps x, bit 2 keeps y. */
    @JvmStatic
    fun copyDefault(packed: Long, x: Float, y: Float, mask: Int): Long {
        val offset = app.geometry.PointOffset(packed)
        return app.util6.AppUtils.packFloats(if (mask and 1 != 0) offset.x else x, if (mask and 2 != 0) offset.y else y)
    }

    /** A boxed Offset's packedValue (Offset.unbox-impl). */
    @JvmStatic
    fun packedValue(offset: Any?): Long = (offset as androidx.compose.ui.geometry.Offset).let { app.util6.AppUtils.packFloats(it.x, it.y) }

    /** The boxed Offset of a packed value (Offset.box-impl). */
    @JvmStatic
    fun box(packed: Long): Any = app.geometry.PointOffset(packed)
}

/** ui-geometry Offset as a value (app/callbacks/StateSetter's last kind stores one). */
typealias PackedValue = androidx.compose.ui.geometry.Offset

/** ui-geometry Offset.plus on packed values, as app.ui.animation.RotationAnimator calls it. */
object OffsetMath {
    @JvmStatic
    fun plus(packed: Long, other: Long): Long {
        val sum = app.geometry.PointOffset(packed) + app.geometry.PointOffset(other)
        return app.util6.AppUtils.packFloats(sum.x, sum.y)
    }
}

/** ui-geometry Size statics on the packed value (Size.equals-impl0, getWidth-impl, getHeight-impl), as app.ui.animation.RotationAnimator calls them. */
object Color2 {
    @JvmStatic
    fun same(packed: Long, other: Long): Boolean = packed == other

    @JvmStatic
    fun width(packed: Long): Float = U1.g_2.b(packed)

    @JvmStatic
    fun height(packed: Long): Float = U1.g_2.a(packed)
}
