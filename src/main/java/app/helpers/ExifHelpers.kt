package app.helpers

import android.media.ExifInterface

/** The EXIF orientation of the image file at path (ORIENTATION_NORMAL when it has none). */
fun readExifOrientation(path: String): Int =
    ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
