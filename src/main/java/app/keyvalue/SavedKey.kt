/*
 * A Parcelable key of a string plus string extras; writeToParcel writes the key, then the entry
 * count, then each name and value.
 */
package app.keyvalue

import android.os.Parcel
import android.os.Parcelable

data class SavedKey(val key: String, val extras: Map<String, String>) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SavedKey> = B6.c_2(14) as Parcelable.Creator<SavedKey>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        // The count comes before the pairs so a reader knows how many to read; an empty map writes
        // just 0.
        dest.writeInt(extras.size)
        extras.forEach { (key, extra) ->
            dest.writeString(key)
            dest.writeString(extra)
        }
    }

    override fun toString(): String = "Key(key=$key, extras=$extras)"
}
