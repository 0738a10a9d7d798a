/*
 * Pairs a fixed timescale with a duration that holders can overwrite later.
 */
package app.recording;

public final class TimingPair {

    public final long timescale;
    public long duration;

    public TimingPair (long timescale, long duration) {
        this.timescale = timescale;
        this.duration = duration;
    }
}
