/*
 * Camera event signalling that the HDR control was tapped, carrying whether HDR is now selected;
 * equality and hash depend on that flag alone.
 */
package app.camera3;

import app.config.ToStringHelper;

public final class HdrClicked implements CameraEvent {

    public final boolean isHdrSelected;

    public HdrClicked(boolean isHdrSelected) {
        this.isHdrSelected = isHdrSelected;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HdrClicked)) {
            return false;
        }
        HdrClicked hdrClicked = (HdrClicked) other;
        return this.isHdrSelected == hdrClicked.isHdrSelected;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so every instance hashes to one
        // of just two values.
        return Boolean.hashCode(this.isHdrSelected);
    }

    public final String toString() {
        return ToStringHelper.appendBooleanAndChar(new StringBuilder("HDRClicked(isHdrSelected="), this.isHdrSelected, ')');
    }
}
