package app.share;

import N0.m0_2;
import N0.q1_2;
import app.geometry.Offsets;

/**
 * Moves two states together on scroll and consumes the scroll only while the first state stays
 * strictly between limitState and limit.
 */
public final class PairedScrollConnection implements r1.a_2 {
    public final m0_2 firstState;
    public final m0_2 limitState;
    public final float limit;
    public final m0_2 secondState;

    public PairedScrollConnection(m0_2 firstState, m0_2 secondState, m0_2 limitState, float limit) {
        this.firstState = firstState;
        this.secondState = secondState;
        this.limitState = limitState;
        this.limit = limit;
    }

    @Override
    public final long m0(int source, long scroll) {
        float y = f1.c_2.f(scroll);
        q1_2 first = (q1_2) this.firstState;
        float newFirst = first.i() + y;
        q1_2 second = (q1_2) this.secondState;
        // The second state moves against the scroll at 70% of its amount.
        float newSecond = second.i() - (y * 0.7f);
        // Both bounds are exclusive. Either both states change or neither does. For example, with
        // first at 10, y at 5 and bounds 0 and 100, first becomes 15, second drops by 3.5, and (0,
        // 5) is returned.
        if (newFirst <= ((q1_2) this.limitState).i() || newFirst >= this.limit) {
            return 0;
        }
        first.j(newFirst);
        second.j(newSecond);
        return Offsets.pack(0.0f, y);
    }
}
