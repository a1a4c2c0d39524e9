/*
 * Camera event raised when a picture is requested, recording whether the device has native HDR,
 * the HDR classifier's answer, whether HDR is selected and the zoom level. Equality, hashing and
 * text cover these four values, while an isImported flag fixed at false appears only in hash and
 * text.
 */
package app.camera3;

import app.common.HashCombiner;

public final class OnTakePictureRequested implements CameraEvent {

    public final boolean hasHdrNative;

    public final boolean hdrClassifierResponse;

    public final boolean isHdrSelected;

    public final float zoomValue;

    public OnTakePictureRequested(boolean hasHdrNative, boolean hdrClassifierResponse, boolean isHdrSelected, float zoomValue) {
        this.hasHdrNative = hasHdrNative;
        this.hdrClassifierResponse = hdrClassifierResponse;
        this.isHdrSelected = isHdrSelected;
        this.zoomValue = zoomValue;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnTakePictureRequested)) {
            return false;
        }
        OnTakePictureRequested onTakePictureRequested = (OnTakePictureRequested) other;
        if (this.hasHdrNative != onTakePictureRequested.hasHdrNative) {
            return false;
        }
        if (this.hdrClassifierResponse != onTakePictureRequested.hdrClassifierResponse) {
            return false;
        }
        if (this.isHdrSelected != onTakePictureRequested.isHdrSelected) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching
        // Float.hashCode, so equal events hash alike.
        return Float.compare(this.zoomValue, onTakePictureRequested.zoomValue) == 0;
    }

    // isImported is always false and is hashed as a constant.
    public final int hashCode() {
        return Float.hashCode(this.zoomValue) + HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(Boolean.hashCode(this.hasHdrNative) * 31, 31, false), 31, this.hdrClassifierResponse), 31, this.isHdrSelected);
    }

    public final String toString() {
        // Fields print in declaration order with isImported after hasHdrNative; the builder,
        // zoomValue and ')' go to HashCombiner.appendFloatAndChar to finish the text.
        return HashCombiner.appendFloatAndChar(new StringBuilder("OnTakePictureRequested(hasHdrNative=").append(this.hasHdrNative)
                .append(", isImported=false, hdrClassifierResponse=").append(this.hdrClassifierResponse).append(", isHdrSelected=").append(this.isHdrSelected)
                .append(", zoomValue="), this.zoomValue, ')');
    }

}
