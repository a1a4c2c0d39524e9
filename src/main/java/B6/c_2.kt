package B6

import android.os.Parcel
import android.os.Parcelable
import app.keyvalue.SavedKey

/**
 * The merged Parcelable.Creator its parcelables name as `B6.c_2(kind)`: one kind per parcelable,
 * only the kinds whose parcelables are in the build.
 */
class c_2(private val kind: Int) : Parcelable.Creator<Any?> {

    override fun createFromParcel(source: Parcel): Any? = when (kind) {
        // SavedKey: key, entry count, then each key/value pair, in the order writeToParcel wrote them.
        14 -> {
            val key = source.readString()!!
            val count = source.readInt()
            val extras = LinkedHashMap<String, String>(count)
            repeat(count) { extras[source.readString()!!] = source.readString()!! }
            SavedKey(key, extras)
        }
        else -> TODO("c_2 kind $kind")
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        14 -> arrayOfNulls<SavedKey>(size) as Array<Any?>
        else -> TODO("c_2 kind $kind")
    }
}
