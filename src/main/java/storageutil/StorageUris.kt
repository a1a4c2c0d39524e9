package storageutil

import android.net.Uri

/**
 * Firebase Storage's Util.normalize: a gs:// url (the bucket) as the storage Uri, with a trailing
 * slash dropped; an empty string gives null.
 */
object StorageUris {
    @JvmStatic fun normalize(s: String?): Uri? {
        if (s.isNullOrEmpty()) return null
        return Uri.parse(if (s.endsWith("/")) s.dropLast(1) else s)
    }
}
