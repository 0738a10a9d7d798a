/*
 * Holds one app launch's three timing values and its start type, and turns them into a four-entry
 * map keyed by field name. Equality, hashing and the text form all cover the same four fields.
 */
package app.recording;

import java.util.Map;

import kotlin.Pair;

public final class AppLaunchMetrics {

    public long timeToStart;

    public long timeToInitialDisplay;
    public long timeToInteractive;
    public String startType;

    /**
     * Builds the pairs in a fixed order, startType first and then the three times boxed as Long,
     * hands the array to s0.f and returns its result as a raw Map.
     */
    public final Map toMap() {
        Pair[] pairs = new Pair[4];
        pairs[0] = new Pair<String, String>("startType", this.startType);

        pairs[1] = new Pair<String, Long>("timeToStart", Long.valueOf(this.timeToStart));
        pairs[2] = new Pair<String, Long>("timeToInitialDisplay", Long.valueOf(this.timeToInitialDisplay));
        pairs[3] = new Pair<String, Long>("timeToInteractive", Long.valueOf(this.timeToInteractive));
        return kotlin.collections.s0.f(pairs);
    }


    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AppLaunchMetrics)) {
                return false;
            } else {
                AppLaunchMetrics other = (AppLaunchMetrics) obj;
                // startType is compared by calling equals on this object's value, so a null
                // startType here throws NullPointerException; the other object's value may be
                // null.
                return this.timeToStart == other.timeToStart && this.timeToInitialDisplay == other.timeToInitialDisplay && this.timeToInteractive == other.timeToInteractive && this.startType.equals(other.startType);
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        int result = Long.hashCode(this.timeToStart);
        result = result * 31 + Long.hashCode(this.timeToInitialDisplay);
        result = result * 31 + Long.hashCode(this.timeToInteractive);
        // A null startType throws NullPointerException here, as in equals.
        result = result * 31 + this.startType.hashCode();
        return result;
    }


    public String toString() {
        return "AppLaunchMetrics(timeToStart=" + this.timeToStart + ", timeToInitialDisplay=" + this.timeToInitialDisplay + ", timeToInteractive=" + this.timeToInteractive + ", startType=" + this.startType + ')';
    }
}
