/*
 * Camera event reporting a new HDR step number; two events are equal exactly when their step
 * values match.
 */
package app.camera3;

import text.StringBuilders;

public final class OnHdrStepUpdated implements CameraEvent {

    public final int step;

    public OnHdrStepUpdated(int step) {
        this.step = step;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnHdrStepUpdated)) {
            return false;
        }
        OnHdrStepUpdated onHdrStepUpdated = (OnHdrStepUpdated) other;
        return this.step == onHdrStepUpdated.step;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so step 2 hashes to 2 and equal steps share a
        // hash.
        return Integer.hashCode(this.step);
    }

    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("OnHdrStepUpdated(step="), this.step, ')');
    }
}
