/*
 * Parcelable holding one Status; writeToParcel writes it as field 1 between the start and end
 * calls of a.a_2, and CREATOR is a StatusCreator built with 21.
 */
package app.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import f.StatusCreator;

public final class ResponseStatus extends i6.a_2 {
    public static final Parcelable.Creator<ResponseStatus> CREATOR = new StatusCreator(21);
    public final Status status;

    public ResponseStatus(Status status) {
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = a.a_2.a0(parcel, 20293);
        a.a_2.W(parcel, 1, this.status, i);
        a.a_2.c0(parcel, start);
    }
}
