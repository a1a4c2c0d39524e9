/*
 * Event value holding one isChecked flag, compared, hashed and printed by that flag alone.
 */
package app.share2;

import app.config.HashCombiner;

public final class Visible implements UiEvent {
    public final boolean isChecked;

    public Visible(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Visible)) {
            return false;
        }
        // Two separately created instances with the same flag are equal and hash alike, so they
        // work as set members or map keys.
        return this.isChecked == ((Visible) obj).isChecked;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isChecked);
    }

    @Override
    public final String toString() {
        return HashCombiner.finishToString(new StringBuilder("Visible(isChecked="), this.isChecked, ')');
    }
}
