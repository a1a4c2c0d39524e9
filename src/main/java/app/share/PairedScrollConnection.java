/*
 * Moves two float states from the vertical part of a scroll. The first state follows the scroll
 * and the second moves against it, but only while the first stays strictly between a lower bound
 * read from limitState and the fixed limit. It returns the packed offset (0, y) when it applies
 * the move and 0 when it refuses.
 */
package app.share;

import androidx.compose.runtime.MutableFloatState;
import app.geometry.Offsets;

public final class PairedScrollConnection implements r1.a_2 {
    public final MutableFloatState firstState;
    public final MutableFloatState limitState;
    public final float limit;
    public final MutableFloatState secondState;

    public PairedScrollConnection(MutableFloatState firstState, MutableFloatState secondState, MutableFloatState limitState, float limit) {
        this.firstState = firstState;
        this.secondState = secondState;
        this.limitState = limitState;
        this.limit = limit;
    }

    @Override
    public final long m0(int source, long scroll) {
        // Only y is read; any horizontal part of scroll is ignored and comes back as 0 in the
        // result.
        float y = geometry.Offset.getY(scroll);
        MutableFloatState first = (MutableFloatState) this.firstState;
        float newFirst = first.getFloatValue() + y;
        MutableFloatState second = (MutableFloatState) this.secondState;
        // The second state moves against the scroll at 70% of its amount.
        float newSecond = second.getFloatValue() - (y * 0.7f);
        // Both bounds are exclusive and checked before any write, so a refused move leaves both
        // states untouched. Example: first 10, second 5, lower bound 0, limit 100 and y 20 set 30
        // and -9 and return (0, 20), while y 95 would reach 105 and return 0.
        if (newFirst <= ((MutableFloatState) this.limitState).getFloatValue() || newFirst >= this.limit) {
            return 0;
        }
        first.setFloatValue(newFirst);
        second.setFloatValue(newSecond);
        return Offsets.pack(0.0f, y);
    }
}
