/*
 * Event value holding one isChecked flag; equality, hash and string form all depend on that flag
 * alone.
 */
package app.share2;

import app.config.HashCombiner;

public final class IncludeOriginalToggled implements MediaSharingUiEvent {
    public final boolean isChecked;

    public IncludeOriginalToggled(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncludeOriginalToggled)) {
            return false;
        }
        return this.isChecked == ((IncludeOriginalToggled) obj).isChecked;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isChecked);
    }

    @Override
    public final String toString() {
        // The printed name is OnIncludeOriginalToggled, which differs from the class name.
        return HashCombiner.finishToString(new StringBuilder("OnIncludeOriginalToggled(isChecked="), this.isChecked, ')');
    }
}
