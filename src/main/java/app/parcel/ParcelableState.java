/*
 * Immutable parcelable record of a flag, a string and two ints. The constructor maps both ints
 * through helpers and shifts them down by one. writeToParcel emits the values as four numbered
 * fields between writeHeader and finishHeader.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Media;
import app.shared.AbstractClientBase;
import app.util4.PlatformHelpers;
import app.util6.AppUtils;
import safeparcel.AbstractSafeParcelable;

public final class ParcelableState extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new Media(29);
    public final boolean enabled;
    public final String value;
    public final int state;
    public final int mode;

    public ParcelableState(String str, int i, int i2, boolean z) {
        this.enabled = z;
        this.value = str;
        // Both ints are stored as the helper result minus one, so a helper returning 1 yields 0
        // here.
        this.state = AbstractClientBase.exifOrientationFromRotation(i) - 1;
        this.mode = AppUtils.resolveMode(i2) - 1;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields 1, 3 and 4 are each preceded by writeShortPair with their field number and 4,
        // while field 2 goes through writeStringField. The boolean is written as 1 or 0.
        int headerStart = PlatformHelpers.writeHeader(parcel, 20293);
        PlatformHelpers.writeShortPair(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        PlatformHelpers.writeStringField(parcel, 2, this.value);
        PlatformHelpers.writeShortPair(parcel, 3, 4);
        parcel.writeInt(this.state);
        PlatformHelpers.writeShortPair(parcel, 4, 4);
        parcel.writeInt(this.mode);
        PlatformHelpers.finishHeader(parcel, headerStart);
    }
}
