// Stand-in for CheckableImageButton of com.google.android.material:material (served, but its resources
// use <macro>, which this build's aapt cannot compile; see textfield/TextInputLayout.kt): an image
// button with the pressable flag that app.common.util.SharedUtilsKt sets.
package com.google.android.material.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton

open class CheckableImageButton(context: Context, attrs: AttributeSet?) : ImageButton(context, attrs) {
    /** Whether the button shows the pressed state when touched. */
    var isPressable: Boolean = true

    override fun setPressed(pressed: Boolean) {
        if (isPressable) super.setPressed(pressed)
    }
}
