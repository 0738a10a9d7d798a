/*
 * Stand-in for media3's MediaSource (the media player library is not in the build): only the
 * period id that events carry.
 */
package androidx.media3.exoplayer.source;

public interface MediaSource {
    final class MediaPeriodId {
        public final Object periodUid;

        public MediaPeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }
    }
}
