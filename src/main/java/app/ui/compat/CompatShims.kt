package app.ui.compat

// androidx.core ContextCompat.getColor as the first commit calls it.

import android.content.Context
import androidx.core.content.ContextCompat

fun getColorCompat(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
