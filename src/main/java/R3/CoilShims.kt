package R3

import android.content.Context
import coil.Coil
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest

// Obfuscated names of Coil 2 (io.coil-kt:coil) as the first commit calls them: a_2 = the Coil
// singleton holder, a(context) = imageLoader(context); ImageLoader.b(request) = enqueue.
object a_2 {
    @JvmStatic
    fun a(context: Context): ImageLoader = Coil.imageLoader(context)
}

fun ImageLoader.b(request: ImageRequest): Disposable = enqueue(request)
