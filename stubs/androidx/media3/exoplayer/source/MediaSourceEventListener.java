/*
 * Stand-in for media3's MediaSourceEventListener (the media player library is not in the build):
 * the event the app's merged class h forwards (d is the dispatcher's format-change call).
 */
package androidx.media3.exoplayer.source;

public interface MediaSourceEventListener {
    void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId,
            MediaLoadData mediaLoadData);

    final class EventDispatcher {
        public final int windowIndex;

        public EventDispatcher(int windowIndex) {
            this.windowIndex = windowIndex;
        }

        public static void d(EventDispatcher dispatcher, MediaSource.MediaPeriodId mediaPeriodId,
                MediaLoadData mediaLoadData, MediaSourceEventListener listener) {
            listener.onDownstreamFormatChanged(dispatcher.windowIndex, mediaPeriodId, mediaLoadData);
        }
    }
}
