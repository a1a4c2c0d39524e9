package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.util4.PlatformHelpers;

/**
 * Constructor takes the int type before the long value, the reverse of the order they are written
 * to the parcel.
 */
public final class ParcelData extends i6.a_2 {
    public static final Parcelable.Creator<ParcelData> CREATOR = new Media(4);

    public final String name;

    public final long value;

    public final int type;

    public ParcelData(String str, int i, long j) {
        this.name = str;
        this.value = j;
        this.type = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = PlatformHelpers.writeHeader(parcel, 20293);
        PlatformHelpers.writeStringField(parcel, 1, this.name);
        // Each value is preceded by its field number and byte size: 8 for the long, 4 for the int.
        PlatformHelpers.writeShortPair(parcel, 2, 8);
        parcel.writeLong(this.value);
        PlatformHelpers.writeShortPair(parcel, 3, 4);
        parcel.writeInt(this.type);
        // Must receive the position returned by writeHeader so the header covers every field
        // written above.
        PlatformHelpers.finishHeader(parcel, headerStart);
    }
}
