// Stand-in for TextInputLayout of com.google.android.material:material (served, but its resources
// use <macro>, which this build's aapt cannot compile): the members app/quarobex/TextTransformer
// calls.
package com.google.android.material.textfield

import android.content.Context
import android.widget.LinearLayout

open class TextInputLayout(context: Context) : LinearLayout(context) {
    private var hintText: CharSequence? = null

    open fun setHint(hint: CharSequence?) {
        hintText = hint
    }

    open fun getHint(): CharSequence? = hintText

    companion object {
        const val BOX_BACKGROUND_NONE = 0
    }
}
