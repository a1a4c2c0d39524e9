package app.geometry

import androidx.compose.ui.geometry.Offset

/** ui-geometry: Offset from its packed form (x's float bits high, y's low). */
fun PointOffset(packedValue: Long): Offset =
    Offset(Float.fromBits((packedValue shr 32).toInt()), Float.fromBits((packedValue and 0xffffffffL).toInt()))
