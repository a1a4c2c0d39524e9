/*
 * Credit counter state holding the count as a String and the icon background color; its string
 * form is named Show.
 */
package app.home2

import androidx.compose.ui.graphics.Color

data class ShowCounter(val count: String, val iconBackgroundColor: Color) : CreditCounterViewState {
    override fun toString(): String = "Show(count=$count, iconBackgroundColor=$iconBackgroundColor)"
}
