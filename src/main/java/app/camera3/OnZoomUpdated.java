/*
 * Camera event carrying an updated zoom value; equality uses Float.compare and hashing uses
 * Float.hashCode, which agree with each other.
 */
package app.camera3;

import app.common.HashCombiner;

public final class OnZoomUpdated implements CameraEvent {

    public final float zoomValue;

    public OnZoomUpdated(float zoomValue) {
        this.zoomValue = zoomValue;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnZoomUpdated)) {
            return false;
        }
        OnZoomUpdated onZoomUpdated = (OnZoomUpdated) other;
        // So 0.0f and -0.0f give unequal events, while two NaN zoom values compare equal.
        return Float.compare(this.zoomValue, onZoomUpdated.zoomValue) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.zoomValue);
    }

    public final String toString() {
        return HashCombiner.appendFloatAndChar(new StringBuilder("OnZoomUpdated(zoomValue="), this.zoomValue, ')');
    }
}
