/*
 * Fetches images by URL in two ways: a blocking download that saves a JPEG into the app cache
 * directory, and a call that passes the URL to a g_2 builder and submits the built request through
 * a_2.
 */
package image

import R3.a_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import c4.g_2
import c4.a
import c4.c
import c4.u
import c4.v
import c4.w
import R3.b
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import logging.AppLogger
import java.io.File
import java.io.FileOutputStream
import java.net.URL

public object ImageDownloader {
    public final fun downloadImageToCache(context: Context, url: String): File? {
        // The file name is the last path segment before any query, cut at ".jpg";
        // "a/b/photo.jpg?w=2" gives "photo", saved as photo.jpg in cacheDir.
        val name = url.split("?").first().split("/").last()
        val baseName = name.split(".jpg").first()
        var newFile: File? = File(context.cacheDir, "$baseName.jpg")

        try {
            val bitmap = FirebasePerfUrlConnection.openStream(URL(url)).use { BitmapFactory.decodeStream(it) }
            FileOutputStream(newFile).use { fOut ->
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.flush()
            }
        } catch (e: Exception) {
            // Any failure, including a null bitmap reaching !!, is logged and makes the result
            // null.
            AppLogger.error("Error while downloading image: $e")
            newFile = null
        }

        return newFile
    }

    public final fun enqueueImageLoad(context: Context, url: String) {
        val builder = g_2(context)
        builder.c = url
        builder.v = 1
        builder.u = 1
        builder.w = 1
        val request = builder.a()
        a_2.a(context).b(request)
    }
}
