/*
 * Event value holding one isChecked flag, compared, hashed and printed by that flag alone.
 */
package app.share2;

import app.config.HashCombiner;

public final class WatermarkToggled implements MediaSharingUiEvent {
    public final boolean isChecked;

    public WatermarkToggled(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatermarkToggled)) {
            return false;
        }
        return this.isChecked == ((WatermarkToggled) obj).isChecked;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isChecked);
    }

    @Override
    public final String toString() {
        // The printed name is OnWatermarkToggled, which differs from the class name.
        return HashCombiner.finishToString(new StringBuilder("OnWatermarkToggled(isChecked="), this.isChecked, ')');
    }
}
