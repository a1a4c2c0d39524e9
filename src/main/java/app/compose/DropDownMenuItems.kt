@file:JvmName("DropDownMenuItems")

package app.compose

import androidx.compose.ui.graphics.Color

/**
 * DropDownMenu as the Java screens build it with a colour: the colour comes as the packed Long of
 * Color.value (the data class's own constructor takes a Color, which Java cannot call).
 */
fun dropDown(onClickListener: Function0<Unit>, order: Int, color: Long, drawableRes: Int, contentDescription: String, text: String): DropDownMenu =
    DropDownMenu(onClickListener, order, Color(color.toULong()), drawableRes, contentDescription, text)
