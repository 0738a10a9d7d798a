/*
 * Stand-in for media3's TrackGroup (the media player library is not in the build): a group of
 * tracks handed to the track-info factories of the app's merged classes.
 */
package androidx.media3.common;

public final class TrackGroup {
    public final int length;

    public TrackGroup(int length) {
        this.length = length;
    }
}
