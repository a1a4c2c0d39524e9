// Stand-in for CheckableImageButton of com.google.android.material:material (served, but its resources
// use <macro>, which this build's aapt cannot compile): an ImageButton, whose drawable, drawable state
// and setImageDrawable app.common.util.SharedUtilsKt.applyIconTint uses.
package com.google.android.material.internal

import android.content.Context
import android.widget.ImageButton

open class CheckableImageButton(context: Context) : ImageButton(context)
