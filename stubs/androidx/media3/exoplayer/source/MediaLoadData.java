/*
 * Stand-in for media3's MediaLoadData (the media player library is not in the build): what a load
 * delivers, by data and track type.
 */
package androidx.media3.exoplayer.source;

public final class MediaLoadData {
    public final int dataType;
    public final int trackType;

    public MediaLoadData(int dataType, int trackType) {
        this.dataType = dataType;
        this.trackType = trackType;
    }
}
