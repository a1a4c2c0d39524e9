package androidx.preference

import android.content.Context

// Obfuscated field of androidx.preference as the first commit reads it: Preference.a = its context.
val Preference.a: Context get() = context
