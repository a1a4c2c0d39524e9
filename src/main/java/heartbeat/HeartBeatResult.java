/*
 * Value object pairing a user-agent string with a list of dates. HeartBeatTask reads stored
 * records as instances of this class and writes each one as a JSON entry.
 */
package heartbeat;

import java.util.ArrayList;

public final class HeartBeatResult {
    public final String userAgent;

    public final ArrayList usedDates;

    public HeartBeatResult(String str, ArrayList list) {
        // Only the user agent is checked. A null list is accepted here but makes equals and
        // hashCode throw later.
        if (str == null) {
            throw new NullPointerException("Null userAgent");
        }
        this.userAgent = str;
        this.usedDates = list;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj == this) {
            return true;
        }
        if (obj instanceof HeartBeatResult) {
            HeartBeatResult heartBeatResult = (HeartBeatResult) obj;
            if (!this.userAgent.equals(heartBeatResult.userAgent) || !this.usedDates.equals(heartBeatResult.usedDates)) {
                return false;
            }
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Mixes with the constant 1000003 by XOR and multiplication, then XORs in the list hash.
        // Overflow wraps silently, which is harmless for hashing.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    @Override
    public final String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }
}
