@file:Suppress("ClassName", "unused")

package X2

// X2 = androidx.exifinterface.media: g_2 = ExifInterface; c(tag) = getAttribute(tag).

typealias g_2 = androidx.exifinterface.media.ExifInterface

fun androidx.exifinterface.media.ExifInterface.c(tag: String): String? = getAttribute(tag)
