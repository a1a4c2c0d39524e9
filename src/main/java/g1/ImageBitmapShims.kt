@file:Suppress("ClassName")

package g1

import androidx.compose.ui.graphics.asAndroidBitmap

// ImageBitmap (g_2; `a` = the android Bitmap behind it), ImageBitmap(w, h, config) (M_2.f, config 1 =
// Alpha8), Canvas(image) (M_2.a) and Canvas save / restore (m / k), as the selection handle's image
// cache (app.common.util.SharedUtilsKt.createHandleImage) calls them.
typealias g_2 = androidx.compose.ui.graphics.ImageBitmap

val androidx.compose.ui.graphics.ImageBitmap.a: android.graphics.Bitmap
    get() = asAndroidBitmap()

fun M_2.f(width: Int, height: Int, config: Int): androidx.compose.ui.graphics.ImageBitmap =
    androidx.compose.ui.graphics.ImageBitmap(
        width, height,
        if (config == 1) androidx.compose.ui.graphics.ImageBitmapConfig.Alpha8 else androidx.compose.ui.graphics.ImageBitmapConfig.Argb8888
    )

fun M_2.a(image: androidx.compose.ui.graphics.ImageBitmap): androidx.compose.ui.graphics.Canvas =
    androidx.compose.ui.graphics.Canvas(image)

fun androidx.compose.ui.graphics.Canvas.m() = save()

fun androidx.compose.ui.graphics.Canvas.k() = restore()
