@file:JvmName("VisibleMenuItems")

package app.compose

import androidx.compose.ui.graphics.Color

/**
 * VisibleMenuItem as the Java screens build it: the colour comes as the packed Long of Color.value
 * (the data class's own constructor takes a Color, which Java cannot call).
 */
fun visible(onClickListener: Function0<Unit>, order: Int, color: Long, action: MagicEraserUiState): VisibleMenuItem =
    VisibleMenuItem(onClickListener, order, Color(color.toULong()), action)

/** The item's colour as the packed Long of Color.value, as app/compose/TitleContent (Java) reads it. */
fun iconWeight(item: VisibleMenuItem): Long = item.color.value.toLong()
